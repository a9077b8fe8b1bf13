/*
 * Maps each diagnostic the app works with to the exact text the vehicle reports it under and to a
 * DiagnosticsElementType. The type then drives handling; for example, TOTAL_RANGE is RANGE, which
 * converts as a DISTANCE and shows zero decimals. getKey and getFinalKey both return the same
 * stored text, so either one yields the name to store or request. The nested
 * DataDiagnosticElements picks out the hotspot elements that the data service handles.
 */
package com.gm.gemini.model;

/**
 * The diagnostic elements the app reads, each with the name the vehicle reports it under (the
 * name it is stored and requested under) and the kind of quantity it is.
 */
public enum DiagnosticsElementKey {
    ODOMETER("LIFETIME ODOMETER", DiagnosticsElementType.DISTANCE),
    ODOMETER_TRIP_A("ODOMETER TRIP A", DiagnosticsElementType.DISTANCE),
    FUEL_LEVEL("FUEL LEVEL", DiagnosticsElementType.PERCENT),
    TOTAL_RANGE("TOTAL RANGE", DiagnosticsElementType.RANGE),
    OIL_LIFE_VALUE("OIL LIFE", DiagnosticsElementType.PERCENT),
    OIL_LIFE_STATUS("OIL LIFE STATUS", DiagnosticsElementType.STATE),
    TIRE_PRESSURE_LF_VALUE("TIRE PRESSURE LEFT FRONT VALUE", DiagnosticsElementType.PRESSURE),
    TIRE_PRESSURE_LR_VALUE("TIRE PRESSURE LEFT REAR VALUE", DiagnosticsElementType.PRESSURE),
    TIRE_PRESSURE_RF_VALUE("TIRE PRESSURE RIGHT FRONT VALUE", DiagnosticsElementType.PRESSURE),
    TIRE_PRESSURE_RR_VALUE("TIRE PRESSURE RIGHT REAR VALUE", DiagnosticsElementType.PRESSURE),
    TIRE_PRESSURE_LF_STATUS("TIRE PRESSURE LEFT FRONT STATUS", DiagnosticsElementType.STATE),
    TIRE_PRESSURE_LR_STATUS("TIRE PRESSURE LEFT REAR STATUS", DiagnosticsElementType.STATE),
    TIRE_PRESSURE_RF_STATUS("TIRE PRESSURE RIGHT FRONT STATUS", DiagnosticsElementType.STATE),
    TIRE_PRESSURE_RR_STATUS("TIRE PRESSURE RIGHT REAR STATUS", DiagnosticsElementType.STATE),
    TIRE_PRESSURE_PLACARD_FRONT("TIRE PRESSURE PLACARD FRONT", DiagnosticsElementType.PRESSURE),
    TIRE_PRESSURE_PLACARD_REAR("TIRE PRESSURE PLACARD REAR", DiagnosticsElementType.PRESSURE),
    TIRE_PRESSURE_STATUS("TIRE PRESSURE STATUS", DiagnosticsElementType.STATE),
    /**
     * The constant name differs from the reported text, so the reported name must come from
     * getKey; name() would give EV_BATTERY_LEVEL instead.
     */
    EV_BATTERY_LEVEL("EV BATTERY LEVEL PERCENT", DiagnosticsElementType.PERCENT),
    EV_RANGE("EV RANGE", DiagnosticsElementType.RANGE),
    EV_CHARGE_STATE("CURRENT EV CHARGING STATE", DiagnosticsElementType.STATE),
    EV_PLUG_STATE("CURRENT EV PLUGGED STATE", DiagnosticsElementType.STATE),
    /**
     * Typed STATE, so isTypeSupportedInUnitConversion is false and the voltage is never converted
     * between units.
     */
    EV_PLUG_VOLTAGE("EV PLUG VOLTAGE", DiagnosticsElementType.STATE),
    PRIORITY_CHARGE_STATUS("CURRENT EV PRIORITY CHARGING STATUS", DiagnosticsElementType.STATE),
    CHARGE_MODE("CHARGE MODE", DiagnosticsElementType.STATE),
    CHARGER_POWER_LEVEL("CHARGER POWER LEVEL", DiagnosticsElementType.STATE),
    /**
     * End-of-charge estimates come as separate TIME and DATE elements for each charger voltage;
     * the 400V estimate has only a TIME element here.
     */
    EST_CHG_END_120V("EST CHG END 120V", DiagnosticsElementType.TIME),
    EST_CHG_END_120V_DAY("EST CHG END 120V DAY", DiagnosticsElementType.DATE),
    EST_CHG_END_240V("EST CHG END 240V", DiagnosticsElementType.TIME),
    EST_CHG_END_240V_DAY("EST CHG END 240V DAY", DiagnosticsElementType.DATE),
    EST_CHG_END_400V("EST CHG END 400V", DiagnosticsElementType.TIME),
    /**
     * EV_EFFICIENCY converts as FUEL_EFFICIENCY, shows one decimal and keeps a singular unit label
     * whatever the amount.
     */
    LAST_TRIP_ELECTRIC_ECON("LAST TRIP ELECTRIC ECON", DiagnosticsElementType.EV_EFFICIENCY),
    LIFETIME_MPGE("LIFETIME MPGE", DiagnosticsElementType.EV_EFFICIENCY),
    LIFETIME_FUEL_ECON("LIFETIME FUEL ECON", DiagnosticsElementType.FUEL_EFFICIENCY),
    LAST_TRIP_FUEL_ECONOMY("LAST TRIP FUEL ECONOMY", DiagnosticsElementType.FUEL_EFFICIENCY),
    /**
     * HOTSPOT_CONFIG and HOTSPOT_STATUS form the data-service subset below; the SSID and
     * passphrase elements are not in it.
     */
    HOTSPOT_CONFIG("HOTSPOT CONFIG", DiagnosticsElementType.STATE),
    HOTSPOT_STATUS("HOTSPOT STATUS", DiagnosticsElementType.STATE),
    HOTSPOT_SSID("HOTSPOT SSID", DiagnosticsElementType.STATE),
    HOTSPOT_PASSPHRASE("HOTSPOT PASSPHRASE", DiagnosticsElementType.STATE);

    private final String key;
    private final DiagnosticsElementType type;

    DiagnosticsElementKey(String key, DiagnosticsElementType type) {
        this.key = key;
        this.type = type;
    }

    /**
     * The name the vehicle reports the element under.
     */
    public String getKey() {
        return key;
    }

    /**
     * The name the element is stored and requested under, which is the reported name.
     */
    public String getFinalKey() {
        return key;
    }

    public DiagnosticsElementType getType() {
        return type;
    }

    /**
     * The elements that belong to the data (hotspot) service rather than to vehicle diagnostics.
     */
    public static final class DataDiagnosticElements {
        /**
         * The array is private so the shared copy cannot be changed; the getter hands out a clone,
         * a new two-element array on each call.
         */
        private static final DiagnosticsElementKey[] HOTSPOT_ELEMENTS = {HOTSPOT_CONFIG, HOTSPOT_STATUS};

        private DataDiagnosticElements() {
        }

        public static DiagnosticsElementKey[] getDataDiagnosticHotSpotElements() {
            return HOTSPOT_ELEMENTS.clone();
        }
    }
}

/*
 * Groups, for each country-style unit system, the units used for fuel efficiency, its electric
 * equivalent, distance, volume and pressure, and picks a system from a Locale or a unit-set code.
 * A caller first obtains a system through getSystemOfMeasureForLocale or
 * getSystemOfMeasureFromUnitSetCode, then asks its getters or getUnitForType which unit to show a
 * value in. The two lookups fall back differently: an unmatched locale gives METRIC_STD, while an
 * unmatched code gives METRIC, which is also the name getDefaultUnitSet returns.
 */
package com.gm.gemini.model;

import java.util.Locale;

/**
 * Country specific systems of units.
 */
public enum SystemOfMeasure {
    IMPERIAL(
            UnitOfMeasure.MILES_PER_IMPERIAL_GALLON,
            UnitOfMeasure.MILES_PER_IMPERIAL_GALLON_EQUIV,
            UnitOfMeasure.MILES,
            UnitOfMeasure.IMPERIAL_GALLON,
            UnitOfMeasure.PSI),
    METRIC(
            UnitOfMeasure.KILOMETERS_PER_LITER,
            UnitOfMeasure.KILOMETERS_PER_LITER_EQUIV,
            UnitOfMeasure.KILOMETERS,
            UnitOfMeasure.LITERS,
            UnitOfMeasure.KPA),
    /**
     * Identical to METRIC except that pressure is reported in PSI instead of kPa.
     */
    METRIC_MX(
            UnitOfMeasure.KILOMETERS_PER_LITER,
            UnitOfMeasure.KILOMETERS_PER_LITER_EQUIV,
            UnitOfMeasure.KILOMETERS,
            UnitOfMeasure.LITERS,
            UnitOfMeasure.PSI),
    /**
     * Fuel efficiency here is volume per distance (litres per 100 km), so a smaller number means
     * better economy, the reverse of the distance-per-volume units in the other systems.
     */
    METRIC_STD(
            UnitOfMeasure.LITERS_PER_100KM,
            UnitOfMeasure.LITERS_PER_100KM_EQUIV,
            UnitOfMeasure.KILOMETERS,
            UnitOfMeasure.LITERS,
            UnitOfMeasure.KPA),
    US(
            UnitOfMeasure.MILES_PER_GALLON,
            UnitOfMeasure.MILES_PER_GALLON_EQUIV,
            UnitOfMeasure.MILES,
            UnitOfMeasure.GALLON,
            UnitOfMeasure.PSI);

    /**
     * Each constant must pass its units in the constructor's order (efficiency, equivalent
     * efficiency, distance, volume, pressure); two swapped arguments still compile but mislabel
     * the units.
     */
    private final UnitOfMeasure fuelEfficiency,
                                fuelEfficiencyEquivalent,
                                distance,
                                volume,
                                pressure;

    SystemOfMeasure(UnitOfMeasure fuelEfficiency, UnitOfMeasure fuelEfficiencyEquivalent, UnitOfMeasure distance,
                    UnitOfMeasure volume, UnitOfMeasure pressure) {
        this.fuelEfficiency = fuelEfficiency;
        this.fuelEfficiencyEquivalent = fuelEfficiencyEquivalent;
        this.distance = distance;
        this.volume = volume;
        this.pressure = pressure;
    }

    public final UnitOfMeasure getDistance() {
        return distance;
    }

    public final UnitOfMeasure getFuelEfficiency() {
        return fuelEfficiency;
    }

    public final UnitOfMeasure getFuelEfficiencyEquivalent(){
        return fuelEfficiencyEquivalent;
    }

    public final UnitOfMeasure getVolume() {
        return volume;
    }

    public final UnitOfMeasure getPressure() {
        return pressure;
    }

    /**
     * Types that carry no unit, such as DATE or SPEED, give UNKNOWN, RANGE shares the distance
     * unit, and PERCENT is the same in every system; for example METRIC_STD with FUEL_EFFICIENCY
     * returns LITERS_PER_100KM. A type with no case reaches default and the method returns null,
     * so callers must allow for null, and a null type throws NullPointerException at the switch.
     */
    public final UnitOfMeasure getUnitForType(DiagnosticsElementType type) {
        switch (type) {
            case STATE:
            case DATE:
            case DATA:
            case TIME:
            case SPEED:
            case MINUTES:
                return UnitOfMeasure.UNKNOWN;
            case RANGE:
            case DISTANCE:
                return getDistance();
            case PRESSURE:
                return getPressure();
            case VOLUME:
                return getVolume();
            case EV_EFFICIENCY:
                return getFuelEfficiencyEquivalent();
            case FUEL_EFFICIENCY:
                return getFuelEfficiency();
            case PERCENT:
                return UnitOfMeasure.PERCENT;
            default:
                break;
        }
        return null;
    }

    /**
     * Returns the system of measure for the given locale. If we can't determine the
     * correct system of measure to use, defaults to METRIC_STD.
     */

    public static SystemOfMeasure getSystemOfMeasureForLocale(Locale locale) {
        SystemOfMeasure systemOfMeasure;
        // Locales are compared by value, so an equal Locale built elsewhere also matches; any
        // other locale falls through to METRIC_STD.
        if (Locale.US.equals(locale)) {
            systemOfMeasure = US;
        } else if (CustomLocale.MEXICO.equals(locale)) {
            systemOfMeasure = METRIC_MX;
        } else if (Locale.UK.equals(locale)) {
            systemOfMeasure = IMPERIAL;
        } else if (CustomLocale.DENMARK.equals(locale)) {
            systemOfMeasure = METRIC;
        } else { // Default to METRIC STD
            systemOfMeasure = METRIC_STD;
        }
        return systemOfMeasure;
    }

    /**
     * Get the system of measure from the provided String
     * @param systemOfMeasureString String that represents the system of measure
     * @return SystemOfMeasure from the system of measure string provided, METRIC if unrecognized
     */
    public static SystemOfMeasure getSystemOfMeasureFromUnitSetCode(final String systemOfMeasureString) {
        SystemOfMeasure systemOfMeasure;
        // Matching ignores case, so "us" or "Us" resolves to US; a null string throws
        // NullPointerException here rather than reaching the default.
        switch(systemOfMeasureString.toUpperCase()) {
            case "US":
                systemOfMeasure = US;
                break;
            case "IMPERIAL":
                systemOfMeasure = IMPERIAL;
                break;
            case "METRIC_MX":
                systemOfMeasure = METRIC_MX;
                break;
            case "METRIC":
                systemOfMeasure = METRIC;
                break;
            case "METRIC_STD":
                systemOfMeasure = METRIC_STD;
                break;
            // Any other code falls back to METRIC, not the METRIC_STD that the locale lookup uses.
            default:
                systemOfMeasure = METRIC;
        }
        return systemOfMeasure;
    }

    /**
     * Returns "METRIC", which getSystemOfMeasureFromUnitSetCode maps back to METRIC, so the
     * default survives a round trip through its string form.
     */
    public static String getDefaultUnitSet() {
        return METRIC.name();
    }
}

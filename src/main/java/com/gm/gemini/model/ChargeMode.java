package com.gm.gemini.model;

/**
 * Charge modes of an electric vehicle, named as the charging profile commands name them.
 */
public enum ChargeMode {
    DEFAULT_IMMEDIATE,
    IMMEDIATE,
    DEPARTURE_BASED,
    RATE_BASED,
    PHEV_AFTER_MIDNIGHT,
    UNKNOWN;

    /**
     * Maps a stored charge mode value to its constant by name, ignoring case; UNKNOWN otherwise.
     */
    public static ChargeMode mapChargeModeStringToEnum(String value) {
        if (value != null) {
            for (ChargeMode mode : values()) {
                if (mode.name().equalsIgnoreCase(value.trim())) {
                    return mode;
                }
            }
        }
        return UNKNOWN;
    }
}

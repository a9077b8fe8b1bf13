package com.gm.gemini.model;

/**
 * Status messages the vehicle gives with a diagnostic value.
 */
public enum DiagnosticElementMessage {
    GREEN,
    YELLOW,
    RED,
    FULL,
    /**
     * The reading does not apply to the vehicle.
     */
    NA,
    UNKNOWN;

    /**
     * Matches the message by name, ignoring case; UNKNOWN for a null or unknown message.
     */
    public static DiagnosticElementMessage messageFromString(String message) {
        if (message != null) {
            for (DiagnosticElementMessage value : values()) {
                if (value.name().equalsIgnoreCase(message.trim())) {
                    return value;
                }
            }
        }
        return UNKNOWN;
    }
}

package com.gm.gemini.model;

/**
 * Vehicle brands the app knows.
 */
public enum Make {
    CHEVROLET,
    BUICK,
    GMC,
    CADILLAC,
    OPEL,
    VAUXHALL,
    ONSTAR;

    /**
     * Matches the make by name, ignoring case and surrounding spaces; null for a null or unknown
     * make.
     */
    public static Make makeFromString(String make) {
        if (make != null) {
            for (Make value : values()) {
                if (value.name().equalsIgnoreCase(make.trim())) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * Whether the make names this one, ignoring case; false for null.
     */
    public boolean isEqualTo(String make) {
        return name().equalsIgnoreCase(make);
    }
}

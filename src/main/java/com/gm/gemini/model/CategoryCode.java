package com.gm.gemini.model;

/**
 * Codes of the marketing categories the service reports for a vehicle: DATA for the data plan,
 * UFR for the OnStar plan.
 */
public enum CategoryCode {
    DATA,
    UFR;

    /**
     * Matches the code by name, ignoring case; null for a null or unknown code.
     */
    public static CategoryCode fromString(String code) {
        if (code != null) {
            for (CategoryCode categoryCode : values()) {
                if (categoryCode.name().equalsIgnoreCase(code)) {
                    return categoryCode;
                }
            }
        }
        return null;
    }
}

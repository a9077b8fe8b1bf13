package com.gm.gemini.model;

/**
 * Which At Your Service prompts the user of an account has accepted: the dashboard terms, the
 * location prompt and the driver distraction prompt.
 */
public interface AysLegalAcceptance {
    boolean getAysDashboardLegalAcceptance();

    boolean getLocationPromptAcceptance();

    boolean getDriverDistractionPromptAcceptance();
}

package com.gm.plugin.atyourservice.ui;

/**
 * A screen that can warn the user not to use offers while driving.
 */
public interface DriverDistractionView {
    void showDriverDistractionLegalPrompt();
}

package com.gm.gemini.model;

/**
 * The emergency contact of an account.
 */
public interface EmergencyContact {
    String getFirstName();

    String getLastName();

    String getPhone();
}

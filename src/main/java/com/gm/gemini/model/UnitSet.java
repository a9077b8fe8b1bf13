package com.gm.gemini.model;

/**
 * A set of units a user can choose for a country (code as in SystemOfMeasure, e.g. "METRIC").
 */
public interface UnitSet {
    String getCode();

    String getName();

    String getCountryCode();
}

/*
 * Lists the units a value can be shown in and turns the unit abbreviations found in text into
 * these constants. valueFromUnitString is the entry point: it maps null to UNKNOWN and otherwise
 * passes the string to getUnitOfMeasure, which upper-cases it and matches it against a fixed table
 * of aliases. Every path assigns a constant, so a caller never gets null back and an unknown unit
 * does not throw; it simply yields UNKNOWN.
 */
package com.gm.gemini.model;

import java.util.Locale;

/**
 * The various units of measure. Also contains utility
 * methods for obtaining the proper enum constant from a text string.
 */

@SuppressWarnings({"MagicNumber", "PMD.StringLiteralsShouldBeExternal"})
public enum UnitOfMeasure {
    EV_KILOMETERS,
    GALLON,
    IMPERIAL_GALLON,
    KILOMETERS,
    KILOMETERS_PER_LITER,
    KILOMETERS_PER_LITER_EQUIV,
    KPA,
    LITERS,
    LITERS_PER_100KM,
    LITERS_PER_100KM_EQUIV,
    MILES,

    MILES_PER_IMPERIAL_GALLON,
    MILES_PER_GALLON,
    MILES_PER_GALLON_EQUIV,
    MILES_PER_IMPERIAL_GALLON_EQUIV,
    PERCENT,
    PSI,
    KILOMETERS_PER_HOUR,
    MILES_PER_HOUR,
    UNKNOWN;

    /**
     * Creates an enum of a member of this class based on the given unit of measure string.
     * @param unitOfMeasure A unit of measure.
     * @return An enum of a member of this class is returned based on the unit of measure string
     * specified.
     */
    public static UnitOfMeasure valueFromUnitString(final String unitOfMeasure) {
        return unitOfMeasure == null ? UnitOfMeasure.UNKNOWN : getUnitOfMeasure(unitOfMeasure);
    }

    private static UnitOfMeasure getUnitOfMeasure(final String unitOfMeasure) {
        final UnitOfMeasure unit;
        // Upper-casing with Locale.US keeps matching independent of the device's default locale,
        // so "km", "Km" and "KM" all give KILOMETERS; for the same reason every case label must be
        // written in upper case.
        switch (unitOfMeasure.toUpperCase(Locale.US)) {
            case "KM": {
                unit = KILOMETERS;
                break;
            }
            case "L":
            case "LITERS": {
                unit = LITERS;
                break;
            }
            case "MILE":
            case "MI":
            case "MILES": {
                unit = MILES;
                break;
            }
            case "EVKM": {
                unit = EV_KILOMETERS;
                break;
            }
            case "GAL":
            case "GALLON": {
                unit = GALLON;
                break;
            }
            case "IMPGAL": {
                unit = IMPERIAL_GALLON;
                break;
            }
            case "KML":
            case "KMPL":{
                unit = KILOMETERS_PER_LITER;
                break;
            }
            case "MPG":{
                unit = MILES_PER_GALLON;
                break;
            }
            case "MPIG":{
                unit = MILES_PER_IMPERIAL_GALLON;
                break;
            }
            case "LEP100KM": {
                unit = LITERS_PER_100KM_EQUIV;
                break;
            }
            // Electric rates share constants with the fuel-equivalent units: "mi/kWh" parses to
            // MILES_PER_GALLON_EQUIV and "kWh/100km" to KILOMETERS_PER_LITER_EQUIV.
            case "MI/KWH":
            case "MPGE":{
                unit = MILES_PER_GALLON_EQUIV;
                break;
            }
            case "KWH/100KM":
            case "KMPLE":{
                unit = KILOMETERS_PER_LITER_EQUIV;
                break;
            }
            case "MPIGE":{
                unit = MILES_PER_IMPERIAL_GALLON_EQUIV;
                break;
            }
            case "LP100KM": {
                unit = LITERS_PER_100KM;
                break;
            }
            case "KPA": {
                unit = KPA;
                break;
            }
            case "PSI": {
                unit = PSI;
                break;
            }
            case "%": {
                unit = PERCENT;
                break;
            }
            case "KMPH": {
                unit = KILOMETERS_PER_HOUR;
                break;
            }
            case "MPH": {
                unit = MILES_PER_HOUR;
                break;
            }
            // Any string not listed above, including one with surrounding spaces such as " km"
            // because nothing trims the input, gives UNKNOWN.
            default :
                unit = UNKNOWN;
        }

        return unit;
    }
}

package com.gm.onstar.sdk.enums;

/**
 * The electricity rate a rate-based charging profile charges at; INVALID when the profile names
 * none.
 */
public enum RateTypeType {
    OFFPEAK,
    MIDPEAK,
    PEAK,
    INVALID
}

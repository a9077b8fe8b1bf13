package com.gm.onstar.sdk.enums;

/**
 * How the vehicle charges when plugged in, as the charging profile names it; the names match the
 * app's ChargeMode.
 */
public enum ChargeModeType {
    DEFAULT_IMMEDIATE,
    IMMEDIATE,
    DEPARTURE_BASED,
    RATE_BASED,
    PHEV_AFTER_MIDNIGHT
}

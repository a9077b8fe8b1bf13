package com.gm.onstar.sdk.enums;

/**
 * Kinds of support contact the service gives for a vehicle.
 */
public enum SupportContactType {
    ONSTAR_ADVISOR,
    ROADSIDE_ASSISTANCE,
    CUSTOMER_CARE
}

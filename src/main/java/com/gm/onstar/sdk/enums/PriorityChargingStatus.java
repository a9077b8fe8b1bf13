package com.gm.onstar.sdk.enums;

/**
 * Whether priority charging is on.
 */
public enum PriorityChargingStatus {
    ACTIVE,
    NOT_ACTIVE
}

package com.gm.onstar.sdk.enums;

/**
 * A charge override request: charge now, whatever the charging profile says.
 */
public enum ChargeOverride {
    CHARGE_NOW
}

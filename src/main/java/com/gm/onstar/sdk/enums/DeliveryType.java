package com.gm.onstar.sdk.enums;

/**
 * How a vehicle notification is delivered.
 */
public enum DeliveryType {
    EMAIL,
    SMS
}

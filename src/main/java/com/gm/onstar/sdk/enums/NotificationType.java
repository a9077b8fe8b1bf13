package com.gm.onstar.sdk.enums;

/**
 * The vehicle notifications a user can subscribe to.
 */
public enum NotificationType {
    COLD_WEATHER,
    PLUGIN_REMINDER
}

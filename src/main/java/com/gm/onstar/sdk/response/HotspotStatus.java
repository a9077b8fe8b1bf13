package com.gm.onstar.sdk.response;

/**
 * Whether a vehicle's Wi-Fi hotspot is switched on.
 */
public enum HotspotStatus {
    enabled,
    disabled
}

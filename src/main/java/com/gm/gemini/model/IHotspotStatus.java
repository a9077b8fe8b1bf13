package com.gm.gemini.model;

import com.gm.onstar.sdk.response.HotspotStatus;

/**
 * Whether a vehicle's Wi-Fi hotspot is on.
 */
public interface IHotspotStatus extends ModelBaseIface {
    HotspotStatus getStatus();
}

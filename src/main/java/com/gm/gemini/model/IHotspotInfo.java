package com.gm.gemini.model;

/**
 * A vehicle's Wi-Fi hotspot name and password.
 */
public interface IHotspotInfo extends ModelBaseIface {
    String getSSID();

    String getPassword();
}

package com.gm.gemini.model;

import java.util.List;

/**
 * A service (product) of a vehicle, by service code: whether the vehicle can have it, whether it
 * is entitled to it, and why not.
 */
public interface Service extends ModelBaseIface {
    String getServiceId();

    String getName();

    String getDescription();

    String getLongDescription();

    boolean getIsCapable();

    boolean getIsEntitled();

    List<String> getIneligibleReasonCodes();

    boolean isNotificationCapable();
}

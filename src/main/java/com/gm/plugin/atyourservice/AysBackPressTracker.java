/*
 * Base for presenters that report a back-button press: subclasses supply the item id, item type
 * and source, and trackBackPress sends them. It catches any Exception, so a failure in tracking or
 * in a getter does not reach the caller.
 */
package com.gm.plugin.atyourservice;

import com.gm.plugin.atyourservice.data.TrackingUtil;

public abstract class AysBackPressTracker {
    private TrackingUtil trackingUtil;

    public AysBackPressTracker(TrackingUtil trackingUtil) {
        this.trackingUtil = trackingUtil;
    }

    public abstract String getSource();
    public abstract String getItemId();
    public abstract String getItemType();

    public void trackBackPress() {
        try {
            trackingUtil.trackBackButtonClick(getItemId(), getItemType(), getSource());
        } catch (Exception e) {
            getClass().getName();
        }
    }
}

/*
 * Supplies TrackingImpressionDelegate instances for injection, each wrapping the
 * TrackingImpressionHelper its provider returns.
 */
package com.gm.plugin.atyourservice.ui.fullscreen;

import com.gm.plugin.atyourservice.data.TrackingImpressionHelper;

import unnamed.Factory;
import unnamed.Provider;

/**
 * Each get() constructs a new TrackingImpressionDelegate.
 */
public final class TrackingImpressionDelegate_Factory implements Factory<TrackingImpressionDelegate> {
    private final Provider<TrackingImpressionHelper> trackingImpressionHelperProvider;

    public TrackingImpressionDelegate_Factory(Provider<TrackingImpressionHelper> trackingImpressionHelperProvider) {
        // This null check is an assert, so it runs only when assertions are enabled.
        assert trackingImpressionHelperProvider != null;
        this.trackingImpressionHelperProvider = trackingImpressionHelperProvider;
    }

    @Override
    public final TrackingImpressionDelegate get() {
        // A new delegate on each call; delegates share impression state only if the provider
        // returns one shared helper.
        return new TrackingImpressionDelegate(this.trackingImpressionHelperProvider.get());
    }

    public static Factory<TrackingImpressionDelegate> create(Provider<TrackingImpressionHelper> trackingImpressionHelperProvider) {
        return new TrackingImpressionDelegate_Factory(trackingImpressionHelperProvider);
    }
}

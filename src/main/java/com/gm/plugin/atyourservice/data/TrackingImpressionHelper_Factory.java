/*
 * Builds TrackingImpressionHelper instances for the dependency graph. The two providers are kept
 * as given, and each get() asks both of them for a value and passes those to the helper's
 * constructor.
 */
package com.gm.plugin.atyourservice.data;

import unnamed.Factory;
import unnamed.Provider;
import unnamed.VehicleDataService;

/**
 * Each get() constructs a new TrackingImpressionHelper.
 */
public final class TrackingImpressionHelper_Factory implements Factory<TrackingImpressionHelper> {
    private final Provider<TrackingUtil> trackingUtilProvider;
    private final Provider<VehicleDataService> dataSourceProvider;

    public TrackingImpressionHelper_Factory(Provider<TrackingUtil> trackingUtilProvider, Provider<VehicleDataService> dataSourceProvider) {
        // These asserts are checked only when the JVM has assertions enabled; with them off, a
        // null provider is kept and fails only at the first get().
        assert trackingUtilProvider != null;
        this.trackingUtilProvider = trackingUtilProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final TrackingImpressionHelper get() {
        return new TrackingImpressionHelper(this.trackingUtilProvider.get(), this.dataSourceProvider.get());
    }

    public static Factory<TrackingImpressionHelper> create(Provider<TrackingUtil> trackingUtilProvider, Provider<VehicleDataService> dataSourceProvider) {
        return new TrackingImpressionHelper_Factory(trackingUtilProvider, dataSourceProvider);
    }
}

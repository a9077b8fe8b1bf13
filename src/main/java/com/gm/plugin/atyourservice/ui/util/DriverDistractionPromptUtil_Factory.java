/*
 * Builds DriverDistractionPromptUtil for dependency injection. Each get call takes a context and a
 * vehicle data service from the providers and returns a new instance. No members injector is used,
 * so only constructor arguments are set. The null checks are asserts, active only with assertions
 * enabled.
 */
package com.gm.plugin.atyourservice.ui.util;

import android.content.Context;

import unnamed.Factory;
import unnamed.Provider;
import unnamed.VehicleDataService;

public final class DriverDistractionPromptUtil_Factory implements Factory<DriverDistractionPromptUtil> {
    private final Provider<Context> contextProvider;
    private final Provider<VehicleDataService> dataSourceProvider;

    public DriverDistractionPromptUtil_Factory(Provider<Context> contextProvider, Provider<VehicleDataService> dataSourceProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final DriverDistractionPromptUtil get() {
        return new DriverDistractionPromptUtil(this.contextProvider.get(), this.dataSourceProvider.get());
    }

    public static Factory<DriverDistractionPromptUtil> create(Provider<Context> contextProvider, Provider<VehicleDataService> dataSourceProvider) {
        return new DriverDistractionPromptUtil_Factory(contextProvider, dataSourceProvider);
    }
}

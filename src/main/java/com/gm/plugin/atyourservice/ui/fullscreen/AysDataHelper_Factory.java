/*
 * Supplies AysDataHelper instances for dependency injection, building each from the
 * UnitConversionUtil its provider hands out. The static create wraps a provider in a factory, and
 * get() asks that provider again on every call.
 */
package com.gm.plugin.atyourservice.ui.fullscreen;

import unnamed.Factory;
import unnamed.Provider;
import unnamed.UnitConversionUtil;

/**
 * Each get() constructs a new AysDataHelper; the component keeps one through its scope.
 */
public final class AysDataHelper_Factory implements Factory<AysDataHelper> {
    private final Provider<UnitConversionUtil> unitConversionUtilProvider;

    public AysDataHelper_Factory(Provider<UnitConversionUtil> unitConversionUtilProvider) {
        assert unitConversionUtilProvider != null;
        this.unitConversionUtilProvider = unitConversionUtilProvider;
    }

    @Override
    public final AysDataHelper get() {
        // The converter is looked up anew each time, so whether two helpers share one converter
        // depends on how the provider is scoped.
        return new AysDataHelper(this.unitConversionUtilProvider.get());
    }

    public static Factory<AysDataHelper> create(Provider<UnitConversionUtil> unitConversionUtilProvider) {
        return new AysDataHelper_Factory(unitConversionUtilProvider);
    }
}

/*
 * Factory whose get builds a new DrawableSizeProvider from the Context supplied by
 * contextProvider; the module passed to create is stored alongside the provider.
 */
package unnamed;

import android.content.Context;

public final class ContextResourcesFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final VehicleStatusModule module;

    @Override
    public final Object get() {
        // The Context is fetched on every get call, so each call yields a new DrawableSizeProvider
        // rather than a shared one.
        Context context = this.contextProvider.get();
        return new DrawableSizeProvider(context);
    }

    private ContextResourcesFactory(VehicleStatusModule vehicleStatusModule, Provider<Context> provider) {
        assert vehicleStatusModule != null;
        this.module = vehicleStatusModule;
        assert provider != null;
        this.contextProvider = provider;
    }

    public static Factory<IntMapper> create(VehicleStatusModule vehicleStatusModule, Provider<Context> provider) {
        return new ContextResourcesFactory(vehicleStatusModule, provider);
    }
}

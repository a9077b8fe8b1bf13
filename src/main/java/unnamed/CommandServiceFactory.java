/*
 * Factory that builds a BleCommandServiceHelper from a Context and a VehicleCommandEventHandler
 * supplied by providers.
 */
package unnamed;

import android.content.Context;

public final class CommandServiceFactory implements Factory {
    private final ServiceProviderModule module;
    private final Provider<Context> contextProvider;
    private final Provider<VehicleCommandEventHandler> vehicleCommandEventHandlerProvider;

    @Override
    public final Object get() {
        // Each call resolves both providers and constructs a new helper, so two calls give two
        // distinct helpers.
        return new BleCommandServiceHelper(this.contextProvider.get(), this.vehicleCommandEventHandlerProvider.get());
    }

    /**
     * Null providers are caught only by assert, so with assertions disabled the failure surfaces
     * later as a NullPointerException in get().
     */
    private CommandServiceFactory(ServiceProviderModule serviceProviderModule, Provider<Context> contextProvider, Provider<VehicleCommandEventHandler> vehicleCommandEventHandlerProvider) {
        assert serviceProviderModule != null;
        this.module = serviceProviderModule;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert vehicleCommandEventHandlerProvider != null;
        this.vehicleCommandEventHandlerProvider = vehicleCommandEventHandlerProvider;
    }

    public static Factory<BleCommandServiceHelper> create(ServiceProviderModule serviceProviderModule, Provider<Context> contextProvider, Provider<VehicleCommandEventHandler> vehicleCommandEventHandlerProvider) {
        return new CommandServiceFactory(serviceProviderModule, contextProvider, vehicleCommandEventHandlerProvider);
    }
}

/*
 * A factory that builds a new VehicleServiceLauncher on each get, from a Context and the vehicle
 * session, each taken from its own provider. The module is held but not consulted.
 */
package unnamed;

import android.content.Context;

/**
 * Creates a command sender.
 */
public final class VehicleCommandSenderFactory implements Factory {
    private final VehicleCommandModule module;
    private final Provider<Context> contextProvider;
    private final Provider<VehicleDataService> sessionProvider;

    @Override
    public final Object get() {
        // The context provider is queried before the session provider, which matches the order of
        // the launcher constructor's arguments.
        Context context = this.contextProvider.get();
        VehicleDataService session = this.sessionProvider.get();
        return new VehicleServiceLauncher(context, session);
    }

    private VehicleCommandSenderFactory(VehicleCommandModule vehicleCommandModule, Provider<Context> provider, Provider<VehicleDataService> provider2) {
        assert vehicleCommandModule != null;
        this.module = vehicleCommandModule;
        assert provider != null;
        this.contextProvider = provider;
        assert provider2 != null;
        this.sessionProvider = provider2;
    }

    public static Factory<VehicleServiceLauncher> create(VehicleCommandModule vehicleCommandModule, Provider<Context> provider, Provider<VehicleDataService> provider2) {
        return new VehicleCommandSenderFactory(vehicleCommandModule, provider, provider2);
    }
}

/*
 * A factory that builds a new ServiceEventBundle on each get(), from the VehicleServiceLauncher
 * and EventBus its two providers give at that call; the private constructor asserts both providers
 * non-null, and the static create is the only way in.
 */
package unnamed;

public final class ServiceEventBundleFactory implements Factory<ServiceEventBundle> {
    private final Provider<VehicleServiceLauncher> launcherProvider;
    private final Provider<EventBus> eventBusProvider;

    @Override
    public final ServiceEventBundle get() {
        return new ServiceEventBundle(launcherProvider.get(), eventBusProvider.get());
    }

    private ServiceEventBundleFactory(Provider<VehicleServiceLauncher> launcherProvider, Provider<EventBus> eventBusProvider) {
        assert launcherProvider != null;
        this.launcherProvider = launcherProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static Factory<ServiceEventBundle> create(Provider<VehicleServiceLauncher> launcherProvider, Provider<EventBus> eventBusProvider) {
        return new ServiceEventBundleFactory(launcherProvider, eventBusProvider);
    }
}

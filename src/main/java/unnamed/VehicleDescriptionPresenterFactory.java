/*
 * Factory implementation that builds a new VehicleDescriptionPresenter on each get call. It passes
 * the vehicle holder, demo-mode manager and event bus from their providers, in that order.
 * Instances come only from create, because the constructor is private, and its asserts check each
 * provider for null only when assertions are enabled.
 */
package unnamed;

import javax.inject.Provider;

public final class VehicleDescriptionPresenterFactory implements Factory<VehicleDescriptionPresenter> {
    private final Provider<VehicleHolder> vehicleHolderProvider;
    private final Provider<DemoModeManager> demoModeManagerProvider;
    private final Provider<EventBus> eventBusProvider;

    @Override
    public final VehicleDescriptionPresenter get() {
        // A fresh presenter per call. Whether it shares its holder or event bus with others
        // depends on those providers' bindings.
        return new VehicleDescriptionPresenter(vehicleHolderProvider.get(), demoModeManagerProvider.get(), eventBusProvider.get());
    }

    private VehicleDescriptionPresenterFactory(Provider<VehicleHolder> vehicleHolderProvider, Provider<DemoModeManager> demoModeManagerProvider, Provider<EventBus> eventBusProvider) {
        assert vehicleHolderProvider != null;
        this.vehicleHolderProvider = vehicleHolderProvider;
        assert demoModeManagerProvider != null;
        this.demoModeManagerProvider = demoModeManagerProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static Factory<VehicleDescriptionPresenter> create(Provider<VehicleHolder> vehicleHolderProvider, Provider<DemoModeManager> demoModeManagerProvider, Provider<EventBus> eventBusProvider) {
        return new VehicleDescriptionPresenterFactory(vehicleHolderProvider, demoModeManagerProvider, eventBusProvider);
    }
}

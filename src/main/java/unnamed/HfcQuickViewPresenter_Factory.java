/*
 * Supplies HfcQuickViewPresenter instances for dependency injection. Each get reads both providers
 * and builds a new presenter, so calls never share a presenter through this factory. The private
 * constructor leaves the static create as the only way to obtain one.
 */
package unnamed;

/**
 * Builds a new HfcQuickViewPresenter on every get().
 */
public final class HfcQuickViewPresenter_Factory implements Factory<HfcQuickViewPresenter> {
    private final Provider<VehicleRequestStateProvider> vehicleInfoProvider;
    private final Provider<StateSource> upgradeStateProvider;

    private HfcQuickViewPresenter_Factory(Provider<VehicleRequestStateProvider> vehicleInfoProvider, Provider<StateSource> upgradeStateProvider) {
        // Null checks that run only when assertions are enabled.
        assert vehicleInfoProvider != null;
        this.vehicleInfoProvider = vehicleInfoProvider;
        assert upgradeStateProvider != null;
        this.upgradeStateProvider = upgradeStateProvider;
    }

    @Override
    public final HfcQuickViewPresenter get() {
        return new HfcQuickViewPresenter(vehicleInfoProvider.get(), upgradeStateProvider.get());
    }

    public static Factory<HfcQuickViewPresenter> create(Provider<VehicleRequestStateProvider> vehicleInfoProvider, Provider<StateSource> upgradeStateProvider) {
        return new HfcQuickViewPresenter_Factory(vehicleInfoProvider, upgradeStateProvider);
    }
}

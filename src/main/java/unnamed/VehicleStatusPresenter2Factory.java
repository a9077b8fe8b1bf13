/*
 * Holds the eight providers given to create(). On every get() it asks each provider once and
 * passes the values, in the constructor's parameter order, to a new VehicleStatusPresenter2.
 * Nothing is kept between calls, so whether two presenters share a dependency depends only on what
 * the providers return. The private constructor leaves create() as the only way in.
 */
package unnamed;

/**
 * Builds a new VehicleStatusPresenter2 on every get() call from its eight providers.
 */
public final class VehicleStatusPresenter2Factory implements Factory<VehicleStatusPresenter2> {
    /**
     * Field order mirrors the presenter constructor's parameters, which get() passes by position.
     */
    private final Provider<DiagnosticsSyncController> refresherProvider;
    private final Provider<UpsellFeature> upsellFeatureProvider;
    private final Provider<BleDataHelper> bleDataHelperProvider;
    private final Provider<VehicleServiceBase> vehicleServiceProvider;
    private final Provider<BoltOrAmperaRule> boltRuleProvider;
    private final Provider<VehicleDataService> vehicleDataServiceProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<UnitSettings> unitSettingsProvider;

    @Override
    public final VehicleStatusPresenter2 get() {
        // Java evaluates arguments left to right, so providers with side effects run in this
        // order: refresher, upsell, BLE helper, vehicle service, rule, data service, bus, unit
        // settings.
        return new VehicleStatusPresenter2(refresherProvider.get(), upsellFeatureProvider.get(), bleDataHelperProvider.get(), vehicleServiceProvider.get(),
                boltRuleProvider.get(), vehicleDataServiceProvider.get(), eventBusProvider.get(), unitSettingsProvider.get());
    }

    private VehicleStatusPresenter2Factory(Provider<DiagnosticsSyncController> refresherProvider, Provider<UpsellFeature> upsellFeatureProvider, Provider<BleDataHelper> bleDataHelperProvider,
                                           Provider<VehicleServiceBase> vehicleServiceProvider, Provider<BoltOrAmperaRule> boltRuleProvider, Provider<VehicleDataService> vehicleDataServiceProvider,
                                           Provider<EventBus> eventBusProvider, Provider<UnitSettings> unitSettingsProvider) {
        // These asserts stop a null provider only when assertions are enabled; otherwise the null
        // is stored and a NullPointerException comes at the first get().
        assert refresherProvider != null;
        this.refresherProvider = refresherProvider;
        assert upsellFeatureProvider != null;
        this.upsellFeatureProvider = upsellFeatureProvider;
        assert bleDataHelperProvider != null;
        this.bleDataHelperProvider = bleDataHelperProvider;
        assert vehicleServiceProvider != null;
        this.vehicleServiceProvider = vehicleServiceProvider;
        assert boltRuleProvider != null;
        this.boltRuleProvider = boltRuleProvider;
        assert vehicleDataServiceProvider != null;
        this.vehicleDataServiceProvider = vehicleDataServiceProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert unitSettingsProvider != null;
        this.unitSettingsProvider = unitSettingsProvider;
    }

    public static Factory<VehicleStatusPresenter2> create(Provider<DiagnosticsSyncController> refresherProvider, Provider<UpsellFeature> upsellFeatureProvider, Provider<BleDataHelper> bleDataHelperProvider,
                                                          Provider<VehicleServiceBase> vehicleServiceProvider, Provider<BoltOrAmperaRule> boltRuleProvider, Provider<VehicleDataService> vehicleDataServiceProvider,
                                                          Provider<EventBus> eventBusProvider, Provider<UnitSettings> unitSettingsProvider) {
        return new VehicleStatusPresenter2Factory(refresherProvider, upsellFeatureProvider, bleDataHelperProvider, vehicleServiceProvider, boltRuleProvider, vehicleDataServiceProvider, eventBusProvider, unitSettingsProvider);
    }
}

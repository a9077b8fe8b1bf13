/*
 * Builds the downloaded-manual settings that the owner manual quick view receives. The constructor
 * turns the builder's modules into providers. The settings provider builds a new DownloadSettings
 * on each get(), reading the current vehicle, preferences and locale at that moment. inject()
 * hands one such object to the quick view. The providers read the builder's module fields when
 * called, so those fields must be set before inject() runs.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.plugin.owner_manual.ui.card.OwnerManualQuickView;

/**
 * Wires the owner manual quick view: what is known about the downloaded manual of the selected
 * vehicle. The other modules the quick view sets are held but not needed for it.
 */
public final class OwnerManualQuickViewComponent {
    private Provider<DownloadSettings> settingsProvider;

    public OwnerManualQuickViewComponent(final Builder builder, byte unused) {
        assert builder != null;
        final Provider<SharedPreferenceFacade> preferencesProvider =
                SharedPreferenceFacadeFactory.create(builder.sharedPreferenceFacadeModule);
        // The data source is asked of the web service module on every call, not kept.
        final Provider<VehicleDataService> dataServiceProvider = new Factory<VehicleDataService>() {
            @Override
            public VehicleDataService get() {
                return builder.webServiceModule.provideDataSource();
            }
        };
        final Provider<LocaleProvider> localeProvider =
                LocaleProviderFactory.create(LocaleResolverFactory.create(StorageProvider.create()), dataServiceProvider);
        // Each call builds fresh settings, so a vehicle change shows up on the next inject().
        this.settingsProvider = new Factory<DownloadSettings>() {
            @Override
            public DownloadSettings get() {
                // A null current vehicle is passed on as an empty value.
                Vehicle vehicle = builder.vehicleDataSourceModule.dashboardComponent.getVehicleService().getCurrentVehicle();
                return new DownloadSettings(preferencesProvider.get(),
                        vehicle == null ? OptionalValue.<Vehicle>empty() : OptionalValue.of(vehicle),
                        localeProvider.get(), new DisplayMetricsProvider(builder.oMPersistenceFacadeModule.context));
            }
        };
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(OwnerManualQuickView quickView) {
        // Fails fast with a named message instead of a later null dereference.
        if (quickView == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        quickView.ownerManualRepository = settingsProvider.get();
    }

    /**
     * The modules are public fields; the quick view sets them and fills the defaults.
     */
    public static final class Builder {
        public ContextModule2 contextModule;
        public DefaultCacheModule defaultCacheModule;
        /**
         * Its context feeds the display metrics in the settings.
         */
        public OwnerManualPersistenceModule oMPersistenceFacadeModule;
        public SharedPreferencesModule sharedPreferenceFacadeModule;
        /**
         * Reached through its dashboard component for the current vehicle.
         */
        public VehicleDataSourceModule vehicleDataSourceModule;
        public WebServiceModule webServiceModule;
        public DefaultDispatchModule defaultDispatchModule;
        public OcServiceModule ocServiceApplicationModule;
        public BuildConfigModule buildConfigurationModule;
        public DefaultModule defaultModule;

        private Builder() {
        }
    }
}

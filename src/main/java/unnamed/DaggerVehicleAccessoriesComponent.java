/*
 * Wires the accessories plugin's object graph from the VehicleComponent held in its Builder.
 * initialize assigns every provider once, in dependency order, and the two inject methods then use
 * the members injectors built from them. Most leaf providers are anonymous factories that call
 * builder.pluginComponent on each get() and turn a null result into a NullPointerException. The
 * factories shown in this document build a new instance on every get().
 */
package unnamed;

import android.view.LayoutInflater;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

public final class DaggerVehicleAccessoriesComponent implements
                                                    VehicleAccessoriesComponent {

    private Provider<Navigator>                                   navigatorProvider;
    private Provider<AccessoriesNavigator>                 accessoriesNavigatorProvider;
    private Provider<LayoutInflater>                       layoutInflaterProvider;
    private Provider<DemoModeManager>                      authManagerProvider;
    private Provider<AuthState>                       accountManagerProvider;
    private Provider<RegionEntitlement>                regionEntitlementProvider;
    private Provider<OptionalValue<Vehicle>>      selectedVehicleProvider;
    private Provider<LocaleResolver>               vehicleDataProvider;
    private Provider<VehicleDataService>                        dataSourceProvider;
    private Provider<LocaleProvider>               vehicleInfoProvider;
    private Provider<AccessoriesEligibility>           accessoriesEligibilityProvider;
    private Provider<ResourceUtil>                         resourceUtilProvider;
    private MembersInjector<VehicleAccessoriesPlugin> vehicleAccessoriesPluginMembersInjector;
    private Provider<AccessoriesPresenter>             accessoriesPresenterProvider;
    private MembersInjector<AccessoriesFragment>         accessoriesFragmentMembersInjector;
    private Provider<CountryConfigUtil>                    countryConfigUtilProvider;

    /**
     * The assert only runs with assertions enabled. Nothing here reads pluginComponent yet; each
     * provider reads it lazily in get(), so a missing one only fails at the first injection.
     */
    DaggerVehicleAccessoriesComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The unchecked warning comes from the raw-type casts of NullInjector.INSTANCE below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Each get() reads builder.pluginComponent afresh, because the anonymous factory captures
        // the builder, not the router it returns.
        this.navigatorProvider =
                new Factory<Navigator>() {
                    @Override
                    public Navigator get() {
                        Navigator navigator = builder.pluginComponent.getRouter();
                        if (navigator == null) {
                            // The component method is treated as non-null, so a null router fails
                            // here instead of reaching AccessoriesNavigator.
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        return navigator;
                    }
                };

        // navigatorProvider must already be assigned. create() stores the reference it is given,
        // and a null one would trip its assert or fail on get().
        this.accessoriesNavigatorProvider =
                AccessoriesNavigatorFactory.create(this.navigatorProvider);

        this.layoutInflaterProvider =
                new Factory<LayoutInflater>() {
                    @Override
                    public LayoutInflater get() {
                        LayoutInflater layoutInflater = builder.pluginComponent.getLayoutInflater();
                        if (layoutInflater == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        return layoutInflater;
                    }
                };

        this.authManagerProvider =
                new Factory<DemoModeManager>() {
                    @Override
                    public DemoModeManager get() {
                        DemoModeManager authManager = builder.pluginComponent.getAuthManager();
                        if (authManager == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        return authManager;
                    }
                };

        // The auth-state provider is derived from the DemoModeManager provider, so
        // authManagerProvider has to be set before this line.
        this.accountManagerProvider = AuthenticationModule.provideAuthState(
                                          this.authManagerProvider);

        this.regionEntitlementProvider =
                new Factory<RegionEntitlement>() {
                    @Override
                    public RegionEntitlement get() {
                        RegionEntitlement regionEntitlement = builder.pluginComponent.getRegionEntitlement();
                        if (regionEntitlement == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        return regionEntitlement;
                    }
                };

        // This one provider instance feeds two factories. The eligibility factory keeps it and
        // calls it on every check, while the presenter factory calls it once per presenter.
        this.selectedVehicleProvider =
                new Factory<OptionalValue<Vehicle>>() {
                    @Override
                    public OptionalValue<Vehicle> get() {
                        OptionalValue<Vehicle> selectedVehicle = builder.pluginComponent.getSelectedVehicle();
                        if (selectedVehicle == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        return selectedVehicle;
                    }
                };

        // StorageProvider.create() is called once, while this component is built, not on each
        // request.
        this.vehicleDataProvider = LocaleResolverFactory.create(StorageProvider.create());

        this.dataSourceProvider =
                new Factory<VehicleDataService>() {
                    @Override
                    public VehicleDataService get() {
                        VehicleDataService dataSource = builder.pluginComponent.getDataSource();
                        if (dataSource == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        return dataSource;
                    }
                };

        // Combines the locale resolver built once above with the data-source provider. The
        // resulting provider is what the eligibility factory resolves when it creates each
        // AccessoriesEligibility.
        this.vehicleInfoProvider
                = LocaleProviderFactory.create(
                      this.vehicleDataProvider,
                      this.dataSourceProvider);

        // All four providers passed here are assigned above; reordering these assignments would
        // pass a null.
        this.accessoriesEligibilityProvider =
                AccessoriesEligibilityFactory.create(
                    this.accountManagerProvider,
                    this.regionEntitlementProvider,
                    this.selectedVehicleProvider,
                    this.vehicleInfoProvider);

        this.resourceUtilProvider =
                new Factory<ResourceUtil>() {
                    @Override
                    public ResourceUtil get() {
                        ResourceUtil resourceUtil = builder.pluginComponent.getResourceUtil();
                        if (resourceUtil == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        return resourceUtil;
                    }
                };

        // The double cast through raw MembersInjector lets the single NullInjector.INSTANCE be
        // typed as the DashboardCardBase injector. AccessoriesPluginMembersInjector runs it before
        // filling its own fields.
        this.vehicleAccessoriesPluginMembersInjector =
                AccessoriesPluginMembersInjector.create(
                    (MembersInjector<DashboardCardBase>) (MembersInjector) Injectors.NullInjector.INSTANCE,
                    this.accessoriesNavigatorProvider,
                    this.layoutInflaterProvider,
                    this.accessoriesEligibilityProvider,
                    this.resourceUtilProvider);

        // Assigned after the plugin injector but still before the presenter factory, which is its
        // only user here.
        this.countryConfigUtilProvider =
                new Factory<CountryConfigUtil>() {
                    @Override
                    public CountryConfigUtil get() {
                        CountryConfigUtil countryConfigUtil = builder.pluginComponent.getCountryConfigUtil();
                        if (countryConfigUtil == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        return countryConfigUtil;
                    }
                };

        this.accessoriesPresenterProvider =
                AccessoriesPresenterFactory.create(
                    this.countryConfigUtilProvider,
                    this.selectedVehicleProvider);

        // The fragment injector's presenter provider creates a new AccessoriesPresenter each time
        // a fragment is injected.
        this.accessoriesFragmentMembersInjector =
                AccessoriesFragmentMembersInjector.create(
                    (MembersInjector<WebViewHeaderFragment>) (MembersInjector) Injectors.NullInjector.INSTANCE,
                    this.accessoriesPresenterProvider);
    }

    @Override
    public final void injectPlugin(VehicleAccessoriesPlugin plugin) {
        this.vehicleAccessoriesPluginMembersInjector.injectMembers(plugin);
    }

    @Override
    public final void injectFragment(AccessoriesFragment fragment) {
        this.accessoriesFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Only builder() can create it. VehicleAccessoriesPlugin.onCreated assigns its pluginComponent
     * directly before the component is constructed.
     */
    public static final class Builder {
        VehicleComponent pluginComponent;

        private Builder() {
        }
    }
}

/*
 * Turns the plugin component's getters into providers and composes them into the region rule,
 * search arguments, locale and location sources, and three presenter providers. It then hands a
 * presenter chooser and a bus wrapper to the fragment's members injector. The constructor's locals
 * stay alive only inside the providers that capture them, and the injector is the sole field.
 * Every value is read from the plugin component when a provider runs, not when this component is
 * made.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.gm.gemini.model.Vehicle;
import com.gm.gmoc.dealer.ServiceRegion;

import java.util.Locale;

/**
 * Wires the dealer-locate screen from the plugin component: the presenter its region calls for
 * (see DealerLocatePresenterProvider), with its search arguments, location source and pickers,
 * and the bus wrapper the screen posts appointment requests on. All providers are built once, in
 * the constructor; each get() builds new objects.
 */
public final class DealerLocateComponent implements DealerLocateInjector {
    /**
     * The providers built in the constructor are reachable only through this injector.
     */
    private final MembersInjector<DealerLocateFragment> fragmentInjector;

    public DealerLocateComponent(final VehicleComponent pluginComponent) {
        final DealerLocateModule module = new DealerLocateModule();
        // Method references store no values: each get() calls the plugin component again. For
        // example, vehicleProvider asks getSelectedVehicle anew for every presenter it helps
        // build.
        final Provider<Context> contextProvider = pluginComponent::getContext;
        final Provider<ResourceUtil> resourceUtilProvider = pluginComponent::getResourceUtil;
        final Provider<Navigator> routerProvider = pluginComponent::getRouter;
        final Provider<PreferredDealerFacade> facadeProvider = pluginComponent::preferredDealerFacade;
        final Provider<RegionEntitlement> regionEntitlementProvider = pluginComponent::getRegionEntitlement;
        final Provider<OptionalValue<Vehicle>> vehicleProvider = pluginComponent::getSelectedVehicle;
        final Provider<EventBus> eventBusProvider = pluginComponent::getEventBus;
        final Provider<SharedPreferenceFacade> preferencesProvider = pluginComponent::getSharedPreferenceFacade;
        final Provider<PermissionFacade> permissionsProvider = pluginComponent::getPermissionFacade;
        final Provider<VehicleDataService> dataSourceProvider = pluginComponent::getDataSource;
        final Provider<DemoModeManager> authManagerProvider = pluginComponent::getAuthManager;

        // The region rule depends on the data source and the region-country config, and the
        // service region depends on that rule plus the entitlement. Later locals capture earlier
        // ones, so the declarations must stay in this order.
        final Provider<FullConnectionRegionRule> regionRuleProvider = FullConnectionRegionRuleFactory.create(
                dataSourceProvider, pluginComponent::getRegionCountryConfigUtil);
        final Provider<ServiceRegion> serviceRegionProvider = ServiceRegionProvider.create(module,
                regionEntitlementProvider, regionRuleProvider);
        // The search arguments also read serviceRegionProvider, so they and the presenter chooser
        // work from the same region rule.
        final Provider<DealerLocateArgs> argsProvider = SearchParamsProvider.create(module, pluginComponent::getOCSDKConfig,
                pluginComponent::getSelectedServiceSDKConfig, vehicleProvider, regionEntitlementProvider,
                pluginComponent::getBuildConfiguration, serviceRegionProvider);
        final Provider<IntentLauncher> intentLauncherProvider = IntentLauncherFactory.create(contextProvider);
        final Provider<DeviceInfo> deviceInfoProvider = DeviceInfoFactory.create(contextProvider);
        final Provider<LocaleResolver2> localeResolverProvider = LocaleResolverFactory2.create(regionEntitlementProvider,
                dataSourceProvider);
        // The owner-center condition sees the auth manager only through AuthenticationModule.
        final Provider<OwnerCenterCondition> ownerCenterConditionProvider = OwnerCenterConditionFactory.create(
                AuthenticationModule.create(authManagerProvider));
        // Two locale sources are wired: localeResolverProvider comes from the entitlement and the
        // data source, and localeProvider sits over a resolver built on StorageProvider. Every
        // presenter takes both of them.
        final Provider<LocaleProvider> localeProvider = LocaleProviderFactory.create(
                LocaleResolverFactory.create(StorageProvider.create()), dataSourceProvider);
        final Provider<RegionState> regionStateProvider = RegionStateFactory.create(
                EuropeanDriverRuleFactory.create(MembersInjectors.<EuropeanDriverRule>noOp(), vehicleProvider),
                regionEntitlementProvider, localeProvider);
        // Location combines a reverse geocoder with a location controller, and the controller
        // shares localeProvider and the event bus with the presenters.
        final Provider<LocationSource2> locationProvider = LocationListenerProvider.create(module,
                ReverseGeoCodeHelperFactory.create(contextProvider),
                LocationControllerFactory.create(LocationFinderFactory.create(contextProvider), localeProvider,
                        eventBusProvider));
        final Provider<Resources> resourcesProvider = ResourcesProvider.create(module, contextProvider);
        // The lambda makes a new LocaleSource over freshly fetched Resources on each get(). Only
        // the name presenter receives this picker.
        final Provider<ItemPicker<Locale>> localesProvider = LocaleProvider2.create(module,
                () -> new LocaleSource(resourcesProvider.get()));
        // The state picker goes only to the city presenter, and the postal presenter gets neither
        // picker. Apart from that, all three presenters take the same sixteen dependencies in the
        // same order.
        final Provider<ItemPicker<String>> statesProvider = StatesProvider.create(module, localeResolverProvider,
                resourcesProvider);

        // The name presenter comes from a factory with a no-op members injector. The city and
        // postal presenters are built by lambdas that call their constructors directly, so any
        // change to those constructors must be repeated here.
        final Provider<NameDealerLocatePresenter> nameProvider = NameDealerLocatePresenterFactory.create(
                MembersInjectors.<NameDealerLocatePresenter>noOp(), resourceUtilProvider, locationProvider, argsProvider,
                eventBusProvider, facadeProvider, intentLauncherProvider, deviceInfoProvider, localeResolverProvider,
                ownerCenterConditionProvider, localeProvider, vehicleProvider, preferencesProvider, permissionsProvider,
                regionEntitlementProvider, regionStateProvider, routerProvider, localesProvider);
        final Provider<CityDealerLocatePresenter> cityProvider = () -> new CityDealerLocatePresenter(
                resourceUtilProvider.get(), locationProvider.get(), argsProvider.get(), eventBusProvider.get(),
                facadeProvider.get(), intentLauncherProvider.get(), deviceInfoProvider.get(), localeResolverProvider.get(),
                ownerCenterConditionProvider.get(), localeProvider.get(), vehicleProvider.get(), preferencesProvider.get(),
                permissionsProvider.get(), regionEntitlementProvider.get(), regionStateProvider.get(), routerProvider.get(),
                statesProvider.get());
        final Provider<PostalDealerLocatePresenter> postalProvider = () -> new PostalDealerLocatePresenter(
                resourceUtilProvider.get(), locationProvider.get(), argsProvider.get(), eventBusProvider.get(),
                facadeProvider.get(), intentLauncherProvider.get(), deviceInfoProvider.get(), localeResolverProvider.get(),
                ownerCenterConditionProvider.get(), localeProvider.get(), vehicleProvider.get(), preferencesProvider.get(),
                permissionsProvider.get(), regionEntitlementProvider.get(), regionStateProvider.get(), routerProvider.get());

        // The chooser receives all three presenter providers together with the service region it
        // picks by. The bus wrapper shares eventBusProvider with the presenters.
        fragmentInjector = DealerLocateFragmentMembersInjector.create(MembersInjectors.noOp(),
                DealerLocatePresenterProvider.create(module, nameProvider, cityProvider, postalProvider, serviceRegionProvider),
                BusWrapperFactory.create(eventBusProvider));
    }

    @Override
    public final void inject(DealerLocateFragment fragment) {
        // Running the injector is what calls the providers. Injecting again gives the fragment
        // newly built objects.
        fragmentInjector.injectMembers(fragment);
    }
}

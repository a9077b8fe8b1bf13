/*
 * The constructor wraps each getter of the builder's VehicleComponent in a provider that rejects
 * null. It then chains those providers into factories for the helper, state, presenter and
 * view-state objects, and into members injectors for the five injectable types. No caching layer
 * is added around any provider here, and the factories shown build a new object on each get. So
 * each injection reads the VehicleComponent again. Assignment order matters: every provider must
 * be set before the factory that takes it is created.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.RelativeLayout;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.plugin_common_resources.DashboardCardView;
import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.plugin.preferred_dealer.ui.card.PreferredDealerDashboardCard;
import com.gm.plugin.preferred_dealer.ui.card.PreferredDealerQuickView;
import dagger.MembersInjector;

/**
 * Wires the preferred-dealer object graph from a VehicleComponent. All providers are built once, in
 * the constructor; each injection then resolves values through them.
 */
public final class PreferredDealerComponent
    implements PreferredDealerInjector
{

    /**
     * The byte argument is ignored. It only gives the package-visible constructor a signature
     * different from the private one.
     */
    PreferredDealerComponent(PreferredDealerComponent.Builder builder, byte byte0)
    {
        this(builder);
    }

    private PreferredDealerComponent(PreferredDealerComponent.Builder builder)
    {
        assert builder != null;
        // Each VehicleComponent-backed provider keeps the builder, not its value, and reads
        // builder.pluginComponent at every get. A builder with no pluginComponent fails only on
        // the first get, with a NullPointerException.
        routerProvider = new Factory() {
            @Override
            public final Object get()
            {
                Navigator router = builder.pluginComponent.getRouter();
                if(router == null)
                {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return router;
            }
        };
        facadeProvider = new Factory() {
            @Override
            public final Object get()
            {
                PreferredDealerFacade preferreddealerfacade = builder.pluginComponent.preferredDealerFacade();
                if(preferreddealerfacade == null)
                {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return preferreddealerfacade;
            }
        };
        regionEntitlementProvider = new Factory() {
            @Override
            public final Object get()
            {
                RegionEntitlement regionentitlement = builder.pluginComponent.getRegionEntitlement();
                if(regionentitlement == null)
                {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return regionentitlement;
            }
        };
        // Takes the router, facade and region providers, which must already be assigned above.
        helperProvider = PreferredDealerHelperFactory.create(routerProvider, facadeProvider, regionEntitlementProvider);
        authManagerProvider = new Factory() {
            @Override
            public final Object get()
            {
                DemoModeManager authmanager = builder.pluginComponent.getAuthManager();
                if(authmanager == null)
                {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return authmanager;
            }
        };
        // The auth state is derived from the auth manager provider. OwnerCenterConditionFactory
        // and PreferredDealerStateFactory below both depend on it.
        authStateProvider = AuthenticationModule.create(authManagerProvider);
        dataSourceProvider = new Factory() {
            @Override
            public final Object get()
            {
                VehicleDataService vehicledataservice = builder.pluginComponent.getDataSource();
                if(vehicledataservice == null)
                {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return vehicledataservice;
            }
        };
        // The plugin's card-visibility check reads both values of this state.
        stateProvider = PreferredDealerStateFactory.create(authStateProvider, dataSourceProvider);
        // the base classes have nothing to inject, so a no-op injector is passed for them
        pluginInjector = PreferredDealerPluginInjector.create((MembersInjector<DashboardCardBase>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, helperProvider, stateProvider);
        // The dealer-list state combines the router and the facade. Only the ShowDealerRoute
        // injector uses it.
        dealerListProvider = DealerListStateFactory.create(routerProvider, facadeProvider);
        dealerRouteInjector = ShowDealerRouteInjector.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, dealerListProvider);
        eventBusProvider = new Factory() {
            @Override
            public final Object get()
            {
                EventBus eventbus = builder.pluginComponent.getEventBus();
                if(eventbus == null)
                {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return eventbus;
            }
        };
        // The bus wrapper is built over the same event-bus provider. The quick-view and info-block
        // states below take both the raw bus and this wrapper.
        busProvider = BusWrapperFactory.create(eventBusProvider);
        quickViewStateProvider = QuickViewStateFactory.create(facadeProvider, regionEntitlementProvider, eventBusProvider, busProvider);
        quickViewInjector = PreferredDealerQuickViewInjector.create((MembersInjector<RelativeLayout>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, quickViewStateProvider);
        // The presenter gets the facade and the event bus, and PreferredDealerCardInjector
        // consumes it below.
        presenterProvider = PreferredDealerPresenterFactory.create(facadeProvider, eventBusProvider);
        dashboardCardInjector = PreferredDealerCardInjector.create((MembersInjector<DashboardCardView>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, presenterProvider);
        // The context provider is assigned here, before the intent launcher, accessibility
        // announcer and analytics tracker factories that take it.
        contextProvider = new Factory() {
            @Override
            public final Object get()
            {
                Context context = builder.pluginComponent.getContext();
                if(context == null)
                {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return context;
            }
        };
        intentLauncherProvider = IntentLauncherFactory.create(contextProvider);
        accessibilityAnnouncerProvider = AccessibilityAnnouncerFactory.create(contextProvider);
        analyticsTrackerProvider = AnalyticsTrackerFactory.create(contextProvider);
        resourceUtilProvider = new Factory() {
            @Override
            public final Object get()
            {
                ResourceUtil resourceutil = builder.pluginComponent.getResourceUtil();
                if(resourceutil == null)
                {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return resourceutil;
            }
        };
        // This condition depends only on the auth state.
        ownerCenterConditionProvider = OwnerCenterConditionFactory.create(authStateProvider);
        selectedVehicleProvider = new Factory() {
            @Override
            public final Object get()
            {
                OptionalValue<Vehicle> optionalvalue = builder.pluginComponent.getSelectedVehicle();
                if(optionalvalue == null)
                {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return optionalvalue;
            }
        };
        // The rule factory gets a no-op injector for its own members and reads the selected
        // vehicle from the VehicleComponent.
        europeanDriverRuleProvider = EuropeanDriverRuleFactory.create((MembersInjector<EuropeanDriverRule>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, selectedVehicleProvider);
        // The locale resolver comes from StorageProvider.create(), not from the VehicleComponent.
        localeResolverProvider = LocaleResolverFactory.create(StorageProvider.create());
        localeProviderProvider = LocaleProviderFactory.create(localeResolverProvider, dataSourceProvider);
        // The region state combines the European rule, the region entitlement and the locale
        // provider. It is used only by the info-block state.
        regionStateProvider = RegionStateFactory.create(europeanDriverRuleProvider, regionEntitlementProvider, localeProviderProvider);
        // The info-block state takes ten providers. All of them must be assigned before this line.
        infoBlockDataProvider = InfoBlockStateFactory.create(intentLauncherProvider, accessibilityAnnouncerProvider, facadeProvider, eventBusProvider, analyticsTrackerProvider, resourceUtilProvider, ownerCenterConditionProvider, regionEntitlementProvider, busProvider, regionStateProvider);
        infoBlockInjector = PreferredDealerInfoBlockInjector.create((MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, infoBlockDataProvider);
    }

    @Override
    public final void injectPlugin(PreferredDealerPlugin preferreddealerplugin)
    {
        // Sets the plugin's helper and state fields.
        pluginInjector.injectMembers(preferreddealerplugin);
    }

    @Override
    public final void injectRoute(ShowDealerRoute showdealerroute)
    {
        dealerRouteInjector.injectMembers(showdealerroute);
    }

    @Override
    public final void injectQuickView(PreferredDealerQuickView preferreddealerquickview)
    {
        quickViewInjector.injectMembers(preferreddealerquickview);
    }

    @Override
    public final void injectCard(PreferredDealerDashboardCard preferreddealerdashboardcard)
    {
        dashboardCardInjector.injectMembers(preferreddealerdashboardcard);
    }

    @Override
    public final void injectInfoBlock(PreferredDealerInfoBlock preferreddealerinfoblock)
    {
        infoBlockInjector.injectMembers(preferreddealerinfoblock);
    }

    /**
     * Returns an empty builder. The caller must set pluginComponent before constructing the
     * component, because the constructor does not check it.
     */
    public static PreferredDealerComponent.Builder builder()
    {
        return new PreferredDealerComponent.Builder((byte) 0);
    }

    /**
     * Each of these fields is assigned exactly once, in the constructor, and only read afterwards.
     */
    private javax.inject.Provider<Navigator> routerProvider;
    private javax.inject.Provider<PreferredDealerFacade> facadeProvider;
    private javax.inject.Provider<RegionEntitlement> regionEntitlementProvider;
    private javax.inject.Provider<PreferredDealerHelper> helperProvider;
    private javax.inject.Provider<DemoModeManager> authManagerProvider;
    private Provider<AuthState> authStateProvider;
    private javax.inject.Provider<VehicleDataService> dataSourceProvider;
    private javax.inject.Provider<PreferredDealerState> stateProvider;
    private MembersInjector<PreferredDealerPlugin> pluginInjector;
    private javax.inject.Provider<DealerListState> dealerListProvider;
    private MembersInjector<ShowDealerRoute> dealerRouteInjector;
    private javax.inject.Provider<EventBus> eventBusProvider;
    private javax.inject.Provider<BusWrapper> busProvider;
    private javax.inject.Provider<QuickViewState> quickViewStateProvider;
    private MembersInjector<PreferredDealerQuickView> quickViewInjector;
    private javax.inject.Provider<PreferredDealerPresenter2> presenterProvider;
    private MembersInjector<PreferredDealerDashboardCard> dashboardCardInjector;
    private Provider<Context> contextProvider;
    private javax.inject.Provider<IntentLauncher> intentLauncherProvider;
    private javax.inject.Provider<AccessibilityAnnouncer> accessibilityAnnouncerProvider;
    private javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
    private javax.inject.Provider<ResourceUtil> resourceUtilProvider;
    private javax.inject.Provider<OwnerCenterCondition> ownerCenterConditionProvider;
    private javax.inject.Provider<OptionalValue<Vehicle>> selectedVehicleProvider;
    private javax.inject.Provider<EuropeanDriverRule> europeanDriverRuleProvider;
    private javax.inject.Provider<LocaleResolver> localeResolverProvider;
    private javax.inject.Provider<LocaleProvider> localeProviderProvider;
    private javax.inject.Provider<RegionState> regionStateProvider;
    private javax.inject.Provider<InfoBlockState> infoBlockDataProvider;
    private MembersInjector<PreferredDealerInfoBlock> infoBlockInjector;

    /**
     * Callers in this package set the pluginComponent field directly; the builder has no setter
     * and no build method.
     */
    public static final class Builder
    {

        VehicleComponent pluginComponent;

        Builder(byte byte0)
        {
            this();
        }

        private Builder()
        {
        }
    }

}

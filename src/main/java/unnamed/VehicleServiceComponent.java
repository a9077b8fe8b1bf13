/*
 * Wires the vehicle service screens to their dependencies. The constructor builds a graph of
 * providers and members injectors once, handing each provider the providers it depends on, and
 * every inject method then runs the matching injector on the given object. Values that come from
 * the host plugin are fetched lazily through the builder's pluginComponent each time a provider is
 * asked. These are the auth manager, data source, selected vehicle, router, event bus, context,
 * OCSDK config, dealer facade, region entitlement and resource util. So pluginComponent must be
 * set before anything is injected.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.RelativeLayout;

import com.gm.gemini.model.Vehicle;
import com.gm.plugin.vehicle_service.ui.card.VehicleServiceQuickView;

/**
 * Implements VehicleServiceInjector with one injector per target type. The fields are assigned
 * only in the constructor and read by the inject methods.
 */
public final class VehicleServiceComponent implements VehicleServiceInjector {
    /**
     * Providers fed straight from the plugin component; each get call asks the component again and
     * rejects a null answer.
     */
    private Provider<DemoModeManager> authManager;
    private Provider<AuthState> authHelper;
    private Provider<LocaleResolver> accountCache;
    private Provider<VehicleDataService> dataSource;
    /**
     * The LocaleProvider built from accountCache and dataSource. The card injector, the presenter
     * and the repository factory all share it.
     */
    private Provider<LocaleProvider> dealerRepository;
    private Provider<OptionalValue<Vehicle>> selectedVehicle;
    private Provider<EuropeanDriverRule> vehicleServiceRules;
    private Provider<EuropeanPersonalDriverSecondRule> vehicleServiceGate;
    private Provider<EuropeanPersonalDriverRule> ocsdkGate;
    private MembersInjector<VehicleServiceDashboardCard> cardInjector;
    private MembersInjector<VehicleServiceQuickView> quickViewInjector;
    private Provider<Navigator> routerProvider;
    private Provider<HungarySpainDriverRule> offerRules;
    private Provider<EventBus> eventBusProvider;
    private Provider<BusWrapper> eventBus;
    private Provider<VehicleServicePresenter> presenterProvider;
    private MembersInjector<VehicleServiceFragment> fragmentInjector;
    private Provider<Context> contextProvider;
    private Provider<DeviceInfo> contextHelper;
    private Provider<OfferDetailPresenter> repositoryProvider;
    private Provider<IntentLauncher> permissionProvider;
    private Provider<PdfFileLoader> preferencesProvider;
    private MembersInjector<OfferDetailFragment2> serviceInjector;
    private Provider<OcSdkConfig> ocsdkConfigProvider;
    private Provider<ServiceRepository2> repositoryFactory;
    private Provider<PreferredDealerFacade> dealerFacadeProvider;
    private Provider<OfferListPresenter> reminderProvider;
    private MembersInjector<OfferListFragment> detailInjector;
    private Provider<EndpointConfigHolder> regionRules;
    private Provider<RegionEntitlement> regionEntitlementProvider;
    private Provider<LocaleResolver2> entitlementProvider;
    private Provider<ResourceUtil> resourceUtilProvider;
    private Provider<ServiceRemindersPresenter> offersProvider;
    private MembersInjector<ServiceRemindersFragment> offersInjector;
    /**
     * Created first in the constructor, because the drive-belt and inspection presenter providers
     * are stored in it rather than in fields of this class.
     */
    private final ReminderProviders holder;
    private MembersInjector<DriveBeltReminderView> offerDetailInjector;
    private MembersInjector<InspectionReminderView> offerDetailInjector2;
    private Provider<MotReminderPresenter> reminderListProvider;
    private MembersInjector<MotReminderView> reminderInjector;

    /**
     * Has no setters or build method: callers assign pluginComponent and module directly, then
     * pass the builder to the constructor.
     */
    public static final class Builder {
        /**
         * Source of every value the anonymous factories return; it must be non-null before the
         * component is used.
         */
        VehicleComponent pluginComponent;
        /**
         * Read once in the constructor for the repository factory, so it has to be set before the
         * component is built.
         */
        ServicesModule module;

        /**
         * The byte value is ignored; this just calls the private constructor so builder() can
         * create one.
         */
        Builder(byte unused) {
            this();
        }

        private Builder() {
        }

    }

    /**
     * Returns an empty builder; both fields start null.
     */
    public static Builder builder() {
        return new Builder((byte) 0);
    }

    /**
     * Entry point used by the dashboard card; the byte value is ignored.
     */
    VehicleServiceComponent(Builder builder, byte unused) {
        this(builder);
    }

    /**
     * Order matters: each create call receives the provider objects stored so far. A provider must
     * therefore be assigned before any line that passes it on; moving a line above its dependency
     * would hand over null.
     */
    private VehicleServiceComponent(Builder builder) {
        this.holder = new ReminderProviders();
        // Checked only when assertions are enabled. The anonymous factories below keep the builder
        // itself, so they read builder.pluginComponent at each get, not at construction.
        assert builder != null;
        // The same pattern holds for every anonymous factory here: ask the plugin component on
        // each get, and throw NullPointerException rather than return null.
        this.authManager = new Factory<DemoModeManager>() {
            @Override
            public final DemoModeManager get() {
                DemoModeManager authManager = builder.pluginComponent.getAuthManager();
                if (authManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return authManager;
            }
        };
        this.authHelper = AuthenticationModule.create(this.authManager);
        // Unlike the plugin-backed providers, this one depends only on a storage provider created
        // here.
        this.accountCache = LocaleResolverFactory.create(StorageProvider.create());
        this.dataSource = new Factory<VehicleDataService>() {
            @Override
            public final VehicleDataService get() {
                VehicleDataService dataSource = builder.pluginComponent.getDataSource();
                if (dataSource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return dataSource;
            }
        };
        this.dealerRepository = LocaleProviderFactory.create(this.accountCache, this.dataSource);
        this.selectedVehicle = new Factory<OptionalValue<Vehicle>>() {
            @Override
            public final OptionalValue<Vehicle> get() {
                OptionalValue<Vehicle> selectedVehicle = builder.pluginComponent.getSelectedVehicle();
                if (selectedVehicle == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return selectedVehicle;
            }
        };
        // The three rule providers share the selected-vehicle provider. The no-op injector is cast
        // through the raw MembersInjector type so one instance fits every generic parameter, and
        // it adds no members to the created rules.
        this.vehicleServiceRules = EuropeanDriverRuleFactory.create((MembersInjector<EuropeanDriverRule>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.selectedVehicle);
        this.vehicleServiceGate = EuropeanPersonalDriverSecondRuleFactory.create((MembersInjector<EuropeanPersonalDriverSecondRule>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.selectedVehicle);
        this.ocsdkGate = EuropeanPersonalDriverRuleFactory.create((MembersInjector<EuropeanPersonalDriverRule>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.selectedVehicle);
        // Argument order follows the card injector's fields: auth state, locale provider, then the
        // EuropeanDriverRule, EuropeanPersonalDriverSecondRule and EuropeanPersonalDriverRule
        // providers.
        this.cardInjector = VehicleServiceCardMembersInjector.create((MembersInjector<DashboardCardBase>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.authHelper, this.dealerRepository, this.vehicleServiceRules, this.vehicleServiceGate, this.ocsdkGate);
        // QuickViewFactory gives each injected quick view its own new holder.
        this.quickViewInjector = VehicleServiceQuickViewMembersInjector.create((MembersInjector<RelativeLayout>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, QuickViewFactory.instance());
        this.routerProvider = new Factory<Navigator>() {
            @Override
            public final Navigator get() {
                Navigator router = builder.pluginComponent.getRouter();
                if (router == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return router;
            }
        };
        // A fourth rule provider, used only by the presenter provider below.
        this.offerRules = HungarySpainDriverRuleFactory.create((MembersInjector<HungarySpainDriverRule>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.selectedVehicle);
        this.eventBusProvider = new Factory<EventBus>() {
            @Override
            public final EventBus get() {
                EventBus eventBus = builder.pluginComponent.getEventBus();
                if (eventBus == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return eventBus;
            }
        };
        // Wraps the plugin's event bus. The presenter, the offer detail injector and the reminders
        // fragment injector all use this wrapper.
        this.eventBus = BusWrapperFactory.create(this.eventBusProvider);
        // Arguments follow the VehicleServicePresenter constructor order; since each rule has its
        // own type, the compiler catches a swap.
        this.presenterProvider = VehicleServicePresenterFactory.create(this.routerProvider, this.vehicleServiceGate, this.ocsdkGate, this.vehicleServiceRules, this.offerRules, this.dealerRepository, this.eventBus);
        this.fragmentInjector = VehicleServiceFragmentMembersInjector.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.presenterProvider);
        this.contextProvider = new Factory<Context>() {
            @Override
            public final Context get() {
                Context context = builder.pluginComponent.getContext();
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return context;
            }
        };
        // Context-based chain: device info and the intent launcher come from the context. The PDF
        // loader needs both the context and the launcher, so the launcher is built first.
        this.contextHelper = DeviceInfoFactory.create(this.contextProvider);
        this.repositoryProvider = OfferDetailPresenter_Factory.create(this.contextHelper);
        this.permissionProvider = IntentLauncherFactory.create(this.contextProvider);
        this.preferencesProvider = PdfFileLoaderFactory.create(this.contextProvider, this.permissionProvider);
        // The offer detail fragment gets its presenter, the PDF loader and the bus wrapper.
        this.serviceInjector = OfferDetailFragment_MembersInjector2.create((MembersInjector<BaseProgressFragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.repositoryProvider, this.preferencesProvider, this.eventBus);
        this.ocsdkConfigProvider = new Factory<OcSdkConfig>() {
            @Override
            public final OcSdkConfig get() {
                OcSdkConfig ocsdkConfig = builder.pluginComponent.getOCSDKConfig();
                if (ocsdkConfig == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return ocsdkConfig;
            }
        };
        // builder.module is read here, at construction, unlike pluginComponent, which the
        // factories read lazily.
        this.repositoryFactory = ServicesLoaderFactory.create(builder.module, this.dealerRepository);
        this.dealerFacadeProvider = new Factory<PreferredDealerFacade>() {
            @Override
            public final PreferredDealerFacade get() {
                PreferredDealerFacade dealerFacade = builder.pluginComponent.preferredDealerFacade();
                if (dealerFacade == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return dealerFacade;
            }
        };
        // The offer list presenter draws on the router, OCSDK config, repository provider,
        // selected vehicle, device info and dealer facade.
        this.reminderProvider = OfferListPresenter_Factory.create((MembersInjector<OfferListPresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.routerProvider, this.ocsdkConfigProvider, this.repositoryFactory, this.selectedVehicle, this.contextHelper, this.dealerFacadeProvider);
        this.detailInjector = OfferListFragment_MembersInjector.create((MembersInjector<BaseProgressFragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.reminderProvider, this.routerProvider);
        // Endpoint configuration derived from the OCSDK config, used by the reminders presenter.
        this.regionRules = EndpointConfigHolderFactory.create(this.ocsdkConfigProvider);
        this.regionEntitlementProvider = new Factory<RegionEntitlement>() {
            @Override
            public final RegionEntitlement get() {
                RegionEntitlement regionEntitlement = builder.pluginComponent.getRegionEntitlement();
                if (regionEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return regionEntitlement;
            }
        };
        // Combines the region entitlement with the vehicle data service for the reminders
        // presenter.
        this.entitlementProvider = LocaleResolverFactory2.create(this.regionEntitlementProvider, this.dataSource);
        this.resourceUtilProvider = new Factory<ResourceUtil>() {
            @Override
            public final ResourceUtil get() {
                ResourceUtil resourceUtil = builder.pluginComponent.getResourceUtil();
                if (resourceUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return resourceUtil;
            }
        };
        this.offersProvider = ServiceRemindersPresenterFactory.create(this.regionRules, this.entitlementProvider, this.contextHelper, this.dataSource, this.resourceUtilProvider);
        this.offersInjector = ServiceRemindersFragmentMembersInjector.create((MembersInjector<BaseProgressFragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.offersProvider, this.eventBus);
        // The drive-belt and inspection presenter providers live in holder, and each is created
        // just before the view injector that takes it.
        this.holder.driveBeltPresenterProvider = DriveBeltReminderPresenter_Factory.create((MembersInjector<DriveBeltReminderPresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.resourceUtilProvider);
        this.offerDetailInjector = DriveBeltReminderView_MembersInjector.create((MembersInjector<ServiceReminderInfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.holder.driveBeltPresenterProvider);
        this.holder.inspectionPresenterProvider = InspectionReminderPresenter_Factory.create((MembersInjector<InspectionReminderPresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.resourceUtilProvider);
        this.offerDetailInjector2 = InspectionReminderView_MembersInjector.create((MembersInjector<ServiceReminderInfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.holder.inspectionPresenterProvider);
        // The MOT presenter provider is a field here rather than in holder, but follows the same
        // pattern.
        this.reminderListProvider = ServiceReminderPresenterFactory.create((MembersInjector<MotReminderPresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.resourceUtilProvider);
        this.reminderInjector = ServiceReminderMembersInjector.create((MembersInjector<ServiceReminderInfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.reminderListProvider);
    }

    /**
     * Each inject overload hands the object to the injector built for its type in the constructor.
     * The overload is chosen at compile time by the argument's declared type.
     */
    @Override
    public final void inject(VehicleServiceDashboardCard vehicleServiceDashboardCard) {
        this.cardInjector.injectMembers(vehicleServiceDashboardCard);
    }

    @Override
    public final void inject(VehicleServiceQuickView vehicleServiceQuickView) {
        this.quickViewInjector.injectMembers(vehicleServiceQuickView);
    }

    @Override
    public final void inject(VehicleServiceFragment vehicleServiceFragment) {
        this.fragmentInjector.injectMembers(vehicleServiceFragment);
    }

    @Override
    public final void inject(OfferDetailFragment2 fragment) {
        this.serviceInjector.injectMembers(fragment);
    }

    @Override
    public final void inject(OfferListFragment fragment) {
        this.detailInjector.injectMembers(fragment);
    }

    @Override
    public final void inject(ServiceRemindersFragment fragment) {
        this.offersInjector.injectMembers(fragment);
    }

    @Override
    public final void inject(DriveBeltReminderView driveBeltReminderView) {
        this.offerDetailInjector.injectMembers(driveBeltReminderView);
    }

    @Override
    public final void inject(InspectionReminderView inspectionReminderView) {
        this.offerDetailInjector2.injectMembers(inspectionReminderView);
    }

    @Override
    public final void inject(MotReminderView motReminderView) {
        this.reminderInjector.injectMembers(motReminderView);
    }
}

/*
 * Builds the object graph for the logon plugin and uses it to fill the fields of a LogonPlugin and
 * a PinFragment. initialize wraps each getter of the VehicleComponent held in the Builder in a
 * Factory. It then feeds those factories into further create calls, forming a chain of providers
 * that ends in two MembersInjector instances. Each VehicleComponent getter runs on every get()
 * call rather than at construction, and a null result becomes a NullPointerException at that
 * moment. The component is built once from a Builder through the package-visible constructor,
 * after which the two inject methods may be called any number of times.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

public final class DaggerLogonPluginComponent implements LogonPluginComponent {
    /**
     * Go by each provider's type argument, not its field name: for example authManagerProvider
     * supplies a DemoModeManager and authServiceProvider an AuthState. Every field is assigned
     * once, in initialize, and never reassigned.
     */
    private Provider<EventBus> eventBusProvider;
    private Provider<FullConnectionRegionRule> countryConfigProvider;
    private Provider<AppSettings> authStateProvider;
    private Provider<DemoModeManager> authManagerProvider;
    private Provider<DeviceInfo> listenerProvider;
    private Provider<ProfileServiceProvider> serviceProvider;
    private Provider<VehicleDataService> dataSourceProvider;
    private Provider<LayoutInflater> layoutInflaterProvider;
    private Provider<FingerprintSetup> ocsdkServiceProvider;
    private Provider<Context> contextProvider;
    private Provider<RegionCountryConfigUtil> regionCountryConfigUtilProvider;
    private Provider<ServiceSdkConfig> selectedServiceSdkConfigProvider;
    private Provider<BuildConfiguration> buildConfigurationProvider;
    private Provider<LogonEventBusWrapper> logonEventBusWrapperProvider;
    private Provider<AccountRepository> accountDataSourceProvider;
    private Provider<RegionEntitlement> regionEntitlementProvider;
    private Provider<AccountStore> authVaultProvider;
    private Provider<NetworkProvider> accountRepositoryProvider;
    private Provider<AuthManager> gateKeeperProvider;
    private Provider<Navigator> routerProvider;
    private Provider<AuthState> authServiceProvider;
    private Provider<LocaleResolver> vehicleLocalDataSourceProvider;
    private Provider<OcSdkConfig> ocsdkConfigProvider;
    private Provider<FingerprintAuthPresenter> logonScreenProvider;
    private Provider<FingerPrintAuthHelper> logonPresenterProvider;
    private Provider<OwnerCenterCondition> logonServiceProvider;
    private Provider<OnStarEnabledCondition> logonRequestProvider;
    /**
     * Built from logonPresenterProvider, which supplies a FingerPrintAuthHelper;
     * injectLogonPinFragment applies it.
     */
    private MembersInjector<PinFragment> pinMembersInjector;
    /**
     * Applied by injectLogonPlugin; sets the four LogonPlugin fields named in
     * LogonPluginMembersInjector.
     */
    private MembersInjector<LogonPlugin> logonPluginMembersInjector;

    /**
     * The byte argument is ignored; this overload is package-visible, so LogonPlugin.onCreated can
     * create the component while the one-argument constructor stays private.
     */
    DaggerLogonPluginComponent(Builder builder, byte b) {
        this(builder);
    }

    private DaggerLogonPluginComponent(Builder builder) {
        // The assert runs only when assertions are enabled. Otherwise a null builder goes
        // unnoticed here, because initialize dereferences builder only inside the get() methods,
        // so the failure would come at the first provision.
        assert builder != null;
        this.initialize(builder);
    }

    /**
     * Returns an empty Builder. Its pluginComponent must be assigned directly before the component
     * is constructed, as LogonPlugin.onCreated does, since there is no setter or build method.
     */
    public static Builder builder() {
        return new Builder((byte) 0);
    }

    /**
     * Order matters: each create call receives the current value of the provider fields handed to
     * it, so every provider must be assigned before the line that passes it on. Moving the
     * eventBusProvider assignment below the LogonEventBusWrapperFactory call, for instance, would
     * give that factory null.
     */
    private void initialize(final Builder builder) {
        this.eventBusProvider = new Factory<EventBus>() {
            @Override
            public final EventBus get() {
                // builder.pluginComponent is read on each get() rather than captured now, so the
                // VehicleComponent held at provision time is the one asked.
                EventBus eventBus = builder.pluginComponent.getEventBus();
                if (eventBus == null) {
                    // Turns a null from the VehicleComponent into an immediate failure at
                    // provision instead of letting a null field reach the injected object; every
                    // adapter below repeats this check.
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                return eventBus;
            }
        };
        this.logonEventBusWrapperProvider = LogonEventBusWrapperFactory.create(this.eventBusProvider);
        this.layoutInflaterProvider = new Factory<LayoutInflater>() {
            @Override
            public final LayoutInflater get() {
                LayoutInflater layoutInflater = builder.pluginComponent.getLayoutInflater();
                if (layoutInflater == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                return layoutInflater;
            }
        };
        this.authManagerProvider = new Factory<DemoModeManager>() {
            @Override
            public final DemoModeManager get() {
                DemoModeManager demoModeManager = builder.pluginComponent.getAuthManager();
                if (demoModeManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                return demoModeManager;
            }
        };
        // AppSettings is derived from the DemoModeManager provider; LogonPlugin receives it as
        // cardEligibility.
        this.authStateProvider = AppSettingsFactory.create(this.authManagerProvider);
        this.dataSourceProvider = new Factory<VehicleDataService>() {
            @Override
            public final VehicleDataService get() {
                VehicleDataService vehicleDataService = builder.pluginComponent.getDataSource();
                if (vehicleDataService == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                return vehicleDataService;
            }
        };
        this.regionCountryConfigUtilProvider = new Factory<RegionCountryConfigUtil>() {
            @Override
            public final RegionCountryConfigUtil get() {
                RegionCountryConfigUtil regionCountryConfigUtil = builder.pluginComponent.getRegionCountryConfigUtil();
                if (regionCountryConfigUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                return regionCountryConfigUtil;
            }
        };
        // Combines the vehicle data service with the region country config util; LogonPlugin
        // stores the result as regionConfig and checks isSatisfied on it.
        this.countryConfigProvider = FullConnectionRegionRuleFactory.create(this.dataSourceProvider, this.regionCountryConfigUtilProvider);
        // The parent injector is the shared NoOpMembersInjector instance, cast through the raw
        // type to fit MembersInjector<AbstractPluginRoutes>. The remaining four providers fill
        // logonEventBusWrapper, layoutInflater, cardEligibility and regionConfig, in that order.
        this.logonPluginMembersInjector = LogonPluginMembersInjector.create((MembersInjector<AbstractPluginRoutes>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.logonEventBusWrapperProvider, this.layoutInflaterProvider, this.authStateProvider, this.countryConfigProvider);
        this.gateKeeperProvider = new Factory<AuthManager>() {
            @Override
            public final AuthManager get() {
                AuthManager authManager = builder.pluginComponent.getGateKeeper();
                if (authManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                return authManager;
            }
        };
        this.routerProvider = new Factory<Navigator>() {
            @Override
            public final Navigator get() {
                Navigator navigator = builder.pluginComponent.getRouter();
                if (navigator == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                return navigator;
            }
        };
        // AuthState comes from the same DemoModeManager provider as AppSettings, and both
        // conditions on the next two lines are built on it.
        this.authServiceProvider = AuthenticationModule.create(this.authManagerProvider);
        this.logonRequestProvider = OnStarEnabledConditionFactory.create(this.authServiceProvider);
        this.logonServiceProvider = OwnerCenterConditionFactory.create(this.authServiceProvider);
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
        this.accountDataSourceProvider = new Factory<AccountRepository>() {
            @Override
            public final AccountRepository get() {
                AccountRepository accountRepository = builder.pluginComponent.getAccountDataSource();
                if (accountRepository == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                return accountRepository;
            }
        };
        this.accountRepositoryProvider = NetworkFactory.create(this.contextProvider, this.accountDataSourceProvider);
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
        this.selectedServiceSdkConfigProvider = new Factory<ServiceSdkConfig>() {
            @Override
            public final ServiceSdkConfig get() {
                ServiceSdkConfig serviceSdkConfig = builder.pluginComponent.getSelectedServiceSDKConfig();
                if (serviceSdkConfig == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                return serviceSdkConfig;
            }
        };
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
        // Receives the NoOp parent injector plus the OcSdkConfig, ServiceSdkConfig and
        // RegionEntitlement adapters assigned just above.
        this.serviceProvider = ProfileServiceProviderFactory.create((MembersInjector<ProfileServiceProvider>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.ocsdkConfigProvider, this.selectedServiceSdkConfigProvider, this.regionEntitlementProvider);
        this.authVaultProvider = new Factory<AccountStore>() {
            @Override
            public final AccountStore get() {
                AccountStore accountStore = builder.pluginComponent.getAuthVault();
                if (accountStore == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                return accountStore;
            }
        };
        // The only dependency here not taken from the VehicleComponent; it is built from
        // StorageProvider.create().
        this.vehicleLocalDataSourceProvider = LocaleResolverFactory.create(StorageProvider.create());
        // Takes nine providers, including StringsFactory.instance() and the event bus, so each of
        // them must already be assigned at this point.
        this.ocsdkServiceProvider = OcsdkServiceFactory.create(this.logonRequestProvider, this.logonServiceProvider, this.accountRepositoryProvider, StringsFactory.instance(), this.serviceProvider, this.authVaultProvider, this.dataSourceProvider, this.vehicleLocalDataSourceProvider, this.eventBusProvider);
        this.listenerProvider = DeviceInfoFactory.create(this.contextProvider);
        this.buildConfigurationProvider = new Factory<BuildConfiguration>() {
            @Override
            public final BuildConfiguration get() {
                BuildConfiguration buildConfiguration = builder.pluginComponent.getBuildConfiguration();
                if (buildConfiguration == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                return buildConfiguration;
            }
        };
        // Draws on the Context, AccountStore, VehicleDataService, DeviceInfo and
        // BuildConfiguration providers.
        this.logonScreenProvider = FingerprintAuthPresenterFactory.create(this.contextProvider, this.authVaultProvider, this.dataSourceProvider, this.listenerProvider, this.buildConfigurationProvider);
        // Top of the chain: combines the gate keeper, data source, event bus, router,
        // FingerprintSetup and FingerprintAuthPresenter providers, and is what pinMembersInjector
        // uses.
        this.logonPresenterProvider = FingerPrintAuthHelperFactory.create(this.gateKeeperProvider, this.dataSourceProvider, this.eventBusProvider, this.routerProvider, this.ocsdkServiceProvider, this.logonScreenProvider);
        this.pinMembersInjector = FingerPrintFragmentInjector.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.logonPresenterProvider);
    }

    /**
     * Each call invokes every provider again, so the plugin gets values from new get() calls
     * rather than reusing those of an earlier injection.
     */
    @Override // LogonPluginComponent interface
    public final void injectLogonPlugin(LogonPlugin plugin) {
        logonPluginMembersInjector.injectMembers(plugin);
    }

    @Override // LogonPluginComponent interface
    public final void injectLogonPinFragment(PinFragment fragment) {
        pinMembersInjector.injectMembers(fragment);
    }

    /**
     * Holds the component's only input. There is no setter, so callers assign pluginComponent
     * directly and must check it for null themselves.
     */
    public static final class Builder {
        VehicleComponent pluginComponent;

        /**
         * The byte parameter is ignored; it gives builder() a package-visible path to the private
         * constructor.
         */
        Builder(byte b) {
            this();
        }

        private Builder() {
        }
    }
}

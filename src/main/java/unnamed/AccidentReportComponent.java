/*
 * Builds a graph of providers for the accident report screen from the modules a Builder collects,
 * and uses three of them to fill a fragment. The constructor only wires providers together;
 * nothing is created until inject() calls get(). Each anonymous factory here builds a new object
 * on every call, so every injection receives its own presenter, app info and loading indicator.
 * The presenter factory combines most of the other providers and also builds several helpers
 * inline. The event bus provider is passed through fgt.a before anything uses it.
 */
package unnamed;

import android.content.Context;

import com.gm.gemini.model.Vehicle;

/**
 * Dagger-style component of the accident report screen: wires the presenter and its helpers from
 * the modules the fragment passes in, then fills the fragment's fields.
 */
public final class AccidentReportComponent {
    /**
     * These are the only providers inject() reads; every other provider exists only as a local
     * captured by these three.
     */
    private final Provider<AccidentReportPresenter> presenterProvider;
    private final Provider<AppInfoProvider> appInfoProvider;
    private final Provider<ProgressDialogController> loadingIndicatorProvider;

    /**
     * The builder is captured and read again whenever a factory below reads one of its fields
     * inside get(). Changing such a builder field after build() therefore changes what later
     * injections receive. Providers made with create(builder.x) take their module at construction
     * instead.
     */
    private AccidentReportComponent(final Builder builder) {
        final Provider<EventBus> eventBusProvider =
                fgt.a(WebServiceModule_ProvideEventBusFactory.create(builder.webServiceModule));
        final Provider<VehicleDataService> dataSourceProvider =
                WebServiceModule_ProvideDataSourceFactory.create(builder.webServiceModule);
        final Provider<Context> contextProvider = ContextProvider.create(builder.emailHelperModule);
        final Provider<SharedPreferenceFacade> preferencesProvider =
                SharedPreferenceFacadeFactory.create(builder.sharedPreferenceFacadeModule);
        final Provider<BuildConfiguration> buildConfigurationProvider = AppModule.create(builder.buildConfigurationModule);
        // Reads the build configuration's environment on each get() and pairs it with the fragment
        // module's application.
        final Provider<DevPreferences> devPreferencesProvider = new Factory<DevPreferences>() {
            @Override
            public DevPreferences get() {
                return new DevPreferences(builder.accidentReportFragmentModule.application,
                        buildConfigurationProvider.get().getEnvironment());
            }
        };
        // Turns a possibly null current vehicle into an optional; with no vehicle selected this
        // yields OptionalValue.empty() instead of null.
        final Provider<OptionalValue<Vehicle>> selectedVehicleProvider = new Factory<OptionalValue<Vehicle>>() {
            @Override
            public OptionalValue<Vehicle> get() {
                Vehicle vehicle = dataSourceProvider.get().getCurrentVehicle();
                return vehicle == null ? OptionalValue.<Vehicle>empty() : OptionalValue.of(vehicle);
            }
        };
        // Reads the DemoModeManager singleton rather than a value from any builder module.
        final Provider<OnStarEnabledCondition> onStarEnabledProvider = new Factory<OnStarEnabledCondition>() {
            @Override
            public OnStarEnabledCondition get() {
                return new OnStarEnabledCondition(DemoModeManager.getInstance());
            }
        };
        final Provider<Navigator> routerProvider = new Factory<Navigator>() {
            @Override
            public Navigator get() {
                return builder.routerModule.navigatorProvider.getNavigator();
            }
        };
        final Provider<PermissionFacade> permissionFacadeProvider = new Factory<PermissionFacade>() {
            @Override
            public PermissionFacade get() {
                // The permission facade and the loading indicator below both wrap the same
                // permission module's activity.
                return new PermissionFacadeImpl(builder.permissionModule.activity);
            }
        };
        final Provider<IntentLauncher> intentLauncherProvider = IntentLauncherFactory.create(contextProvider);
        final Provider<PhotoFileManager> fileManagerProvider =
                PhotoFileManagerFactory.create(contextProvider, intentLauncherProvider);
        final Provider<ResourceUtil> resourceUtilProvider = ResourceUtilProvider.create(builder.emailHelperModule);
        // The locale provider combines a resolver built over a storage provider with the vehicle
        // data source.
        final Provider<LocaleProvider> localeProvider = LocaleProviderFactory.create(
                LocaleResolverFactory.create(StorageProvider.create()), dataSourceProvider);
        final Provider<LocationFinder> locationFinderProvider = new Factory<LocationFinder>() {
            @Override
            public LocationFinder get() {
                return new LocationFinder(contextProvider.get());
            }
        };
        // The location source is built from the fragment module, a reverse geocoder over the
        // context, and a location controller that is given the same event bus provider the
        // presenter receives.
        final javax.inject.Provider<LocationSource> locationSourceProvider = LocationSourceProviderFactory.create(
                builder.accidentReportFragmentModule, ReverseGeoCodeHelperFactory.create(contextProvider),
                LocationControllerFactory.create(locationFinderProvider, localeProvider, eventBusProvider));
        // The view, the report data and both permission helpers come from the accident report
        // fragment module.
        final javax.inject.Provider<AccidentReportPresenter.AccidentReportView> viewProvider =
                ListenerProviderFactory.create(builder.accidentReportFragmentModule);
        final javax.inject.Provider<AlwaysOpenGate> accountRetrievalFeatureProvider =
                GateFactory.create(devPreferencesProvider, buildConfigurationProvider);
        final Provider<ServiceRepository> accountStatusProvider =
                ServiceFactory2.create(selectedVehicleProvider, onStarEnabledProvider);
        final javax.inject.Provider<ReportDataImpl> reportDataProvider = ReportDataFactory.create(builder.accidentReportFragmentModule);
        final Provider<AccidentReportEmailContent> emailComposerProvider =
                AccidentReportEmailContentFactory.create(resourceUtilProvider);
        // The two permission factories take the facade and the preferences in opposite orders, so
        // each call must keep matching its own create() signature.
        final javax.inject.Provider<PhotoSlotsPermissions> storagePermissionsProvider = PhotoSlotsPermissionsProviderFactory.create(
                builder.accidentReportFragmentModule, permissionFacadeProvider, preferencesProvider);
        final javax.inject.Provider<PermissionHelper> photoPermissionsProvider = PermissionHelperProviderFactory.create(
                builder.accidentReportFragmentModule, preferencesProvider, permissionFacadeProvider);
        final Provider<PhotoSlots> photoSlotsProvider = PhotoSlotsFactory.create(builder.photoFragmentHelperModule);
        // Within one get(), the context, intent launcher, permission facade and preferences are
        // fetched once. The helpers built inline here (account retrieval, e-mail, location
        // permission) and the presenter therefore share those instances. Each presenter still gets
        // its own new helpers.
        this.presenterProvider = new Factory<AccidentReportPresenter>() {
            @Override
            public AccidentReportPresenter get() {
                Context context = contextProvider.get();
                IntentLauncher intentLauncher = intentLauncherProvider.get();
                PermissionFacade permissionFacade = permissionFacadeProvider.get();
                SharedPreferenceFacade preferences = preferencesProvider.get();
                return new AccidentReportPresenter(viewProvider.get(), eventBusProvider.get(),
                        accountRetrievalFeatureProvider.get(), accountStatusProvider.get(),
                        new AccountRetrievalHelper(context, preferences),
                        new EmailHelper(new EmailLauncher(context, intentLauncher), fileManagerProvider.get()),
                        emailComposerProvider.get(), reportDataProvider.get(), routerProvider.get(), intentLauncher,
                        resourceUtilProvider.get(), storagePermissionsProvider.get(), photoPermissionsProvider.get(),
                        new LocationPermissionHelper(permissionFacade, preferences), permissionFacade,
                        photoSlotsProvider.get(), dataSourceProvider.get(), locationSourceProvider.get());
            }
        };
        this.appInfoProvider = new Factory<AppInfoProvider>() {
            @Override
            public AppInfoProvider get() {
                // DeviceInfo is built over the context provider's current value each time this
                // factory is called.
                return new DeviceInfo(contextProvider.get());
            }
        };
        this.loadingIndicatorProvider = new Factory<ProgressDialogController>() {
            @Override
            public ProgressDialogController get() {
                return new ProgressDialogController(builder.permissionModule.activity);
            }
        };
    }

    /**
     * The returned builder needs all nine module setters to be called before build() will succeed.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fills the fragment's presenter, app information and loading indicator.
     */
    public void inject(AccidentReportFragment fragment) {
        // Each inject() call replaces the fragment's three fields with newly built objects,
        // because none of the factories cache what they build.
        fragment.presenter = presenterProvider.get();
        fragment.appInfo = appInfoProvider.get();
        fragment.loadingIndicator = loadingIndicatorProvider.get();
    }

    /**
     * Takes each module through its setter; build() fails when one is missing.
     */
    public static final class Builder {
        PreferencesModule routerModule;
        WebServiceModule webServiceModule;
        SharedPreferencesModule sharedPreferenceFacadeModule;
        ContextModule4 emailHelperModule;
        ActivityModule permissionModule;
        AccidentReportFragmentModule accidentReportFragmentModule;
        OcServiceModule ocServiceApplicationModule;
        PhotoSlotsDependencies photoFragmentHelperModule;
        BuildConfigModule buildConfigurationModule;

        private Builder() {
        }

        /**
         * The checks run in this order and throw at the first missing module. For example, if
         * webServiceModule and permissionModule are both unset, the message is only
         * "webServiceModule must be set".
         */
        public AccidentReportComponent build() {
            check(routerModule, "routerModule");
            check(webServiceModule, "webServiceModule");
            check(sharedPreferenceFacadeModule, "sharedPreferenceFacadeModule");
            check(emailHelperModule, "emailHelperModule");
            check(permissionModule, "permissionModule");
            check(accidentReportFragmentModule, "accidentReportFragmentModule");
            check(ocServiceApplicationModule, "ocServiceApplicationModule");
            check(photoFragmentHelperModule, "photoFragmentHelperModule");
            check(buildConfigurationModule, "buildConfigurationModule");
            return new AccidentReportComponent(this);
        }

        private static void check(Object module, String name) {
            if (module == null) {
                throw new IllegalStateException(name + " must be set");
            }
        }

        /**
         * The setters return this for chaining and accept null; a null value only surfaces when
         * build() checks it.
         */
        public Builder routerModule(PreferencesModule module) {
            this.routerModule = module;
            return this;
        }

        public Builder webServiceModule(WebServiceModule module) {
            this.webServiceModule = module;
            return this;
        }

        public Builder sharedPreferenceFacadeModule(SharedPreferencesModule module) {
            this.sharedPreferenceFacadeModule = module;
            return this;
        }

        public Builder emailHelperModule(ContextModule4 module) {
            this.emailHelperModule = module;
            return this;
        }

        public Builder permissionModule(ActivityModule module) {
            this.permissionModule = module;
            return this;
        }

        public Builder accidentReportFragmentModule(AccidentReportFragmentModule module) {
            this.accidentReportFragmentModule = module;
            return this;
        }

        public Builder ocServiceApplicationModule(OcServiceModule module) {
            this.ocServiceApplicationModule = module;
            return this;
        }

        public Builder photoFragmentHelperModule(PhotoSlotsDependencies module) {
            this.photoFragmentHelperModule = module;
            return this;
        }

        public Builder buildConfigurationModule(BuildConfigModule module) {
            this.buildConfigurationModule = module;
            return this;
        }
    }
}

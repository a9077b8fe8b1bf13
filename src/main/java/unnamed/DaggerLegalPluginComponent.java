/*
 * Wires the legal plugin's screens from a VehicleComponent. The constructor wraps plugin-component
 * getters as providers and chains them into factories: context to string resources to text
 * resolver; context, asset copier and text resolver to the acceptance saver; and context, data
 * source and region config to the metadata loader. Those factories feed the three presenter
 * factories, and one members injector is kept per fragment type. The inject methods just run those
 * injectors, and every other method forwards straight to the plugin component, which must be set
 * on the Builder before the constructor runs.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

import com.gm.gemini.core.BluetoothBroadcastReceiver;
import com.gm.gemini.model.UnitOfMeasureStringProvider;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.util.PropulsionTypeHelper;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;
import com.squareup.okhttp.OkHttpClient;

import java.util.List;
import java.util.Locale;

/**
 * Dagger-style component for the legal plugin. The constructor wires the presenters of the legal,
 * agreement and ownership screens from the plugin component once; the getters hand out the plugin
 * component's objects.
 */
public final class DaggerLegalPluginComponent implements LegalPluginComponent {
    /**
     * Copied from the builder at construction and used by the forwarding methods below. The
     * providers instead read builder.pluginComponent on each get(), so a component set on the
     * builder afterwards reaches the presenters' dependencies but not these methods.
     */
    private final VehicleComponent pluginComponent;
    /**
     * Assigned only in the constructor, one for each fragment type this component injects.
     */
    private dagger.MembersInjector<LegalFragment> legalFragmentInjector;
    private dagger.MembersInjector<LegalAgreementFragment> agreementFragmentInjector;
    private MembersInjector<VehicleOwnershipFragment> ownershipFragmentInjector;

    // The byte only tells this constructor apart from the private one.
    DaggerLegalPluginComponent(Builder builder, byte unused) {
        // Package-private entry point: code in this package fills a Builder and passes it here,
        // since Builder has no build().
        this(builder);
    }

    private DaggerLegalPluginComponent(final Builder builder) {
        // Runs only when assertions are enabled; otherwise a null builder fails with
        // NullPointerException on the next line.
        assert builder != null;
        this.pluginComponent = builder.pluginComponent;
        // Asks the plugin component on each get() and keeps nothing, so every consumer sees the
        // current context; it feeds the metadata loader, string resources, asset copier and
        // acceptance saver.
        Provider<Context> contextProvider = new Factory<Context>() {
            @Override
            public Context get() {
                return checked(builder.pluginComponent.getContext());
            }
        };
        // Shared by the metadata loader and the legal and ownership presenters.
        Provider<VehicleDataService> dataSourceProvider = new Factory<VehicleDataService>() {
            @Override
            public VehicleDataService get() {
                return checked(builder.pluginComponent.getDataSource());
            }
        };
        // Used only by the metadata loader.
        Provider<RegionCountryConfigUtil> regionCountryConfigUtilProvider = new Factory<RegionCountryConfigUtil>() {
            @Override
            public RegionCountryConfigUtil get() {
                return checked(builder.pluginComponent.getRegionCountryConfigUtil());
            }
        };
        // The event bus, router and resource util go only to the legal and ownership presenters.
        Provider<EventBus> eventBusProvider = new Factory<EventBus>() {
            @Override
            public EventBus get() {
                return checked(builder.pluginComponent.getEventBus());
            }
        };
        Provider<Navigator> routerProvider = new Factory<Navigator>() {
            @Override
            public Navigator get() {
                return checked(builder.pluginComponent.getRouter());
            }
        };
        Provider<ResourceUtil> resourceUtilProvider = new Factory<ResourceUtil>() {
            @Override
            public ResourceUtil get() {
                return checked(builder.pluginComponent.getResourceUtil());
            }
        };
        // Used only by the ownership presenter.
        Provider<VehicleServiceLauncher> vehicleServiceHelperProvider = new Factory<VehicleServiceLauncher>() {
            @Override
            public VehicleServiceLauncher get() {
                return checked(builder.pluginComponent.vehicleServiceHelper());
            }
        };
        // Each provider must be assigned before the factories that take it.
        Factory<LegalMetadataLoader> legalMetadataLoaderProvider =
                LegalMetadataLoaderFactory.create(contextProvider, dataSourceProvider, regionCountryConfigUtilProvider);
        Factory<StringResourceProvider> stringResourceProvider = StringResourceProviderFactory.create(contextProvider);
        // The text resolver reads strings through the string resource provider and is shared by
        // the acceptance saver and the legal and agreement presenters.
        Factory<LegalDocumentTextResolver> textResolverProvider = LegalDocumentTextResolverFactory.create(stringResourceProvider);
        // Only the acceptance saver takes the asset copier.
        Factory<AssetCopier> assetCopierProvider = AssetCopierFactory.create(contextProvider);
        // The legal and agreement presenters are both given this same saver factory, along with
        // the metadata loader and text resolver.
        Factory<AcceptanceSaver> acceptanceSaverProvider =
                AcceptanceSaverFactory.create(contextProvider, assetCopierProvider, textResolverProvider);

        // Takes seven providers, every one above except the vehicle service launcher, which goes
        // only to the ownership presenter; context and region config reach it only inside the
        // loader and saver.
        Factory<LegalPresenter> legalPresenterProvider = LegalPresenterFactory.create(eventBusProvider, dataSourceProvider,
                legalMetadataLoaderProvider, routerProvider, acceptanceSaverProvider, textResolverProvider, resourceUtilProvider);
        // The no-op injector fills the DocumentAcceptanceFragment slot, so this component supplies
        // nothing there; the legal presenter is the only provider given.
        this.legalFragmentInjector = LegalFragmentMembersInjector.create(
                MembersInjectors.<DocumentAcceptanceFragment>noOp(), legalPresenterProvider);
        // Needs no event bus, router or resource util, only the loader, saver and text resolver.
        Factory<LegalAgreementPresenter> agreementPresenterProvider =
                LegalAgreementPresenterFactory.create(legalMetadataLoaderProvider, acceptanceSaverProvider, textResolverProvider);
        // As with the legal fragment, the Fragment slot gets a no-op injector.
        this.agreementFragmentInjector = LegalAgreementFragmentMembersInjector.create(
                MembersInjectors.<Fragment>noOp(), agreementPresenterProvider);
        // Takes none of the loader, saver or text resolver, and is the only user of the vehicle
        // service launcher.
        Factory<VehicleOwnershipPresenter> ownershipPresenterProvider = VehicleOwnershipPresenterFactory.create(
                dataSourceProvider, eventBusProvider, routerProvider, resourceUtilProvider, vehicleServiceHelperProvider);
        this.ownershipFragmentInjector = VehicleOwnershipFragmentMembersInjector.create(
                MembersInjectors.<Fragment>noOp(), ownershipPresenterProvider);
    }

    /**
     * A null from the plugin component fails at the request instead of being injected.
     */
    private static <T> T checked(T value) {
        // Every one of the seven providers above goes through this check; the forwarding methods
        // further down do not use it and pass a null straight through.
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return value;
    }

    /**
     * The Builder's constructor is private, so this is the only way to get one; set
     * pluginComponent before handing the builder to the constructor.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each of the three inject methods only runs the injector stored for its fragment type; none
     * of them calls the plugin component's own inject.
     */
    @Override
    public final void injectLegalFragment(LegalFragment instance) {
        legalFragmentInjector.injectMembers(instance);
    }

    @Override
    public final void injectAgreementFragment(LegalAgreementFragment instance) {
        agreementFragmentInjector.injectMembers(instance);
    }

    @Override
    public final void injectOwnershipFragment(VehicleOwnershipFragment instance) {
        ownershipFragmentInjector.injectMembers(instance);
    }

    /**
     * Goes to the plugin component, not to the three injectors above, so a legal fragment passed
     * here as an Injectable gets no presenter from this component.
     */
    @Override
    public final void inject(Injectable target) {
        pluginComponent.inject(target);
    }

    /**
     * This getter and every one after it forward unchanged: unlike the providers in the
     * constructor, they apply no null check and read the field fixed at construction.
     */
    @Override
    public final DemoModeManager getAuthManager() {
        return pluginComponent.getAuthManager();
    }

    @Override
    public final RegionEntitlement getRegionEntitlement() {
        return pluginComponent.getRegionEntitlement();
    }

    @Override
    public final VehicleServiceLauncher vehicleServiceHelper() {
        return pluginComponent.vehicleServiceHelper();
    }

    @Override
    public final ServiceSdkConfig getSelectedServiceSDKConfig() {
        return pluginComponent.getSelectedServiceSDKConfig();
    }

    @Override
    public final ServiceSdkConfig getDefaultServiceSDKConfig() {
        return pluginComponent.getDefaultServiceSDKConfig();
    }

    @Override
    public final AccountStore getAuthVault() {
        return pluginComponent.getAuthVault();
    }

    @Override
    public final ThemeResolver getThemeResolver() {
        return pluginComponent.getThemeResolver();
    }

    @Override
    public final ThemeProvider defaultThemeProvider() {
        return pluginComponent.defaultThemeProvider();
    }

    @Override
    public final Application getApplication() {
        return pluginComponent.getApplication();
    }

    @Override
    public final BleVehicleDataHandler getBleVehicleDataHandler() {
        return pluginComponent.getBleVehicleDataHandler();
    }

    @Override
    public final AppShortcutManager getAppShortcutManager() {
        return pluginComponent.getAppShortcutManager();
    }

    @Override
    public final LogonService getLogonService() {
        return pluginComponent.getLogonService();
    }

    @Override
    public final LogoffService getLogoffService() {
        return pluginComponent.getLogoffService();
    }

    @Override
    public final String getFacebookAppId() {
        return pluginComponent.getFacebookAppId();
    }

    /**
     * The same source the data-source provider wraps, but returned here without the null check.
     */
    @Override
    public final VehicleDataService getDataSource() {
        return pluginComponent.getDataSource();
    }

    @Override
    public final ServiceCache getCachedDataSource() {
        return pluginComponent.getCachedDataSource();
    }

    @Override
    public final DevPreferences getDevPreferences() {
        return pluginComponent.getDevPreferences();
    }

    @Override
    public final ClientCacheManager getServiceCacheUtil() {
        return pluginComponent.getServiceCacheUtil();
    }

    @Override
    public final OcSdkConfig getOCSDKConfig() {
        return pluginComponent.getOCSDKConfig();
    }

    @Override
    public final VehicleCommandEventHandler getVehicleCommandEventHandler() {
        return pluginComponent.getVehicleCommandEventHandler();
    }

    @Override
    public final TaskRunner getTaskRunner() {
        return pluginComponent.getTaskRunner();
    }

    @Override
    public final UnitConversionUtil getUnitConversionUtil() {
        return pluginComponent.getUnitConversionUtil();
    }

    @Override
    public final OkHttpClient getOkHttpClient() {
        return pluginComponent.getOkHttpClient();
    }

    @Override
    public final GateKeeperUtil getGateKeeperUtil() {
        return pluginComponent.getGateKeeperUtil();
    }

    @Override
    public final SmartAlertController getSmartAlertController() {
        return pluginComponent.getSmartAlertController();
    }

    /**
     * The event bus handed to the legal and ownership presenters comes from this same plugin
     * getter.
     */
    @Override
    public final EventBus getEventBus() {
        return pluginComponent.getEventBus();
    }

    @Override
    public final Locale getAccountLocale() {
        return pluginComponent.getAccountLocale();
    }

    @Override
    public final Locale getDeviceLocale() {
        return pluginComponent.getDeviceLocale();
    }

    @Override
    public final RegionCountryConfigUtil getRegionCountryConfigUtil() {
        return pluginComponent.getRegionCountryConfigUtil();
    }

    @Override
    public final PropulsionTypeHelper getPropulsionTypeHelper() {
        return pluginComponent.getPropulsionTypeHelper();
    }

    @Override
    public final UnitOfMeasureStringProvider unitOfMeasureStringProvider() {
        return pluginComponent.unitOfMeasureStringProvider();
    }

    @Override
    public final ClientConfig getFenvovelSDKConfig() {
        return pluginComponent.getFenvovelSDKConfig();
    }

    @Override
    public final BuildConfiguration getBuildConfiguration() {
        return pluginComponent.getBuildConfiguration();
    }

    @Override
    public final AuthManager getGateKeeper() {
        return pluginComponent.getGateKeeper();
    }

    @Override
    public final VehicleService getVehicleDataSource() {
        return pluginComponent.getVehicleDataSource();
    }

    @Override
    public final DialogPresenter getGeminiNotificationManager() {
        return pluginComponent.getGeminiNotificationManager();
    }

    @Override
    public final AccountRepository getAccountDataSource() {
        return pluginComponent.getAccountDataSource();
    }

    /**
     * The same router the presenters reach through the router provider.
     */
    @Override
    public final Navigator getRouter() {
        return pluginComponent.getRouter();
    }

    @Override
    public final DateTimeFormatHelper getStringFormatterUtil() {
        return pluginComponent.getStringFormatterUtil();
    }

    @Override
    public final LayoutInflater getLayoutInflater() {
        return pluginComponent.getLayoutInflater();
    }

    @Override
    public final ResourceUtil getResourceUtil() {
        return pluginComponent.getResourceUtil();
    }

    /**
     * There are two preference getters: this one forwards to the plugin component's default
     * facade, and getSharedPreferenceFacade further down forwards to its other one.
     */
    @Override
    public final SharedPreferenceFacade getDefaultSharedPreferenceFacade() {
        return pluginComponent.getDefaultSharedPreferenceFacade();
    }

    @Override
    public final PreferredDealerFacade preferredDealerFacade() {
        return pluginComponent.preferredDealerFacade();
    }

    /**
     * Returns the plugin component's list as given; no copy is made here.
     */
    @Override
    public final List<? extends Vehicle> vehicles() {
        return pluginComponent.vehicles();
    }

    /**
     * Forwarded as is, so the selected vehicle is read from the plugin component on every call.
     */
    @Override
    public final OptionalValue<Vehicle> getSelectedVehicle() {
        return pluginComponent.getSelectedVehicle();
    }

    @Override
    public final ChargeControlService getVehicleFacade() {
        return pluginComponent.getVehicleFacade();
    }

    @Override
    public final BluetoothBroadcastReceiver getBluetoothBroadcastReceiver() {
        return pluginComponent.getBluetoothBroadcastReceiver();
    }

    @Override
    public final BroadcastManager getBroadcastManager() {
        return pluginComponent.getBroadcastManager();
    }

    @Override
    public final ProductsAlertCondition getWifiServiceEntitlement() {
        return pluginComponent.getWifiServiceEntitlement();
    }

    @Override
    public final ProductsAlertCondition getTheftServiceEntitlement() {
        return pluginComponent.getTheftServiceEntitlement();
    }

    @Override
    public final ProductsAlertCondition getDiagnosticAlertServiceEntitlement() {
        return pluginComponent.getDiagnosticAlertServiceEntitlement();
    }

    @Override
    public final ProductsAlertCondition getDealerMaintenanceServiceEntitlement() {
        return pluginComponent.getDealerMaintenanceServiceEntitlement();
    }

    @Override
    public final ProductsAlertCondition getDiagnosticReportsServiceEntitlement() {
        return pluginComponent.getDiagnosticReportsServiceEntitlement();
    }

    @Override
    public final ProductsAlertCondition getProactiveAlertServiceEntitlement() {
        return pluginComponent.getProactiveAlertServiceEntitlement();
    }

    @Override
    public final QuickViewController getQuickViewController() {
        return pluginComponent.getQuickViewController();
    }

    @Override
    public final CountryConfigUtil getCountryConfigUtil() {
        return pluginComponent.getCountryConfigUtil();
    }

    /**
     * The same context the context provider null-checks for the legal screens' factories.
     */
    @Override
    public final Context getContext() {
        return pluginComponent.getContext();
    }

    @Override
    public final BleDataHelper getBleDataHelper() {
        return pluginComponent.getBleDataHelper();
    }

    @Override
    public final BleDataSource getBleDatasource() {
        return pluginComponent.getBleDatasource();
    }

    @Override
    public final BleConnectServiceHelper getBleConnectServiceHelper() {
        return pluginComponent.getBleConnectServiceHelper();
    }

    @Override
    public final PermissionFacade getPermissionFacade() {
        return pluginComponent.getPermissionFacade();
    }

    @Override
    public final SharedPreferenceFacade getSharedPreferenceFacade() {
        return pluginComponent.getSharedPreferenceFacade();
    }

    @Override
    public final CommandFactory getBleCommandHelper() {
        return pluginComponent.getBleCommandHelper();
    }

    /**
     * Last forwarding getter; because this class is final and not abstract, any method
     * LegalPluginComponent adds must get a matching forward here.
     */
    @Override
    public final BleCommandServiceHelper getBleCommandServiceHelper() {
        return pluginComponent.getBleCommandServiceHelper();
    }

    /**
     * Holds the plugin component that the legal screens draw their objects from.
     */
    public static final class Builder {
        /**
         * Public and read in two ways: once into pluginComponent at construction, and again by
         * every provider on each get().
         */
        public VehicleComponent pluginComponent;

        private Builder() {
        }
    }
}

/*
 * Holds a plugin component and serves two roles: it injects the energy assistant plugin's
 * availability rule, and it passes every other request straight on to that plugin component. The
 * private constructor builds the rule from four providers. These providers read the selected
 * vehicle, the auth manager, the data source and the propulsion type helper, and each get() runs a
 * null check. The public getters add no check and no caching of their own; each returns what the
 * plugin component returns, so components built on this one see the same objects. The builder has
 * no build method. Callers fill its fields and call the package-private constructor.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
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
 * Dagger-style component of the energy assistant plugin. The constructor wires the card's
 * availability rule (a Bolt or Ampera whose OnStar services can be used) from the plugin
 * component; the getters hand out the plugin component's objects to the fragment, quick view and
 * web view components built on this one.
 */
public final class DaggerPluginEnergyAssistantComponent implements PluginEnergyAssistantComponent {
    /**
     * This is the target of every pass-through getter and of inject(Injectable). The providers in
     * the constructor read builder.pluginComponent instead, at each get().
     */
    private final VehicleComponent pluginComponent;
    /**
     * This injector is set once in the constructor and then used only by inject14.
     */
    private MembersInjector<EnergyAssistantPlugin> pluginInjector;

    // The byte only tells this constructor apart from the private one.
    DaggerPluginEnergyAssistantComponent(Builder builder, byte unused) {
        // The ignored byte gives this package-private constructor a signature distinct from the
        // private one. All wiring happens there.
        this(builder);
    }

    private DaggerPluginEnergyAssistantComponent(final Builder builder) {
        assert builder != null;
        this.pluginComponent = builder.pluginComponent;
        Provider<OptionalValue<Vehicle>> selectedVehicleProvider = new Factory<OptionalValue<Vehicle>>() {
            @Override
            public OptionalValue<Vehicle> get() {
                // checked rejects only a null optional. An empty optional, meaning no selected
                // vehicle, passes through to the rules unchanged.
                return checked(builder.pluginComponent.getSelectedVehicle());
            }
        };
        Provider<DemoModeManager> authManagerProvider = new Factory<DemoModeManager>() {
            @Override
            public DemoModeManager get() {
                // This provider feeds the authentication module, whose output is the input to the
                // enabled condition below.
                return checked(builder.pluginComponent.getAuthManager());
            }
        };
        Provider<VehicleDataService> dataSourceProvider = new Factory<VehicleDataService>() {
            @Override
            public VehicleDataService get() {
                return checked(builder.pluginComponent.getDataSource());
            }
        };
        Provider<PropulsionTypeHelper> propulsionTypeHelperProvider = new Factory<PropulsionTypeHelper>() {
            @Override
            public PropulsionTypeHelper get() {
                // The helper is used only by the BEV rule, together with the selected vehicle.
                return checked(builder.pluginComponent.getPropulsionTypeHelper());
            }
        };
        // Each provider must be assigned before the factories that take it.
        Factory<OnStarEnabledCondition> onStarEnabledProvider =
                OnStarEnabledConditionFactory.create(AuthenticationModule.create(authManagerProvider));
        // This vehicle service base combines the selected vehicle, the enabled condition and the
        // data source. It is the first half of the plugin's combined rule.
        Factory<VehicleServiceBase> vehicleServiceProvider =
                VehicleServiceBaseFactory.create(selectedVehicleProvider, onStarEnabledProvider, dataSourceProvider);
        // The model rule wraps the BEV rule, which itself reads the selected vehicle and the
        // propulsion type helper. It is the second half of the combined rule.
        Factory<BoltOrAmperaRule> boltOrAmperaRuleProvider =
                BoltOrAmperaRuleFactory.create(BevRuleFactory.create(selectedVehicleProvider, propulsionTypeHelperProvider));
        // These providers stay local, and only the resulting injector is kept. The
        // DashboardCardBase supertype gets a no-op injector, so injecting sets just the combined
        // rule built from the vehicle service and the model rule.
        this.pluginInjector = EnergyAssistantPluginInjector.create(MembersInjectors.<DashboardCardBase>noOp(),
                BoltAndDriveRuleFactory.create(vehicleServiceProvider, boltOrAmperaRuleProvider));
    }

    /**
     * A null from the plugin component fails at the request instead of being injected.
     */
    private static <T> T checked(T value) {
        // For example, if the plugin component returns null for getDataSource, the data source
        // provider's get() throws here with the component-method message. The null never reaches
        // the vehicle service.
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return value;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public final void inject14(EnergyAssistantPlugin instance) {
        pluginInjector.injectMembers(instance);
    }

    @Override
    public final void inject(Injectable target) {
        // Any other injectable is handed to the plugin component's own injector. This component
        // adds nothing to that injection.
        pluginComponent.inject(target);
    }

    @Override
    public final DemoModeManager getAuthManager() {
        // Unlike the auth manager provider in the constructor, this getter passes a null from the
        // plugin component through unchanged.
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
        // This and every getter below it is a one-line pass-through. The value is neither checked,
        // wrapped nor stored here.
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
        // This is the same config object that the plugin component's own users receive. No second
        // instance is made.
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
        // This returns the same helper the BEV rule reads through its provider, but without the
        // null check.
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

    @Override
    public final SharedPreferenceFacade getDefaultSharedPreferenceFacade() {
        return pluginComponent.getDefaultSharedPreferenceFacade();
    }

    @Override
    public final PreferredDealerFacade preferredDealerFacade() {
        return pluginComponent.preferredDealerFacade();
    }

    @Override
    public final List<? extends Vehicle> vehicles() {
        // The list is returned exactly as the plugin component returns it. This component adds no
        // copy.
        return pluginComponent.vehicles();
    }

    @Override
    public final OptionalValue<Vehicle> getSelectedVehicle() {
        // The result may be an empty optional when no vehicle is selected. This component does not
        // null-check the optional itself.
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
        // This pass-through serves the quick view component built on this one.
        return pluginComponent.getQuickViewController();
    }

    @Override
    public final CountryConfigUtil getCountryConfigUtil() {
        return pluginComponent.getCountryConfigUtil();
    }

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

    @Override
    public final BleCommandServiceHelper getBleCommandServiceHelper() {
        // This is the last pass-through. Together with the getters above it, it makes up all of
        // this component's public surface besides the two inject methods.
        return pluginComponent.getBleCommandServiceHelper();
    }

    /**
     * Callers set the fields directly; EnergyAssistantPlugin.onCreated fills both.
     */
    public static final class Builder {
        /**
         * The constructors copy this field into pluginComponent, and each constructor provider
         * reads it on every get().
         */
        VehicleComponent pluginComponent;
        UiModule uiModule;

        private Builder() {
        }
    }
}

/*
 * Builds the service visit plugin's objects out of one VehicleComponent supplied through the
 * nested Builder: builder().pluginComponent(...).build() runs the constructor, which creates one
 * provider per upstream accessor and then chains those providers into presenters and member
 * injectors for the service visit screens. Each public getter only forwards to its provider, and
 * each upstream provider calls the matching accessor on the Builder's VehicleComponent at the
 * moment get() runs, so this class neither fetches nor keeps those values when it is built. The
 * inject overloads pass the given plugin, fragment, info block or view to an injector prepared in
 * the constructor. The constructor's later assignments read fields set earlier, so their order has
 * to be kept.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.gm.gemini.core.BluetoothBroadcastReceiver;
import com.gm.gemini.model.UnitOfMeasureStringProvider;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.util.PropulsionTypeHelper;
import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;
import com.gm.plugin.servicevisit.ui.fullscreen.detailview.ServiceVisitDetailDataView;
import com.gm.plugin.servicevisit.ui.fullscreen.statusTracker.ServiceVisitStatusTrackerInfoBlock;
import com.squareup.okhttp.OkHttpClient;

import java.util.List;

/**
 * Re-exposes every upstream accessor under the same name it calls on the VehicleComponent held by
 * the Builder, and also passes itself through vehicleComponentProvider to the injector used for
 * Injectable objects.
 */
public final class ServiceVisitComponent implements ServiceVisitPluginComponent {
	/**
	 * Final holder whose provider field the shown code sets only once, in the constructor, and
	 * reads on the very next line to build refreshSectionPresenterProvider.
	 */
	private final CommandTimeSourceHolder providerHolder = new CommandTimeSourceHolder();
	/**
	 * From here down to vehicleComponentProvider, each field is assigned once in the constructor
	 * and never reassigned by this class; each one forwards to exactly one accessor of
	 * Builder.dependencies.
	 */
	private Provider<AccountRepository> accountDataSourceProvider;
	private Provider<Application> applicationProvider;
	private Provider<DemoModeManager> authManagerProvider;
	private Provider<AccountStore> authVaultProvider;
	private Provider<BleVehicleDataHandler> bleVehicleDataHandlerProvider;
	private Provider<BuildConfiguration> buildConfigurationProvider;
	private Provider<ServiceCache> cachedDataSourceProvider;
	private Provider<VehicleDataService> dataSourceProvider;
	private Provider<ThemeProvider> defaultThemeProviderProvider;
	private Provider<EventBus> eventBusProvider;
	/**
	 * Unlike the providers around it, this one is built without a null check, so it is the one
	 * upstream value that can reach callers as null.
	 */
	private Provider<String> facebookAppIdProvider;
	private Provider<DialogPresenter> geminiNotificationManagerProvider;
	private Provider<GateKeeperUtil> gateKeeperUtilProvider;
	private Provider<AuthManager> gateKeeperProvider;
	/**
	 * Account and device locales come from two different upstream accessors and are kept in
	 * separate providers, so one must not be used in place of the other.
	 */
	private Provider<java.util.Locale> accountLocaleProvider;
	private Provider<java.util.Locale> deviceLocaleProvider;
	private Provider<LogonService> logonServiceProvider;
	private Provider<LogoffService> logoffServiceProvider;
	private Provider<OcSdkConfig> ocsdkConfigProvider;
	private Provider<OkHttpClient> okHttpClientProvider;
	private Provider<PropulsionTypeHelper> propulsionTypeHelperProvider;
	private Provider<RegionCountryConfigUtil> regionCountryConfigUtilProvider;
	private Provider<ClientConfig> fenvovelSdkConfigProvider;
	private Provider<ClientCacheManager> serviceCacheUtilProvider;
	/**
	 * Selected and default SDK configs share a type but come from different accessors; only the
	 * selected one feeds serviceVisitConfigProvider below.
	 */
	private Provider<ServiceSdkConfig> selectedServiceSdkConfigProvider;
	private Provider<ServiceSdkConfig> defaultServiceSdkConfigProvider;
	private Provider<TaskRunner> taskRunnerProvider;
	private Provider<UnitConversionUtil> unitConversionUtilProvider;
	private Provider<UnitOfMeasureStringProvider> unitOfMeasureStringProviderProvider;
	private Provider<VehicleServiceLauncher> vehicleServiceHelperProvider;
	private Provider<ThemeResolver> themeResolverProvider;
	private Provider<VehicleService> vehicleDataSourceProvider;
	private Provider<VehicleCommandEventHandler> vehicleCommandEventHandlerProvider;
	private Provider<RegionEntitlement> regionEntitlementProvider;
	private Provider<SmartAlertController> smartAlertControllerProvider;
	private Provider<AppShortcutManager> appShortcutManagerProvider;
	private Provider<DevPreferences> devPreferencesProvider;
	private Provider<Navigator> routerProvider;
	private Provider<BroadcastManager> broadcastManagerProvider;
	private Provider<ResourceUtil> resourceUtilProvider;
	private Provider<QuickViewController> quickViewControllerProvider;
	private Provider<Context> contextProvider;
	private Provider<LayoutInflater> layoutInflaterProvider;
	private Provider<OptionalValue<Vehicle>> selectedVehicleProvider;
	private Provider<BleDataHelper> bleDataHelperProvider;
	private Provider<BleCommandServiceHelper> bleCommandServiceHelperProvider;
	private Provider<BleConnectServiceHelper> bleConnectServiceHelperProvider;
	private Provider<BluetoothBroadcastReceiver> bluetoothBroadcastReceiverProvider;
	private Provider<BleDataSource> bleDatasourceProvider;
	private Provider<CommandFactory> bleCommandHelperProvider;
	private Provider<ChargeControlService> vehicleFacadeProvider;
	private Provider<DateTimeFormatHelper> stringFormatterUtilProvider;
	private Provider<List<? extends Vehicle>> vehiclesProvider;
	private Provider<PermissionFacade> permissionFacadeProvider;
	private Provider<PreferredDealerFacade> preferredDealerFacadeProvider;
	/**
	 * Two SharedPreferenceFacade providers of the same type, one from getSharedPreferenceFacade
	 * and one from getDefaultSharedPreferenceFacade; the field name is the only thing that tells
	 * them apart here.
	 */
	private Provider<SharedPreferenceFacade> sharedPreferenceFacadeProvider;
	private Provider<CountryConfigUtil> countryConfigUtilProvider;
	private Provider<SharedPreferenceFacade> defaultSharedPreferenceFacadeProvider;
	/**
	 * Six ProductsAlertCondition providers follow, each tied to its own upstream entitlement
	 * accessor; since the type is the same, swapping two assignments would compile and silently
	 * return the wrong entitlement.
	 */
	private Provider<ProductsAlertCondition> wifiServiceEntitlementProvider;
	private Provider<ProductsAlertCondition> theftServiceEntitlementProvider;
	private Provider<ProductsAlertCondition> diagnosticReportsServiceEntitlementProvider;
	private Provider<ProductsAlertCondition> diagnosticAlertServiceEntitlementProvider;
	private Provider<ProductsAlertCondition> proactiveAlertServiceEntitlementProvider;
	private Provider<ProductsAlertCondition> dealerMaintenanceServiceEntitlementProvider;
	/**
	 * Yields this component itself; it is created in the constructor after all the upstream
	 * providers above it have been assigned.
	 */
	private Provider<VehicleComponent> vehicleComponentProvider;
	/**
	 * Injector used by inject(Injectable); built from the shared NullInjector instance plus
	 * vehicleComponentProvider.
	 */
	private MembersInjector<Injectable> injectableInjector;
	/**
	 * Fields from here on are derived from the upstream providers and built in the last block of
	 * the constructor, in dependency order.
	 */
	private Provider<RefreshSectionPresenter> refreshSectionPresenterProvider;
	private MembersInjector<RefreshableFragment> refreshableFragmentInjector;
	private Provider<ServiceVisitConfig> serviceVisitConfigProvider;
	/**
	 * One request manager provider shared by the status tracker presenter, the visit presenter and
	 * the detail presenter.
	 */
	private Provider<ServiceVisitRequestManager> requestManagerProvider;
	/**
	 * Service visit context provider shared by the same three presenters as
	 * requestManagerProvider.
	 */
	private Provider<ServiceVisitContext> serviceVisitContextProvider;
	private Provider<StatusTrackerPresenter> statusTrackerPresenterProvider;
	/**
	 * Used by inject(ServiceVisitStatusTrackerInfoBlock); carries statusTrackerPresenterProvider.
	 */
	private MembersInjector<ServiceVisitStatusTrackerInfoBlock> statusTrackerInjector;
	private Provider<ServiceVisitPresenter2> visitPresenterProvider;
	/**
	 * Used by inject(ServiceVisitFragment); built on top of refreshableFragmentInjector together
	 * with visitPresenterProvider.
	 */
	private MembersInjector<ServiceVisitFragment> presenterInjector;
	private Provider<ServiceVisitPresenter3> detailPresenterProvider;
	/**
	 * Used by inject(ServiceVisitDetailDataView); carries detailPresenterProvider.
	 */
	private MembersInjector<ServiceVisitDetailDataView> detailViewInjector;

	/**
	 * Starting point for callers. pluginComponent has to be called on the returned Builder before
	 * build, because build does not check that a VehicleComponent was supplied; without one,
	 * construction still succeeds and the first get() on an upstream provider throws
	 * NullPointerException.
	 */
	public static Builder builder() {
		// The byte argument only selects the package-visible constructor; its value is never read.
		return new Builder((byte) 0);
	}

	@Override
	public final AccountRepository getAccountDataSource() {
		// Every getter in this class works like this one: it calls get() on its provider each
		// time, which calls the upstream accessor again. No copy is kept here, so repeated calls
		// return whatever the VehicleComponent returns at that moment, and a null from upstream
		// becomes a NullPointerException.
		return accountDataSourceProvider.get();
	}

	@Override
	public final Application getApplication() {
		return applicationProvider.get();
	}

	@Override
	public final DemoModeManager getAuthManager() {
		return authManagerProvider.get();
	}

	@Override
	public final AccountStore getAuthVault() {
		return authVaultProvider.get();
	}

	@Override
	public final BleVehicleDataHandler getBleVehicleDataHandler() {
		return bleVehicleDataHandlerProvider.get();
	}

	@Override
	public final BuildConfiguration getBuildConfiguration() {
		return buildConfigurationProvider.get();
	}

	@Override
	public final ServiceCache getCachedDataSource() {
		return cachedDataSourceProvider.get();
	}

	@Override
	public final VehicleDataService getDataSource() {
		// The same dataSourceProvider also feeds CommandTimeSource, the request manager and the
		// service visit context built at the end of the constructor.
		return dataSourceProvider.get();
	}

	@Override
	public final ThemeProvider defaultThemeProvider() {
		return defaultThemeProviderProvider.get();
	}

	@Override
	public final EventBus getEventBus() {
		// eventBusProvider is also passed to the visit presenter and the detail presenter
		// factories.
		return eventBusProvider.get();
	}

	@Override
	public final String getFacebookAppId() {
		// Can return null, because facebookAppIdProvider passes the upstream value through without
		// the null check the other getters have.
		return facebookAppIdProvider.get();
	}

	@Override
	public final DialogPresenter getGeminiNotificationManager() {
		return geminiNotificationManagerProvider.get();
	}

	@Override
	public final GateKeeperUtil getGateKeeperUtil() {
		return gateKeeperUtilProvider.get();
	}

	@Override
	public final AuthManager getGateKeeper() {
		// Returns an AuthManager; the same gateKeeperProvider is one of the inputs to the request
		// manager factory.
		return gateKeeperProvider.get();
	}

	@Override
	public final java.util.Locale getAccountLocale() {
		// Reads the account locale only; the device locale has its own getter below.
		return accountLocaleProvider.get();
	}

	@Override
	public final java.util.Locale getDeviceLocale() {
		return deviceLocaleProvider.get();
	}

	@Override
	public final LogonService getLogonService() {
		return logonServiceProvider.get();
	}

	@Override
	public final LogoffService getLogoffService() {
		return logoffServiceProvider.get();
	}

	@Override
	public final OcSdkConfig getOCSDKConfig() {
		return ocsdkConfigProvider.get();
	}

	@Override
	public final OkHttpClient getOkHttpClient() {
		return okHttpClientProvider.get();
	}

	@Override
	public final PropulsionTypeHelper getPropulsionTypeHelper() {
		return propulsionTypeHelperProvider.get();
	}

	@Override
	public final RegionCountryConfigUtil getRegionCountryConfigUtil() {
		return regionCountryConfigUtilProvider.get();
	}

	@Override
	public final ClientConfig getFenvovelSDKConfig() {
		return fenvovelSdkConfigProvider.get();
	}

	@Override
	public final ClientCacheManager getServiceCacheUtil() {
		return serviceCacheUtilProvider.get();
	}

	@Override
	public final ServiceSdkConfig getSelectedServiceSDKConfig() {
		// The selected SDK config is also the only input to serviceVisitConfigProvider, which the
		// request manager depends on.
		return selectedServiceSdkConfigProvider.get();
	}

	@Override
	public final ServiceSdkConfig getDefaultServiceSDKConfig() {
		// Not used by any of the service visit providers built in the constructor; it is only
		// re-exposed here.
		return defaultServiceSdkConfigProvider.get();
	}

	@Override
	public final TaskRunner getTaskRunner() {
		// taskRunnerProvider is also handed to the request manager factory.
		return taskRunnerProvider.get();
	}

	@Override
	public final UnitConversionUtil getUnitConversionUtil() {
		return unitConversionUtilProvider.get();
	}

	@Override
	public final UnitOfMeasureStringProvider unitOfMeasureStringProvider() {
		return unitOfMeasureStringProviderProvider.get();
	}

	@Override
	public final VehicleServiceLauncher vehicleServiceHelper() {
		return vehicleServiceHelperProvider.get();
	}

	@Override
	public final ThemeResolver getThemeResolver() {
		return themeResolverProvider.get();
	}

	@Override
	public final VehicleService getVehicleDataSource() {
		return vehicleDataSourceProvider.get();
	}

	@Override
	public final VehicleCommandEventHandler getVehicleCommandEventHandler() {
		return vehicleCommandEventHandlerProvider.get();
	}

	@Override
	public final RegionEntitlement getRegionEntitlement() {
		// regionEntitlementProvider is also passed to the detail presenter factory, and to no
		// other derived provider.
		return regionEntitlementProvider.get();
	}

	@Override
	public final SmartAlertController getSmartAlertController() {
		return smartAlertControllerProvider.get();
	}

	@Override
	public final AppShortcutManager getAppShortcutManager() {
		return appShortcutManagerProvider.get();
	}

	@Override
	public final DevPreferences getDevPreferences() {
		return devPreferencesProvider.get();
	}

	@Override
	public final Navigator getRouter() {
		return routerProvider.get();
	}

	@Override
	public final BroadcastManager getBroadcastManager() {
		return broadcastManagerProvider.get();
	}

	@Override
	public final ResourceUtil getResourceUtil() {
		return resourceUtilProvider.get();
	}

	@Override
	public final QuickViewController getQuickViewController() {
		return quickViewControllerProvider.get();
	}

	@Override
	public final Context getContext() {
		return contextProvider.get();
	}

	@Override
	public final LayoutInflater getLayoutInflater() {
		return layoutInflaterProvider.get();
	}

	@Override
	public final OptionalValue<Vehicle> getSelectedVehicle() {
		// The provider checks only that the OptionalValue wrapper is non-null, not whether it
		// holds a vehicle; the same provider feeds the service visit context.
		return selectedVehicleProvider.get();
	}

	@Override
	public final BleDataHelper getBleDataHelper() {
		return bleDataHelperProvider.get();
	}

	@Override
	public final BleCommandServiceHelper getBleCommandServiceHelper() {
		return bleCommandServiceHelperProvider.get();
	}

	@Override
	public final BleConnectServiceHelper getBleConnectServiceHelper() {
		return bleConnectServiceHelperProvider.get();
	}

	@Override
	public final BluetoothBroadcastReceiver getBluetoothBroadcastReceiver() {
		return bluetoothBroadcastReceiverProvider.get();
	}

	@Override
	public final BleDataSource getBleDatasource() {
		return bleDatasourceProvider.get();
	}

	@Override
	public final CommandFactory getBleCommandHelper() {
		return bleCommandHelperProvider.get();
	}

	@Override
	public final ChargeControlService getVehicleFacade() {
		return vehicleFacadeProvider.get();
	}

	@Override
	public final DateTimeFormatHelper getStringFormatterUtil() {
		// stringFormatterUtilProvider is also an input to RefreshSectionPresenter_Factory.
		return stringFormatterUtilProvider.get();
	}

	@Override
	public final List<? extends Vehicle> vehicles() {
		// The provider checks only that the list itself is non-null; it does not look at its
		// elements and may return an empty list.
		return vehiclesProvider.get();
	}

	@Override
	public final PermissionFacade getPermissionFacade() {
		return permissionFacadeProvider.get();
	}

	@Override
	public final PreferredDealerFacade preferredDealerFacade() {
		return preferredDealerFacadeProvider.get();
	}

	@Override
	public final SharedPreferenceFacade getSharedPreferenceFacade() {
		// Paired with getDefaultSharedPreferenceFacade below; both return the same type from
		// different upstream accessors.
		return sharedPreferenceFacadeProvider.get();
	}

	@Override
	public final CountryConfigUtil getCountryConfigUtil() {
		return countryConfigUtilProvider.get();
	}

	@Override
	public final SharedPreferenceFacade getDefaultSharedPreferenceFacade() {
		return defaultSharedPreferenceFacadeProvider.get();
	}

	@Override
	public final ProductsAlertCondition getWifiServiceEntitlement() {
		// Each of the six entitlement getters reads its own provider; none of them is used by the
		// derived service visit providers.
		return wifiServiceEntitlementProvider.get();
	}

	@Override
	public final ProductsAlertCondition getTheftServiceEntitlement() {
		return theftServiceEntitlementProvider.get();
	}

	@Override
	public final ProductsAlertCondition getDiagnosticReportsServiceEntitlement() {
		return diagnosticReportsServiceEntitlementProvider.get();
	}

	@Override
	public final ProductsAlertCondition getDiagnosticAlertServiceEntitlement() {
		return diagnosticAlertServiceEntitlementProvider.get();
	}

	@Override
	public final ProductsAlertCondition getProactiveAlertServiceEntitlement() {
		return proactiveAlertServiceEntitlementProvider.get();
	}

	@Override
	public final ProductsAlertCondition getDealerMaintenanceServiceEntitlement() {
		return dealerMaintenanceServiceEntitlementProvider.get();
	}

	@Override
	public final void inject(Injectable injectable) {
		// Uses injectableInjector, which pairs the shared NullInjector instance with the provider
		// that yields this component.
		injectableInjector.injectMembers(injectable);
	}

	@Override
	public final void inject(ServiceVisitPlugin plugin) {
		// No per-component injector is built for the plugin; the shared
		// ModuleProvider.NullInjector.INSTANCE receives it directly.
		ModuleProvider.NullInjector.INSTANCE.injectMembers(plugin);
	}

	@Override
	public final void inject(ServiceVisitStatusTrackerInfoBlock statusTrackerInfoBlock) {
		// statusTrackerInjector supplies the info block with the status tracker presenter built
		// from the request manager and the service visit context.
		statusTrackerInjector.injectMembers(statusTrackerInfoBlock);
	}

	@Override
	public final void inject(ServiceVisitFragment serviceVisitFragment) {
		// presenterInjector is built on refreshableFragmentInjector, so injecting the fragment
		// also covers what a RefreshableFragment needs, plus the visit presenter.
		presenterInjector.injectMembers(serviceVisitFragment);
	}

	@Override
	public final void inject(ServiceVisitDetailDataView serviceVisitDetailDataView) {
		// detailViewInjector supplies the view with the detail presenter; it is the only injector
		// that depends on regionEntitlementProvider.
		detailViewInjector.injectMembers(serviceVisitDetailDataView);
	}

	/**
	 * Package-visible constructor whose byte parameter is ignored; in the shown code its only
	 * caller is Builder.build, which passes the Builder itself.
	 */
	ServiceVisitComponent(Builder builder, byte b) {
		this(builder);
	}

	private ServiceVisitComponent(Builder builder) {
		// Checked only when the JVM runs with assertions enabled; on the build() path the argument
		// is always the calling Builder, so it is never null there.
		assert builder != null;
		// Each anonymous Factory below captures builder, not builder.dependencies, so the
		// VehicleComponent is looked up on every get(). Calling pluginComponent again on the same
		// Builder therefore changes what an already built component returns. Creating these
		// factories calls nothing upstream.
		this.accountDataSourceProvider = new Factory() {
			@Override
			public final Object get() {
				// If pluginComponent was never called, dependencies is null and this line throws
				// NullPointerException before the custom message below is reached.
				AccountRepository accountDataSource = builder.dependencies.getAccountDataSource();
				if (accountDataSource == null) {
					// A null from upstream is turned into this exception at lookup time rather
					// than passed to the caller; the same rule repeats in every factory except the
					// one for the Facebook app id.
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return accountDataSource;
			}
		};
		this.applicationProvider = new Factory() {
			@Override
			public final Object get() {
				Application application = builder.dependencies.getApplication();
				if (application == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return application;
			}
		};
		this.authManagerProvider = new Factory() {
			@Override
			public final Object get() {
				DemoModeManager authManager = builder.dependencies.getAuthManager();
				if (authManager == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return authManager;
			}
		};
		this.authVaultProvider = new Factory() {
			@Override
			public final Object get() {
				AccountStore authVault = builder.dependencies.getAuthVault();
				if (authVault == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return authVault;
			}
		};
		this.bleVehicleDataHandlerProvider = new Factory() {
			@Override
			public final Object get() {
				BleVehicleDataHandler bleVehicleDataHandler = builder.dependencies.getBleVehicleDataHandler();
				if (bleVehicleDataHandler == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return bleVehicleDataHandler;
			}
		};
		this.buildConfigurationProvider = new Factory() {
			@Override
			public final Object get() {
				BuildConfiguration buildConfiguration = builder.dependencies.getBuildConfiguration();
				if (buildConfiguration == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return buildConfiguration;
			}
		};
		this.cachedDataSourceProvider = new Factory() {
			@Override
			public final Object get() {
				ServiceCache cachedDataSource = builder.dependencies.getCachedDataSource();
				if (cachedDataSource == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return cachedDataSource;
			}
		};
		this.dataSourceProvider = new Factory() {
			@Override
			public final Object get() {
				VehicleDataService dataSource = builder.dependencies.getDataSource();
				if (dataSource == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return dataSource;
			}
		};
		this.defaultThemeProviderProvider = new Factory() {
			@Override
			public final Object get() {
				ThemeProvider themeProvider = builder.dependencies.defaultThemeProvider();
				if (themeProvider == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return themeProvider;
			}
		};
		this.eventBusProvider = new Factory() {
			@Override
			public final Object get() {
				EventBus eventBus = builder.dependencies.getEventBus();
				if (eventBus == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return eventBus;
			}
		};
		// Built without the null check used by every other upstream factory, so a null app id from
		// the VehicleComponent is returned as is.
		this.facebookAppIdProvider = new Factory() {
			@Override
			public final Object get() {
				String facebookAppId = builder.dependencies.getFacebookAppId();
				return facebookAppId;
			}
		};
		this.geminiNotificationManagerProvider = new Factory() {
			@Override
			public final Object get() {
				DialogPresenter geminiNotificationManager = builder.dependencies.getGeminiNotificationManager();
				if (geminiNotificationManager == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return geminiNotificationManager;
			}
		};
		this.gateKeeperUtilProvider = new Factory() {
			@Override
			public final Object get() {
				GateKeeperUtil gateKeeperUtil = builder.dependencies.getGateKeeperUtil();
				if (gateKeeperUtil == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return gateKeeperUtil;
			}
		};
		this.gateKeeperProvider = new Factory() {
			@Override
			public final Object get() {
				AuthManager gateKeeper = builder.dependencies.getGateKeeper();
				if (gateKeeper == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return gateKeeper;
			}
		};
		this.accountLocaleProvider = new Factory() {
			@Override
			public final Object get() {
				// Account locale lookup; it is independent of the device locale factory that
				// follows, and each is checked for null separately.
				java.util.Locale accountLocale = builder.dependencies.getAccountLocale();
				if (accountLocale == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return accountLocale;
			}
		};
		this.deviceLocaleProvider = new Factory() {
			@Override
			public final Object get() {
				java.util.Locale deviceLocale = builder.dependencies.getDeviceLocale();
				if (deviceLocale == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return deviceLocale;
			}
		};
		this.logonServiceProvider = new Factory() {
			@Override
			public final Object get() {
				LogonService logonService = builder.dependencies.getLogonService();
				if (logonService == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return logonService;
			}
		};
		this.logoffServiceProvider = new Factory() {
			@Override
			public final Object get() {
				LogoffService logoffService = builder.dependencies.getLogoffService();
				if (logoffService == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return logoffService;
			}
		};
		this.ocsdkConfigProvider = new Factory() {
			@Override
			public final Object get() {
				OcSdkConfig ocsdkConfig = builder.dependencies.getOCSDKConfig();
				if (ocsdkConfig == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ocsdkConfig;
			}
		};
		this.okHttpClientProvider = new Factory() {
			@Override
			public final Object get() {
				OkHttpClient okHttpClient = builder.dependencies.getOkHttpClient();
				if (okHttpClient == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return okHttpClient;
			}
		};
		this.propulsionTypeHelperProvider = new Factory() {
			@Override
			public final Object get() {
				PropulsionTypeHelper propulsionTypeHelper = builder.dependencies.getPropulsionTypeHelper();
				if (propulsionTypeHelper == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return propulsionTypeHelper;
			}
		};
		this.regionCountryConfigUtilProvider = new Factory() {
			@Override
			public final Object get() {
				RegionCountryConfigUtil regionCountryConfigUtil = builder.dependencies.getRegionCountryConfigUtil();
				if (regionCountryConfigUtil == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return regionCountryConfigUtil;
			}
		};
		this.fenvovelSdkConfigProvider = new Factory() {
			@Override
			public final Object get() {
				ClientConfig fenvovelSDKConfig = builder.dependencies.getFenvovelSDKConfig();
				if (fenvovelSDKConfig == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return fenvovelSDKConfig;
			}
		};
		this.serviceCacheUtilProvider = new Factory() {
			@Override
			public final Object get() {
				ClientCacheManager serviceCacheUtil = builder.dependencies.getServiceCacheUtil();
				if (serviceCacheUtil == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return serviceCacheUtil;
			}
		};
		this.selectedServiceSdkConfigProvider = new Factory() {
			@Override
			public final Object get() {
				// Feeds serviceVisitConfigProvider as well as getSelectedServiceSDKConfig, so a
				// null here also makes every presenter that needs the request manager fail when
				// its value is built through this provider.
				ServiceSdkConfig selectedServiceSDKConfig = builder.dependencies.getSelectedServiceSDKConfig();
				if (selectedServiceSDKConfig == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return selectedServiceSDKConfig;
			}
		};
		this.defaultServiceSdkConfigProvider = new Factory() {
			@Override
			public final Object get() {
				ServiceSdkConfig defaultServiceSDKConfig = builder.dependencies.getDefaultServiceSDKConfig();
				if (defaultServiceSDKConfig == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return defaultServiceSDKConfig;
			}
		};
		this.taskRunnerProvider = new Factory() {
			@Override
			public final Object get() {
				TaskRunner taskRunner = builder.dependencies.getTaskRunner();
				if (taskRunner == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return taskRunner;
			}
		};
		this.unitConversionUtilProvider = new Factory() {
			@Override
			public final Object get() {
				UnitConversionUtil unitConversionUtil = builder.dependencies.getUnitConversionUtil();
				if (unitConversionUtil == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return unitConversionUtil;
			}
		};
		this.unitOfMeasureStringProviderProvider = new Factory() {
			@Override
			public final Object get() {
				UnitOfMeasureStringProvider provider = builder.dependencies.unitOfMeasureStringProvider();
				if (provider == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return provider;
			}
		};
		this.vehicleServiceHelperProvider = new Factory() {
			@Override
			public final Object get() {
				VehicleServiceLauncher vehicleServiceLauncher = builder.dependencies.vehicleServiceHelper();
				if (vehicleServiceLauncher == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return vehicleServiceLauncher;
			}
		};
		this.themeResolverProvider = new Factory() {
			@Override
			public final Object get() {
				ThemeResolver themeResolver = builder.dependencies.getThemeResolver();
				if (themeResolver == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return themeResolver;
			}
		};
		this.vehicleDataSourceProvider = new Factory() {
			@Override
			public final Object get() {
				VehicleService vehicleDataSource = builder.dependencies.getVehicleDataSource();
				if (vehicleDataSource == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return vehicleDataSource;
			}
		};
		this.vehicleCommandEventHandlerProvider = new Factory() {
			@Override
			public final Object get() {
				VehicleCommandEventHandler vehicleCommandEventHandler = builder.dependencies.getVehicleCommandEventHandler();
				if (vehicleCommandEventHandler == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return vehicleCommandEventHandler;
			}
		};
		this.regionEntitlementProvider = new Factory() {
			@Override
			public final Object get() {
				RegionEntitlement regionEntitlement = builder.dependencies.getRegionEntitlement();
				if (regionEntitlement == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return regionEntitlement;
			}
		};
		this.smartAlertControllerProvider = new Factory() {
			@Override
			public final Object get() {
				SmartAlertController smartAlertController = builder.dependencies.getSmartAlertController();
				if (smartAlertController == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return smartAlertController;
			}
		};
		this.appShortcutManagerProvider = new Factory() {
			@Override
			public final Object get() {
				AppShortcutManager appShortcutManager = builder.dependencies.getAppShortcutManager();
				if (appShortcutManager == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return appShortcutManager;
			}
		};
		this.devPreferencesProvider = new Factory() {
			@Override
			public final Object get() {
				DevPreferences devPreferences = builder.dependencies.getDevPreferences();
				if (devPreferences == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return devPreferences;
			}
		};
		this.routerProvider = new Factory() {
			@Override
			public final Object get() {
				Navigator router = builder.dependencies.getRouter();
				if (router == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return router;
			}
		};
		this.broadcastManagerProvider = new Factory() {
			@Override
			public final Object get() {
				BroadcastManager broadcastManager = builder.dependencies.getBroadcastManager();
				if (broadcastManager == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return broadcastManager;
			}
		};
		this.resourceUtilProvider = new Factory() {
			@Override
			public final Object get() {
				ResourceUtil resourceUtil = builder.dependencies.getResourceUtil();
				if (resourceUtil == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return resourceUtil;
			}
		};
		this.quickViewControllerProvider = new Factory() {
			@Override
			public final Object get() {
				QuickViewController quickViewController = builder.dependencies.getQuickViewController();
				if (quickViewController == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return quickViewController;
			}
		};
		this.contextProvider = new Factory() {
			@Override
			public final Object get() {
				Context context = builder.dependencies.getContext();
				if (context == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return context;
			}
		};
		this.layoutInflaterProvider = new Factory() {
			@Override
			public final Object get() {
				LayoutInflater layoutInflater = builder.dependencies.getLayoutInflater();
				if (layoutInflater == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return layoutInflater;
			}
		};
		this.selectedVehicleProvider = new Factory() {
			@Override
			public final Object get() {
				// Only the wrapper is checked; an empty OptionalValue passes and is returned.
				OptionalValue<Vehicle> selectedVehicle = builder.dependencies.getSelectedVehicle();
				if (selectedVehicle == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return selectedVehicle;
			}
		};
		this.bleDataHelperProvider = new Factory() {
			@Override
			public final Object get() {
				BleDataHelper bleDataHelper = builder.dependencies.getBleDataHelper();
				if (bleDataHelper == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return bleDataHelper;
			}
		};
		this.bleCommandServiceHelperProvider = new Factory() {
			@Override
			public final Object get() {
				BleCommandServiceHelper bleCommandServiceHelper = builder.dependencies.getBleCommandServiceHelper();
				if (bleCommandServiceHelper == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return bleCommandServiceHelper;
			}
		};
		this.bleConnectServiceHelperProvider = new Factory() {
			@Override
			public final Object get() {
				BleConnectServiceHelper bleConnectServiceHelper = builder.dependencies.getBleConnectServiceHelper();
				if (bleConnectServiceHelper == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return bleConnectServiceHelper;
			}
		};
		this.bluetoothBroadcastReceiverProvider = new Factory() {
			@Override
			public final Object get() {
				BluetoothBroadcastReceiver bluetoothBroadcastReceiver = builder.dependencies.getBluetoothBroadcastReceiver();
				if (bluetoothBroadcastReceiver == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return bluetoothBroadcastReceiver;
			}
		};
		this.bleDatasourceProvider = new Factory() {
			@Override
			public final Object get() {
				BleDataSource bleDatasource = builder.dependencies.getBleDatasource();
				if (bleDatasource == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return bleDatasource;
			}
		};
		this.bleCommandHelperProvider = new Factory() {
			@Override
			public final Object get() {
				CommandFactory bleCommandHelper = builder.dependencies.getBleCommandHelper();
				if (bleCommandHelper == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return bleCommandHelper;
			}
		};
		this.vehicleFacadeProvider = new Factory() {
			@Override
			public final Object get() {
				ChargeControlService vehicleFacade = builder.dependencies.getVehicleFacade();
				if (vehicleFacade == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return vehicleFacade;
			}
		};
		this.stringFormatterUtilProvider = new Factory() {
			@Override
			public final Object get() {
				DateTimeFormatHelper stringFormatterUtil = builder.dependencies.getStringFormatterUtil();
				if (stringFormatterUtil == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return stringFormatterUtil;
			}
		};
		this.vehiclesProvider = new Factory() {
			@Override
			public final Object get() {
				// Only the list reference is checked; an empty list passes this check and is
				// returned.
				List<? extends Vehicle> vehicles = builder.dependencies.vehicles();
				if (vehicles == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return vehicles;
			}
		};
		this.permissionFacadeProvider = new Factory() {
			@Override
			public final Object get() {
				PermissionFacade permissionFacade = builder.dependencies.getPermissionFacade();
				if (permissionFacade == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return permissionFacade;
			}
		};
		this.preferredDealerFacadeProvider = new Factory() {
			@Override
			public final Object get() {
				PreferredDealerFacade preferredDealerFacade = builder.dependencies.preferredDealerFacade();
				if (preferredDealerFacade == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return preferredDealerFacade;
			}
		};
		this.sharedPreferenceFacadeProvider = new Factory() {
			@Override
			public final Object get() {
				SharedPreferenceFacade sharedPreferenceFacade = builder.dependencies.getSharedPreferenceFacade();
				if (sharedPreferenceFacade == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return sharedPreferenceFacade;
			}
		};
		this.countryConfigUtilProvider = new Factory() {
			@Override
			public final Object get() {
				CountryConfigUtil countryConfigUtil = builder.dependencies.getCountryConfigUtil();
				if (countryConfigUtil == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return countryConfigUtil;
			}
		};
		this.defaultSharedPreferenceFacadeProvider = new Factory() {
			@Override
			public final Object get() {
				SharedPreferenceFacade defaultSharedPreferenceFacade = builder.dependencies.getDefaultSharedPreferenceFacade();
				if (defaultSharedPreferenceFacade == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return defaultSharedPreferenceFacade;
			}
		};
		// The six entitlement factories that follow share the ProductsAlertCondition type and
		// differ only in the upstream accessor each calls.
		this.wifiServiceEntitlementProvider = new Factory() {
			@Override
			public final Object get() {
				ProductsAlertCondition wifiServiceEntitlement = builder.dependencies.getWifiServiceEntitlement();
				if (wifiServiceEntitlement == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return wifiServiceEntitlement;
			}
		};
		this.theftServiceEntitlementProvider = new Factory() {
			@Override
			public final Object get() {
				ProductsAlertCondition theftServiceEntitlement = builder.dependencies.getTheftServiceEntitlement();
				if (theftServiceEntitlement == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return theftServiceEntitlement;
			}
		};
		this.diagnosticReportsServiceEntitlementProvider = new Factory() {
			@Override
			public final Object get() {
				ProductsAlertCondition diagnosticReportsServiceEntitlement = builder.dependencies.getDiagnosticReportsServiceEntitlement();
				if (diagnosticReportsServiceEntitlement == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return diagnosticReportsServiceEntitlement;
			}
		};
		this.diagnosticAlertServiceEntitlementProvider = new Factory() {
			@Override
			public final Object get() {
				ProductsAlertCondition diagnosticAlertServiceEntitlement = builder.dependencies.getDiagnosticAlertServiceEntitlement();
				if (diagnosticAlertServiceEntitlement == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return diagnosticAlertServiceEntitlement;
			}
		};
		this.proactiveAlertServiceEntitlementProvider = new Factory() {
			@Override
			public final Object get() {
				ProductsAlertCondition proactiveAlertServiceEntitlement = builder.dependencies.getProactiveAlertServiceEntitlement();
				if (proactiveAlertServiceEntitlement == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return proactiveAlertServiceEntitlement;
			}
		};
		this.dealerMaintenanceServiceEntitlementProvider = new Factory() {
			@Override
			public final Object get() {
				ProductsAlertCondition dealerMaintenanceServiceEntitlement = builder.dependencies.getDealerMaintenanceServiceEntitlement();
				if (dealerMaintenanceServiceEntitlement == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return dealerMaintenanceServiceEntitlement;
			}
		};
		// InstanceFactory receives this component while the constructor is still running, so
		// every field assigned after this line is still null at that moment. The provider it
		// returns should only be asked for a value once construction has finished.
		this.vehicleComponentProvider = InstanceFactory.create(this);
		// Must stay after the line above, since it reads vehicleComponentProvider. The double cast
		// through the raw MembersInjector type lets the shared NullInjector instance be passed
		// where a MembersInjector<Fragment> is expected; it is unchecked when compiled.
		this.injectableInjector = FragmentInjectorFactory.create((MembersInjector<Fragment>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE, vehicleComponentProvider);
		// Fills the holder from dataSourceProvider; the next line reads providerHolder.provider,
		// so swapping these two lines would hand RefreshSectionPresenter_Factory whatever the
		// holder held before.
		this.providerHolder.provider = CommandTimeSource_Factory.create(dataSourceProvider);
		// The refresh presenter is made from the date/time formatter provider and the
		// CommandTimeSource provider just stored in the holder.
		this.refreshSectionPresenterProvider = RefreshSectionPresenter_Factory.create(stringFormatterUtilProvider, providerHolder.provider);
		this.refreshableFragmentInjector = RefreshableFragmentMembersInjector.create((MembersInjector<Fragment>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE, refreshSectionPresenterProvider);
		// Derived from the selected SDK config, not the default one, and must be assigned before
		// the request manager line reads it.
		this.serviceVisitConfigProvider = ServiceVisitConfigFactory.create(selectedServiceSdkConfigProvider);
		// The request manager factory takes the config, the data source, the AuthManager from
		// gateKeeperProvider and the task runner, and is wrapped by ProviderFactory.create; the
		// single resulting provider instance is the one passed to all three presenter factories
		// below.
		this.requestManagerProvider = ProviderFactory.create(ServiceVisitRequestManagerFactory.create(serviceVisitConfigProvider, dataSourceProvider, gateKeeperProvider, taskRunnerProvider));
		// The context is made from the data source, the selected vehicle wrapper and the result of
		// a ServiceVisitModule.create() call.
		this.serviceVisitContextProvider = ServiceVisitContextFactory.create(dataSourceProvider, selectedVehicleProvider, ServiceVisitModule.create());
		// ServiceVisitModule.create() is called again here and at each later use rather than once
		// and shared; the status tracker presenter gets the shared request manager and context
		// providers.
		this.statusTrackerPresenterProvider = StatusTrackerPresenterFactory.create(requestManagerProvider, serviceVisitContextProvider, ServiceVisitModule.create());
		// Same raw-type double cast as the other injectors, this time to
		// MembersInjector<InfoBlock>.
		this.statusTrackerInjector = StatusTrackerInfoBlockInjector.create((MembersInjector<InfoBlock>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE, statusTrackerPresenterProvider);
		// The visit presenter takes the same inputs as the status tracker presenter plus the event
		// bus.
		this.visitPresenterProvider = ServiceVisitPresenterFactory2.create(requestManagerProvider, serviceVisitContextProvider, ServiceVisitModule.create(), eventBusProvider);
		// Chains refreshableFragmentInjector with visitPresenterProvider, so both must already be
		// assigned when this line runs.
		this.presenterInjector = ServiceVisitFragmentMembersInjector.create(refreshableFragmentInjector, visitPresenterProvider);
		// The detail presenter's arguments come in a different order from the other two
		// presenters, with the module result first and the region entitlement last.
		this.detailPresenterProvider = ServiceVisitPresenterFactory3.create(ServiceVisitModule.create(), requestManagerProvider, serviceVisitContextProvider, eventBusProvider, regionEntitlementProvider);
		// The double cast here targets MembersInjector<RelativeLayout>; like the others it is
		// unchecked and relies on the shared NullInjector instance being usable for that type.
		this.detailViewInjector = ServiceVisitDetailDataViewMembersInjector.create((MembersInjector<RelativeLayout>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE, detailPresenterProvider);
	}

	/**
	 * Mutable and not copied by build: each component keeps reading this Builder's dependencies
	 * field, and two components built from one Builder share it.
	 */
	public static final class Builder {
		/**
		 * Null until pluginComponent is called; read on every upstream lookup by components built
		 * from this Builder.
		 */
		VehicleComponent dependencies;

		/**
		 * The byte is ignored; it only gives the outer class's builder() method a constructor it
		 * can reach.
		 */
		Builder(byte b) {
			this();
		}

		private Builder() {
		}

		/**
		 * Accepts any value, null included, without checking, and a later call replaces the
		 * earlier value for components already built from this Builder as well as for later ones.
		 */
		public Builder pluginComponent(VehicleComponent pluginComponent) {
			this.dependencies = pluginComponent;
			return this;
		}

		/**
		 * Performs no validation; each call makes a new component, wired afresh, that still reads
		 * this same Builder.
		 */
		public ServiceVisitComponent build() {
			return new ServiceVisitComponent(this, (byte) 0);
		}
	}
}

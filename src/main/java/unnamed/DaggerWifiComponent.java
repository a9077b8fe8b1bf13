/*
 * Builds the object graph for the wifi plugin and fills the fields of its screens and views from
 * it. The constructor wraps each needed getter of the parent VehicleComponent in an anonymous
 * Factory. It then chains factory create calls so each provider receives the providers it depends
 * on, and finally wraps those providers into members injectors. Each inject method of WifiInjector
 * hands its target to one of those injectors. Construction needs a WifiComponentBuilder whose
 * pluginComponent is already set, because the anonymous factories read it whenever their get runs.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.gm.plugin.wifi.ui.card.WifiQuickView;
import com.gm.plugin.wifi.ui.fullscreen.BlueLabelWifiInfoBlock;
import com.gm.plugin.wifi.ui.fullscreen.DataUsageInfoBlock;
import com.gm.plugin.wifi.ui.fullscreen.EditHotspotInfoBlock;

public final class DaggerWifiComponent implements WifiInjector {

	/**
	 * Created together with the component so that its provider field can be filled inside the
	 * constructor before RefreshSectionPresenter_Factory receives it; nothing else in this class
	 * writes that field.
	 */
	private final CommandTimeSourceHolder holder = new CommandTimeSourceHolder();
	/**
	 * Reads the router from the parent on each get; it feeds the card's router holder, the wifi
	 * model, ShowPage's injector and the three info block presenters.
	 */
	private Provider<Navigator> routerProvider;
	private Provider<RouterHolder3> routerHolderProvider;
	private Provider<QuickViewController> quickViewControllerProvider;
	private Provider<LayoutInflater> layoutInflaterProvider;
	private Provider<ResourceUtil> resourceUtilProvider;
	private Provider<DemoModeManager> authManagerProvider;
	private Provider<AuthState> authSessionProvider;
	private Provider<OptionalValue<Vehicle>> selectedVehicleProvider;
	private Provider<OnStarEnabledCondition> vehicleSessionProvider;
	/**
	 * The data source feeds more factories below than any other provider here, so it is assigned
	 * before the first factory that takes it.
	 */
	private Provider<VehicleDataService> dataSourceProvider;
	private Provider<VehicleServiceBase> vehicleStateProvider;
	private Provider<StepBinder> cardEligibilityProvider;
	private Provider<RegionEntitlement> regionEntitlementProvider;
	private Provider<UpgradeChecker> upgradeCheckProvider;
	/**
	 * Used only by injectDashboardCard; built from the seven providers created before it in the
	 * constructor.
	 */
	private MembersInjector<WifiDashboardCardPlugin> cardMembersInjector;
	private Provider<DateTimeFormatHelper> stringFormatterProvider;
	private Provider<RefreshSectionPresenter> bridgeProvider;
	private MembersInjector<RefreshableFragment> fragmentMembersInjector;
	private Provider<EventBus> eventBusProvider;
	private Provider<VehicleRequestChecker> dataRefreshProvider;
	private Provider<VehicleServiceLauncher> vehicleServiceHelperProvider;
	private Provider<DataServiceEntitledCondition> hotspotServiceProvider;
	private Provider<AtYourServiceSettings> connectionStateProvider;
	private Provider<SharedPreferenceFacade> sharedPreferenceProvider;
	private Provider<CardVisibility> wifiStateProvider;
	private Provider<CommandTracker> trackerProvider;
	private Provider<EligibilityUtils> entitlementProvider;
	private Provider<EnrollmentUtils> planProvider;
	private Provider<VehicleDataSyncHandler> routeProvider;
	private Provider<StepLoader> dataUsageProvider;
	private Provider<StepNotifier> wifiServiceProvider;
	private Provider<DiagnosticsSyncController> pluginRouteProvider;
	private Provider<HotspotSupportedCondition> hotspotCommandProvider;
	private Provider<CountryConfigUtil> countryConfigProvider;
	private Provider<Context> contextProvider;
	private Provider<IntentLauncher> resourceContextProvider;
	private Provider<WifiModel> presenterProvider;
	/**
	 * The one injector here whose supertype slot is not the shared no-op instance; it receives
	 * fragmentMembersInjector instead.
	 */
	private MembersInjector<ShowPage> showPageMembersInjector;
	private Provider<HotspotRequestTracker> statusProvider;
	private Provider<DirectWifiRule> vehicleSelectorProvider;
	private Provider<WifiSettingsHolder> vehicleSelectionProvider;
	private Provider<HotspotInfoProvider> hotspotInfoProvider;
	private Provider<InfoBlockPresenter> infoBlockPresenterProvider;
	private MembersInjector<EditHotspotInfoBlock> editHotspotMembersInjector;
	private Provider<DataUsageModel> stateProvider;
	private Provider<DataUsageFormatter> dataUsageInfoProvider;
	private Provider<ConnectivityHelper> dataUsageQueryProvider;
	private Provider<DataPlanUrlBuilder> countryProvider;
	private Provider<AuthManager> gateKeeperProvider;
	private Provider<DataUsagePresenter> blueLabelProvider;
	private MembersInjector<DataUsageInfoBlock> dataUsageMembersInjector;
	private Provider<WifiInfoPresenter> blueLabelPresenterProvider;
	private MembersInjector<BlueLabelWifiInfoBlock> blueLabelMembersInjector;
	private Provider<WifiPassphraseUpdater> quickViewPresenterProvider;
	private MembersInjector<WifiQuickView> quickViewMembersInjector;

	// Reachable from outside this class; the byte only tells it apart from the private constructor.
	DaggerWifiComponent(WifiComponentBuilder builder, byte unused) {
		this(builder);
	}

	/**
	 * Fields are assigned in an order where each create call only receives providers assigned
	 * earlier. Moving a call above one of its inputs would pass a null provider, which the shown
	 * factories reject only when assertions are enabled.
	 */
	private DaggerWifiComponent(WifiComponentBuilder builder) {
		// Checked only with assertions on; without them a null builder surfaces later as a
		// NullPointerException from the first parent-backed get.
		assert builder != null;
		// Each anonymous factory like this one reads builder.pluginComponent when get runs, so the
		// parent is asked again on every call and nothing is cached here. A null answer becomes
		// the NullPointerException below instead of being passed on to the objects being injected.
		routerProvider = new Factory<Navigator>() {

			@Override
			public final Navigator get() {
				Navigator router;
				router = builder.pluginComponent.getRouter();
				if(router == null)
					throw new NullPointerException(
							"Cannot return null from a non-@Nullable component method");
				else
					return router;
			}

		};
		// Wraps the router in a RouterHolder3, the type the dashboard card keeps and uses when its
		// view is clicked.
		routerHolderProvider = RouterHolderFactory.create(routerProvider);
		quickViewControllerProvider = new Factory<QuickViewController>() {

			@Override
			public final QuickViewController get() {
				QuickViewController quickViewController;
				quickViewController = builder.pluginComponent
						.getQuickViewController();
				if(quickViewController == null)
					throw new NullPointerException(
							"Cannot return null from a non-@Nullable component method");
				else
					return quickViewController;
			}

		};
		layoutInflaterProvider = new Factory<LayoutInflater>() {

			@Override
			public final LayoutInflater get() {
				LayoutInflater layoutInflater;
				layoutInflater = builder.pluginComponent.getLayoutInflater();
				if(layoutInflater == null)
					throw new NullPointerException(
							"Cannot return null from a non-@Nullable component method");
				else
					return layoutInflater;
			}

		};
		resourceUtilProvider = new Factory<ResourceUtil>() {

			@Override
			public final ResourceUtil get() {
				ResourceUtil resourceUtil;
				resourceUtil = builder.pluginComponent.getResourceUtil();
				if(resourceUtil == null)
					throw new NullPointerException(
							"Cannot return null from a non-@Nullable component method");
				else
					return resourceUtil;
			}

		};
		selectedVehicleProvider = new Factory<OptionalValue<Vehicle>>() {

			@Override
			public final OptionalValue<Vehicle> get() {
				OptionalValue<Vehicle> selectedVehicle;
				selectedVehicle = builder.pluginComponent.getSelectedVehicle();
				if(selectedVehicle == null)
					throw new NullPointerException(
							"Cannot return null from a non-@Nullable component method");
				else
					return selectedVehicle;
			}

		};
		authManagerProvider = new Factory<DemoModeManager>() {

			@Override
			public final DemoModeManager get() {
				DemoModeManager authManager;
				authManager = builder.pluginComponent.getAuthManager();
				if(authManager == null)
					throw new NullPointerException(
							"Cannot return null from a non-@Nullable component method");
				else
					return authManager;
			}

		};
		// The auth session starts from the parent's DemoModeManager, and vehicleSessionProvider is
		// built from it. Both must exist before the vehicle state, entitlement and step factories
		// that take vehicleSessionProvider.
		authSessionProvider = AuthenticationModule
				.create(authManagerProvider);
		vehicleSessionProvider = OnStarEnabledConditionFactory
				.create(authSessionProvider);
		dataSourceProvider = new Factory<VehicleDataService>() {

			@Override
			public final VehicleDataService get() {
				VehicleDataService dataSource;
				dataSource = builder.pluginComponent.getDataSource();
				if(dataSource == null)
					throw new NullPointerException(
							"Cannot return null from a non-@Nullable component method");
				else
					return dataSource;
			}

		};
		// An example of the required order: this call needs selectedVehicleProvider,
		// vehicleSessionProvider and dataSourceProvider, all assigned above. Its result then goes
		// to the card eligibility, upgrade check, eligibility, enrollment and diagnostics
		// factories.
		vehicleStateProvider = VehicleServiceBaseFactory
				.create(selectedVehicleProvider, vehicleSessionProvider,
						dataSourceProvider);
		// The card's eligibility check draws on the vehicle state, data source and selected
		// vehicle; WifiDashboardCardPlugin.canShowDashboardCardView returns its isSatisfied
		// result.
		cardEligibilityProvider = StepBinderFactory.create(
				vehicleStateProvider, dataSourceProvider,
				selectedVehicleProvider);
		regionEntitlementProvider = new Factory<RegionEntitlement>() {

			@Override
			public final RegionEntitlement get() {
				RegionEntitlement regionEntitlement;
				regionEntitlement = builder.pluginComponent
						.getRegionEntitlement();
				if(regionEntitlement == null)
					throw new NullPointerException(
							"Cannot return null from a non-@Nullable component method");
				else
					return regionEntitlement;
			}

		};
		upgradeCheckProvider = UpgradeCheckerFactory.create(
				vehicleStateProvider, regionEntitlementProvider);
		// The raw double cast lets the shared no-op instance stand in as the DashboardCardBase injector,
		// so no DashboardCardBase fields are injected. The cast is unchecked, so the compiler does not
		// verify it.
		cardMembersInjector = WifiCardMembersInjector.create(
				(MembersInjector<DashboardCardBase>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
				routerHolderProvider, quickViewControllerProvider,
				layoutInflaterProvider, resourceUtilProvider,
				cardEligibilityProvider, upgradeCheckProvider);
		stringFormatterProvider = new Factory<DateTimeFormatHelper>() {

			@Override
			public final DateTimeFormatHelper get() {
				DateTimeFormatHelper stringFormatterUtil;
				stringFormatterUtil = builder.pluginComponent
						.getStringFormatterUtil();
				if(stringFormatterUtil == null)
					throw new NullPointerException(
							"Cannot return null from a non-@Nullable component method");
				else
					return stringFormatterUtil;
			}

		};
		// The holder's field is set before bridgeProvider is built from it, so the presenter
		// factory receives a non-null command time provider.
		holder.provider = CommandTimeSource_Factory
				.create(dataSourceProvider);
		bridgeProvider = RefreshSectionPresenter_Factory.create(
				stringFormatterProvider, holder.provider);
		// The Fragment supertype slot gets the shared no-op instance, as the card injector does.
		// This RefreshableFragment injector is reused further down as the first argument for
		// ShowPage's injector.
		fragmentMembersInjector = RefreshableFragmentMembersInjector.create(
				(MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
				bridgeProvider);
		eventBusProvider = new Factory<EventBus>() {

			@Override
			public final EventBus get() {
				EventBus eventBus;
				eventBus = builder.pluginComponent.getEventBus();
				if(eventBus == null)
					throw new NullPointerException(
							"Cannot return null from a non-@Nullable component method");
				else
					return eventBus;
			}

		};
		// The request checker is shared by the command tracker and the diagnostics controller, so
		// it is created before both.
		dataRefreshProvider = VehicleRequestCheckerFactory
				.create(dataSourceProvider);
		vehicleServiceHelperProvider = new Factory<VehicleServiceLauncher>() {

			@Override
			public final VehicleServiceLauncher get() {
				VehicleServiceLauncher vehicleServiceLauncher;
				vehicleServiceLauncher = builder.pluginComponent
						.vehicleServiceHelper();
				if(vehicleServiceLauncher == null)
					throw new NullPointerException(
							"Cannot return null from a non-@Nullable component method");
				else
					return vehicleServiceLauncher;
			}

		};
		hotspotServiceProvider = DataServiceEntitledConditionFactory
				.create(vehicleSessionProvider, dataSourceProvider,
						selectedVehicleProvider);
		connectionStateProvider = OfferPolicyFactory.create(
				selectedVehicleProvider, authSessionProvider,
				dataSourceProvider);
		sharedPreferenceProvider = new Factory<SharedPreferenceFacade>() {

			@Override
			public final SharedPreferenceFacade get() {
				SharedPreferenceFacade sharedPreferenceFacade;
				sharedPreferenceFacade = builder.pluginComponent
						.getSharedPreferenceFacade();
				if(sharedPreferenceFacade == null)
					throw new NullPointerException(
							"Cannot return null from a non-@Nullable component method");
				else
					return sharedPreferenceFacade;
			}

		};
		wifiStateProvider = CardVisibilityFactory.create(dataSourceProvider,
				connectionStateProvider, sharedPreferenceProvider);
		trackerProvider = CommandTracker_Factory.create(dataSourceProvider,
				eventBusProvider, dataRefreshProvider);
		entitlementProvider = EligibilityUtils_Factory.create(dataSourceProvider,
				selectedVehicleProvider, vehicleStateProvider);
		planProvider = EnrollmentUtils_Factory.create(vehicleStateProvider,
				dataSourceProvider, selectedVehicleProvider);
		routeProvider = VehicleDataSyncHandlerFactory.create(eventBusProvider,
				dataSourceProvider, entitlementProvider, planProvider,
				vehicleServiceHelperProvider);
		dataUsageProvider = StepLoaderFactory.create(vehicleSessionProvider,
				dataSourceProvider, selectedVehicleProvider);
		// This factory and the diagnostics factory below take a members injector as well as
		// constructor providers; both are given the shared no-op instance.
		wifiServiceProvider = StepNotifierFactory
				.create((MembersInjector<StepNotifier>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
						vehicleSessionProvider, selectedVehicleProvider);
		// The diagnostics controller takes fourteen providers built above, including the step
		// loader and step notifier, so it can only be created after all of them.
		pluginRouteProvider = DiagnosticsSyncController_Factory.create(
				(MembersInjector<DiagnosticsSyncController>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
				eventBusProvider, dataSourceProvider, dataRefreshProvider,
				vehicleServiceHelperProvider, cardEligibilityProvider,
				hotspotServiceProvider, vehicleStateProvider,
				wifiStateProvider, trackerProvider, routeProvider,
				planProvider, regionEntitlementProvider, dataUsageProvider,
				wifiServiceProvider);
		hotspotCommandProvider = HotspotSupportedConditionFactory.create(
				vehicleSessionProvider, selectedVehicleProvider);
		countryConfigProvider = new Factory<CountryConfigUtil>() {

			@Override
			public final CountryConfigUtil get() {
				CountryConfigUtil countryConfigUtil;
				countryConfigUtil = builder.pluginComponent
						.getCountryConfigUtil();
				if(countryConfigUtil == null)
					throw new NullPointerException(
							"Cannot return null from a non-@Nullable component method");
				else
					return countryConfigUtil;
			}

		};
		contextProvider = new Factory<Context>() {

			@Override
			public final Context get() {
				Context context;
				context = builder.pluginComponent.getContext();
				if(context == null)
					throw new NullPointerException(
							"Cannot return null from a non-@Nullable component method");
				else
					return context;
			}

		};
		// Turns the parent's Context into an IntentLauncher provider, which the wifi model and the
		// data usage and wifi info presenters all take.
		resourceContextProvider = IntentLauncherFactory
				.create(contextProvider);
		// The wifi model combines navigation, the diagnostics controller, hotspot support, the
		// upgrade check, country config and intent launching; it reaches ShowPage through
		// showPageMembersInjector.
		presenterProvider = WifiModelFactory.create(routerProvider,
				pluginRouteProvider, hotspotCommandProvider,
				upgradeCheckProvider, countryConfigProvider,
				resourceContextProvider);
		// Where the other injectors get the no-op, ShowPage's injector gets the
		// RefreshableFragment injector built above. It also gets the model, data source and router
		// providers.
		showPageMembersInjector = ShowPageMembersInjector.create(
				fragmentMembersInjector, presenterProvider,
				dataSourceProvider, routerProvider);
		statusProvider = HotspotRequestTrackerFactory.create(eventBusProvider,
				dataSourceProvider);
		vehicleSelectorProvider = DirectWifiRuleFactory
				.create(selectedVehicleProvider);
		vehicleSelectionProvider = WifiSettingsHolderFactory
				.create(vehicleSelectorProvider);
		// HotspotInfoFactory builds a new HotspotInfoProvider on each get, each tied to the data
		// source's current vehicle at that moment. The info block presenter and the passphrase
		// updater both take this provider.
		hotspotInfoProvider = HotspotInfoFactory.create(dataSourceProvider);
		// one presenter instance for the whole component
		infoBlockPresenterProvider = fgt.a(InfoBlockPresenterFactory.create(
				statusProvider, vehicleServiceHelperProvider, routerProvider,
				vehicleSelectorProvider, vehicleSelectionProvider,
				hotspotInfoProvider));
		// All three info block injectors pass the no-op for the InfoBlock supertype and differ
		// only in the presenter provider they carry.
		editHotspotMembersInjector = EditHotspotInfoBlockMembersInjector.create(
				(MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
				infoBlockPresenterProvider);
		stateProvider = DataUsageModelFactory.create(dataSourceProvider);
		// The data usage formatter takes regional entitlement, hotspot service entitlement, date
		// formatting, the data source, the data usage model and resources, all built above.
		dataUsageInfoProvider = DataUsageFormatterFactory.create(
				regionEntitlementProvider, hotspotServiceProvider,
				stringFormatterProvider, dataSourceProvider, stateProvider,
				resourceUtilProvider);
		dataUsageQueryProvider = ConnectivityHelper_Factory
				.create(contextProvider);
		countryProvider = DataPlanUrlBuilderFactory.create(dataSourceProvider,
				countryConfigProvider);
		gateKeeperProvider = new Factory<AuthManager>() {

			@Override
			public final AuthManager get() {
				AuthManager gateKeeper;
				gateKeeper = builder.pluginComponent.getGateKeeper();
				if(gateKeeper == null)
					throw new NullPointerException(
							"Cannot return null from a non-@Nullable component method");
				else
					return gateKeeper;
			}

		};
		// The data usage presenter needs nine providers, including the gate keeper from the parent
		// defined just above and the formatter, connectivity helper and data plan URL builder.
		blueLabelProvider = DataUsagePresenterFactory.create(eventBusProvider,
				dataUsageInfoProvider, countryConfigProvider,
				routerProvider, regionEntitlementProvider,
				dataUsageQueryProvider, resourceContextProvider,
				countryProvider, gateKeeperProvider);
		dataUsageMembersInjector = DataUsageInfoBlockMembersInjector.create(
				(MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
				blueLabelProvider);
		// The blue label info block presenter reuses the country config, region entitlement,
		// hotspot service, intent launcher and router providers, so it adds no new parent lookups.
		blueLabelPresenterProvider = WifiInfoPresenterFactory.create(
				countryConfigProvider, regionEntitlementProvider,
				hotspotServiceProvider, resourceContextProvider, routerProvider);
		blueLabelMembersInjector = BlueLabelWifiInfoBlockMembersInjector.create(
				(MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
				blueLabelPresenterProvider);
		quickViewPresenterProvider = WifiPassphraseUpdaterFactory.create(
				resourceUtilProvider, eventBusProvider,
				hotspotInfoProvider);
		// The quick view injector gets the no-op for its RelativeLayout supertype and the
		// passphrase updater provider.
		quickViewMembersInjector = WifiQuickViewMembersInjector.create(
				(MembersInjector<RelativeLayout>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
				quickViewPresenterProvider);
	}

	/**
	 * Called from WifiDashboardCardPlugin.onCreated right after the component is built. It fills
	 * the card's six injected fields, and a null card makes the injector throw
	 * NullPointerException.
	 */
	@Override
	public final void injectDashboardCard(
			WifiDashboardCardPlugin wifiDashboardCardPlugin) {
		cardMembersInjector.injectMembers(wifiDashboardCardPlugin);
	}

	/**
	 * Delegates to showPageMembersInjector; this method adds no checks of its own.
	 */
	@Override
	public final void injectShowPage(ShowPage showPage) {
		showPageMembersInjector.injectMembers(showPage);
	}

	@Override
	public final void injectEditHotspotInfoBlock(
			EditHotspotInfoBlock editHotspotInfoBlock) {
		editHotspotMembersInjector.injectMembers(editHotspotInfoBlock);
	}

	@Override
	public final void injectDataUsageInfoBlock(
			DataUsageInfoBlock dataUsageInfoBlock) {
		dataUsageMembersInjector.injectMembers(dataUsageInfoBlock);
	}

	@Override
	public final void injectBlueLabelInfoBlock(
			BlueLabelWifiInfoBlock blueLabelWifiInfoBlock) {
		blueLabelMembersInjector.injectMembers(blueLabelWifiInfoBlock);
	}

	@Override
	public final void injectQuickView(WifiQuickView wifiQuickView) {
		quickViewMembersInjector.injectMembers(wifiQuickView);
	}

	/**
	 * The returned builder has no pluginComponent yet. The caller must set it before passing the
	 * builder to the constructor, as WifiDashboardCardPlugin.onCreated does.
	 */
	public static WifiComponentBuilder newBuilder() {
		return new WifiComponentBuilder();
	}

	/**
	 * Holds the parent component that every anonymous factory reads at get time, so assigning a
	 * different component after construction would redirect all the parent-backed providers.
	 */
	public static final class WifiComponentBuilder {

		VehicleComponent pluginComponent;

		/**
		 * Private, so instances come only from newBuilder.
		 */
		private WifiComponentBuilder() {
		}

	}

}

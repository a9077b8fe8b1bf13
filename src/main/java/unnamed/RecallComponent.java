/*
 * Wires the recall plugin's object graph. Each provider either forwards to a getter on the
 * builder's VehicleComponent, throwing NullPointerException when that getter returns null, or is a
 * factory composed from earlier providers. The constructor must assign providers in dependency
 * order, because each factory captures the provider fields already set. Three members injectors
 * sit at the end of the graph and fill fields on a RecallPlugin, a RecallEuInfoBlock or a
 * RecallVehicleFragment. The forwarding providers query the VehicleComponent only when an
 * injection calls get(), not while this component is being built.
 */
package unnamed;

import android.content.Context;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.gm.plugin.recall.ui.fullscreen.RecallEuInfoBlock;

public final class RecallComponent implements RecallComponentContract {
   private Provider<Navigator> routerProvider;
   private Provider<RegionEntitlement> regionEntitlementProvider;
   /**
    * Shared by the recall presenter, the vehicle selection rule, the EU info block presenter and
    * the web presenter.
    */
   private Provider<OptionalValue<Vehicle>> selectedVehicleProvider;
   private Provider<EuropeanPersonalDriverAltRule> vehicleSelectionProvider;
   private Provider<LocaleResolver> dataSourceProvider;
   private Provider<VehicleDataService> dataSourceHolderProvider;
   private Provider<LocaleProvider> recallDataSourceProvider;
   private Provider<RecallService> recallPresenterProvider;
   private Provider<DemoModeManager> authManagerProvider;
   private Provider<AuthState> authSessionProvider;
   /**
    * Feeds pluginMembersInjector; each injection gets a new RecallCardState, because
    * RecallCardStateFactory builds one per get().
    */
   private Provider<RecallCardState> cardStateProvider;
   private MembersInjector<RecallPlugin> pluginMembersInjector;
   private Provider<RecallDataSource> serviceProvider;
   private Provider<ResourceUtil> resourceUtilProvider;
   private Provider<Context> contextProvider;
   private Provider<DeviceInfo> cardViewProvider;
   private Provider<EventBus> eventBusProvider;
   private Provider<BusWrapper> analyticsProvider;
   private Provider<RecallInfoBlockPresenter> infoBlockPresenterProvider;
   private MembersInjector<RecallEuInfoBlock> infoBlockInjector;
   private Provider<CountryConfigUtil> countryConfigProvider;
   private Provider<RecallWebPresenter> webPresenterProvider;
   private MembersInjector<RecallVehicleFragment> vehicleFragmentInjector;

   RecallComponent(final RecallComponent.Builder builder) {
      // This is an assertion only; with assertions off, a null builder still throws
      // NullPointerException when builder.recallModule is read below.
      assert builder != null;

      // The anonymous factories read builder.pluginComponent on every get(). The builder must
      // therefore keep its VehicleComponent for the life of this component, and a null result
      // surfaces at injection time rather than here.
      this.routerProvider = new Factory<Navigator>() {
         @Override
         public Navigator get() {
            Navigator router = builder.pluginComponent.getRouter();
            if (router == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
               return router;
            }
         }
      };
      this.regionEntitlementProvider = new Factory<RegionEntitlement>() {
         @Override
         public RegionEntitlement get() {
            RegionEntitlement regionEntitlement = builder.pluginComponent.getRegionEntitlement();
            if (regionEntitlement == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
               return regionEntitlement;
            }
         }
      };
      this.selectedVehicleProvider = new Factory<OptionalValue<Vehicle>>() {
         @Override
         public OptionalValue<Vehicle> get() {
            OptionalValue<Vehicle> selectedVehicle = builder.pluginComponent.getSelectedVehicle();
            if (selectedVehicle == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
               return selectedVehicle;
            }
         }
      };
      // The cast through the raw MembersInjector type lets the shared no-op instance be passed
      // where a typed injector is expected; only selectedVehicleProvider supplies real data.
      this.vehicleSelectionProvider =
          EuropeanPersonalDriverAltRuleFactory.create(
              (MembersInjector<EuropeanPersonalDriverAltRule>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
              selectedVehicleProvider);
      // StorageProvider.create() is called once here, so one and the same factory object backs the
      // LocaleResolver provider.
      this.dataSourceProvider = LocaleResolverFactory.create(StorageProvider.create());
      this.dataSourceHolderProvider = new Factory<VehicleDataService>() {
         @Override
         public VehicleDataService get() {
            VehicleDataService dataSource = builder.pluginComponent.getDataSource();
            if (dataSource == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
               return dataSource;
            }
         }
      };
      // Both locale sources feed one LocaleProvider factory, which is reused below by the EU info
      // block presenter.
      this.recallDataSourceProvider = LocaleProviderFactory.create(dataSourceProvider, dataSourceHolderProvider);
      // The argument order must match RecallPresenterFactory.create. The resulting provider is
      // what RecallCardState receives as its RecallService.
      this.recallPresenterProvider =
          RecallPresenterFactory.create(
              regionEntitlementProvider,
              vehicleSelectionProvider,
              recallDataSourceProvider,
              routerProvider,
              selectedVehicleProvider);
      this.authManagerProvider = new Factory<DemoModeManager>() {
         @Override
         public DemoModeManager get() {
            DemoModeManager authManager = builder.pluginComponent.getAuthManager();
            if (authManager == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
               return authManager;
            }
         }
      };
      // The auth state is built from the demo mode manager provider, and
      // RecallPlugin.canShowDashboardCardView checks its isAuthenticated.
      this.authSessionProvider = AuthenticationModule.create(authManagerProvider);
      this.cardStateProvider = RecallCardStateFactory.create(routerProvider, recallPresenterProvider, regionEntitlementProvider, authSessionProvider);
      this.pluginMembersInjector = RecallPluginMembersInjector.create(
          (MembersInjector<DashboardCardBase>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
          cardStateProvider);
      // builder.recallModule must be non-null at this point, and RecallPlugin.onCreated fills it
      // before constructing this component. RecallServiceFactory builds a new API client on every
      // get().
      this.serviceProvider = RecallServiceFactory.create(builder.recallModule);
      this.resourceUtilProvider = new Factory<ResourceUtil>() {
         @Override
         public ResourceUtil get() {
            ResourceUtil resourceUtil = builder.pluginComponent.getResourceUtil();
            if (resourceUtil == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
               return resourceUtil;
            }
         }
      };
      this.contextProvider = new Factory<Context>() {
         @Override
         public Context get() {
            Context context = builder.pluginComponent.getContext();
            if (context == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
               return context;
            }
         }
      };
      // DeviceInfo is built from the Context alone, and its isNetworkConnected check later gates
      // info block button clicks.
      this.cardViewProvider = DeviceInfoFactory.create(contextProvider);
      this.eventBusProvider = new Factory<EventBus>() {
         @Override
         public EventBus get() {
            EventBus eventBus = builder.pluginComponent.getEventBus();
            if (eventBus == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
               return eventBus;
            }
         }
      };
      // Wraps the host event bus; the info block presenter calls its openScheduleService.
      this.analyticsProvider = BusWrapperFactory.create(eventBusProvider);
      // Takes six providers in constructor order: vehicle, locale, recall data source, resources,
      // device info and bus wrapper. Each injected info block gets a new presenter.
      this.infoBlockPresenterProvider =
          RecallInfoBlockPresenterFactory.create(
              selectedVehicleProvider,
              recallDataSourceProvider,
              serviceProvider,
              resourceUtilProvider,
              cardViewProvider,
              analyticsProvider);
      this.infoBlockInjector = RecallEuInfoBlockMembersInjector.create(
          (MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
          infoBlockPresenterProvider);
      this.countryConfigProvider = new Factory<CountryConfigUtil>() {
         @Override
         public CountryConfigUtil get() {
            CountryConfigUtil countryConfigUtil = builder.pluginComponent.getCountryConfigUtil();
            if (countryConfigUtil == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
               return countryConfigUtil;
            }
         }
      };
      // The web presenter needs only the country config and the selected vehicle;
      // RecallVehicleFragment combines the URL and the VIN later.
      this.webPresenterProvider = RecallWebPresenterFactory.create(countryConfigProvider, selectedVehicleProvider);
      this.vehicleFragmentInjector =
          RecallVehicleFragmentMembersInjector.create(
              (MembersInjector<WebViewHeaderFragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
              webPresenterProvider);
   }

   /**
    * Sets RecallPlugin.cardState; RecallPlugin.onCreated calls this right after building the
    * component.
    */
   @Override
   public void injectPlugin(RecallPlugin plugin) {
      pluginMembersInjector.injectMembers(plugin);
   }

   /**
    * Gives the EU info block a new RecallInfoBlockPresenter whose view field is still null, so
    * view must be assigned before refresh or checkRecalls runs.
    */
   @Override
   public void injectInfoBlock(RecallEuInfoBlock infoBlock) {
      infoBlockInjector.injectMembers(infoBlock);
   }

   /**
    * Gives the fragment a new RecallWebPresenter with no listener; the fragment assigns itself
    * right after this call.
    */
   @Override
   public void injectVehicleFragment(RecallVehicleFragment vehicleFragment) {
      vehicleFragmentInjector.injectMembers(vehicleFragment);
   }

   public static RecallComponent.Builder builder() {
      return new RecallComponent.Builder();
   }

   /**
    * Both fields are package-private and are set directly by RecallPlugin.onCreated; the builder
    * has no setters and no build method.
    */
   public static final class Builder {
      RecallModule recallModule;
      VehicleComponent pluginComponent;

      private Builder() {
      }

   }
}

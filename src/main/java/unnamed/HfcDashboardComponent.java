/*
 * Builds the object graph for the HFC card, route handler, info blocks and quick view from one
 * VehicleComponent, and serves the five inject methods of HfcInjector. The constructor runs once
 * and assigns every provider and members injector, and the inject methods only pass their argument
 * to the matching injector. Providers that read from the vehicle component call it afresh on each
 * get() and reject null. A missing value therefore surfaces as a NullPointerException only when
 * that provider is asked.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.gm.plugin.hfc.ui.card.HfcQuickView;
import com.gm.plugin.hfc.ui.fullscreen.HfcMainInfoBlock;
import com.gm.plugin.hfc.ui.fullscreen.HfcPhoneInfoBlock;

/**
 * Wires every HFC dependency from one VehicleComponent. Each Provider field must be assigned before
 * any later create() that takes it, because create() stores the value the field holds at that
 * moment; reordering passes nulls.
 */
public final class HfcDashboardComponent implements HfcInjector {
  /**
   * Carries the command-time provider in its provider field. The constructor fills it just before
   * RefreshSectionPresenter_Factory reads it back.
   */
  private final CommandTimeSourceHolder holder = new CommandTimeSourceHolder();

  /**
   * Each field is assigned once in the constructor. Afterwards it is read only by later create()
   * calls in the constructor or by the inject methods.
   */
  private Provider<Navigator> navigatorProvider;
  private Provider<RouterHolder> routerHolderProvider;
  private Provider<QuickViewController> quickViewControllerProvider;
  private Provider<LayoutInflater> layoutInflaterProvider;
  private Provider<ResourceUtil> resourceUtilProvider;
  private Provider<DemoModeManager> demoModeManagerProvider;
  private Provider<AuthState> authStateProvider;
  private Provider<OnStarEnabledCondition> onStarEnabledConditionProvider;
  private Provider<VehicleDataService> vehicleDataServiceProvider;
  private Provider<OptionalValue<Vehicle>> selectedVehicleProvider;
  private Provider<StepLoader> stepLoaderProvider;
  private Provider<EventBus> eventBusProvider;
  private Provider<VehicleRequestStateProvider> requestStateProvider;
  private Provider<DiagnosticsReader> diagnosticsReaderProvider;
  private Provider<VehicleServiceBase> vehicleServiceBaseProvider;
  private Provider<StateSource> stateSourceProvider;
  private Provider<DashboardCardPresenter> dashboardCardPresenterProvider;
  /**
   * Used by inject(HfcDashboardCard).
   */
  private MembersInjector<HfcDashboardCard> dashboardCardMembersInjector;
  private Provider<DateTimeFormatHelper> dateFormatterProvider;
  private Provider<RefreshSectionPresenter> refreshSectionPresenterProvider;
  /**
   * No inject method uses this directly; it is handed to the route handler's injector.
   */
  private MembersInjector<RefreshableFragment> refreshableFragmentMembersInjector;
  private Provider<CountryConfigUtil> countryConfigUtilProvider;
  private Provider<Context> contextProvider;
  private Provider<IntentLauncher> intentLauncherProvider;
  private Provider<VehicleRequestChecker> vehicleRequestCheckerProvider;
  private Provider<VehicleServiceLauncher> vehicleServiceLauncherProvider;
  private Provider<StepBinder> stepBinderProvider;
  private Provider<DataServiceEntitledCondition> dataServiceEntitledConditionProvider;
  private Provider<AtYourServiceSettings> atYourServiceSettingsProvider;
  private Provider<SharedPreferenceFacade> sharedPreferenceFacadeProvider;
  private Provider<CardVisibility> cardVisibilityProvider;
  private Provider<CommandTracker> commandTrackerProvider;
  private Provider<EligibilityUtils> eligibilityUtilsProvider;
  private Provider<EnrollmentUtils> enrollmentUtilsProvider;
  private Provider<VehicleDataSyncHandler> vehicleDataSyncHandlerProvider;
  private Provider<RegionEntitlement> regionEntitlementProvider;
  private Provider<StepNotifier> stepNotifierProvider;
  private Provider<DiagnosticsSyncController> diagnosticsSyncControllerProvider;
  private Provider<AuthManager> authManagerProvider;
  private Provider<ConnectivityHelper> connectivityHelperProvider;
  private Provider<HfcPresenter> hfcPresenterProvider;
  private MembersInjector<HfcRouteHandler> hfcRouteHandlerMembersInjector;
  private Provider<AccessibilityAnnouncer> accessibilityAnnouncerProvider;
  private Provider<HfcPhoneInfoPresenter> phoneInfoPresenterProvider;
  private MembersInjector<HfcPhoneInfoBlock> phoneInfoBlockMembersInjector;
  private Provider<UsOrCanadaAccountRule> usOrCanadaAccountRuleProvider;
  private Provider<DataPlanUrlBuilder> dataPlanUrlBuilderProvider;
  private Provider<HfcMainInfoPresenter> mainInfoPresenterProvider;
  private MembersInjector<HfcMainInfoBlock> mainInfoBlockMembersInjector;
  private Provider<HfcQuickViewPresenter> quickViewPresenterProvider;
  private MembersInjector<HfcQuickView> quickViewMembersInjector;

  /**
   * Entry point used with a Builder from builder(); the byte only selects this overload.
   */
  HfcDashboardComponent(Builder builder, byte unused) {
    this(builder);
  }

  private HfcDashboardComponent(Builder builder) {  
    // Checked only with assertions enabled. A null builder otherwise fails when the first provider
    // reads builder.pluginComponent.
    assert builder != null;
    // Each anonymous Factory below reads builder.pluginComponent at get() time, not now. It sees
    // whatever the Builder holds at that moment and asks the vehicle component again on every
    // call.
    this.navigatorProvider = new Factory<Navigator>() {
      @Override
      public final Navigator get() {    
        Navigator provided = builder.pluginComponent.getRouter();
        // A null from the vehicle component becomes a NullPointerException here at the point of
        // use, and the same check repeats in every such Factory below.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // RouterHolder_Factory makes a new RouterHolder on each get(), each wrapping a Navigator
    // fetched from navigatorProvider at that moment.
    this.routerHolderProvider = RouterHolder_Factory.create(navigatorProvider);
    this.quickViewControllerProvider = new Factory<QuickViewController>() {
      @Override
      public final QuickViewController get() {    
        QuickViewController provided = builder.pluginComponent.getQuickViewController();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.layoutInflaterProvider = new Factory<LayoutInflater>() {
      @Override
      public final LayoutInflater get() {    
        LayoutInflater provided = builder.pluginComponent.getLayoutInflater();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.resourceUtilProvider = new Factory<ResourceUtil>() {
      @Override
      public final ResourceUtil get() {    
        ResourceUtil provided = builder.pluginComponent.getResourceUtil();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Filled from the vehicle component's getAuthManager, typed here as DemoModeManager. The auth
    // state provider on the next line is built on it.
    this.demoModeManagerProvider = new Factory<DemoModeManager>() {
      @Override
      public final DemoModeManager get() {    
        DemoModeManager provided = builder.pluginComponent.getAuthManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // This auth state provider is passed again later to OfferPolicyFactory.
    this.authStateProvider = AuthenticationModule.create(demoModeManagerProvider);
    this.onStarEnabledConditionProvider = OnStarEnabledConditionFactory.create(authStateProvider);
    this.vehicleDataServiceProvider = new Factory<VehicleDataService>() {
      @Override
      public final VehicleDataService get() {    
        VehicleDataService provided = builder.pluginComponent.getDataSource();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.selectedVehicleProvider = new Factory<OptionalValue<Vehicle>>() {
      @Override
      public final OptionalValue<Vehicle> get() {    
        OptionalValue<Vehicle> provided = builder.pluginComponent.getSelectedVehicle();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The same step loader provider is passed to the card injector and to
    // DiagnosticsSyncController_Factory.
    this.stepLoaderProvider =
        StepLoaderFactory.create(
            onStarEnabledConditionProvider, vehicleDataServiceProvider, selectedVehicleProvider);
    this.eventBusProvider = new Factory<EventBus>() {
      @Override
      public final EventBus get() {    
        EventBus provided = builder.pluginComponent.getEventBus();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // requestStateProvider feeds four presenters: the dashboard card, phone info, main info and
    // quick view presenters.
    this.requestStateProvider =
        RequestStateFactory.create(vehicleDataServiceProvider, resourceUtilProvider);
    this.diagnosticsReaderProvider = DiagnosticsReaderFactory.create(vehicleDataServiceProvider);
    // Five later factories take this provider: StateSource, StepBinder, EligibilityUtils,
    // EnrollmentUtils and DiagnosticsSyncController.
    this.vehicleServiceBaseProvider =
        VehicleServiceBaseFactory.create(
            selectedVehicleProvider, onStarEnabledConditionProvider, vehicleDataServiceProvider);
    this.stateSourceProvider = StateSource_Factory.create(vehicleServiceBaseProvider);
    // The four providers are passed in the same order as DashboardCardPresenter's constructor
    // parameters: event bus, request state, diagnostics reader, state source.
    this.dashboardCardPresenterProvider =
        DashboardCardPresenter_Factory.create(
            eventBusProvider,
            requestStateProvider,
            diagnosticsReaderProvider,
            stateSourceProvider);
    // The raw-type double cast retypes one shared no-op injector as MembersInjector<DashboardCardBase>.
    // It is unchecked, so no runtime type check happens. The same pattern is used below for
    // Fragment, InfoBlock, RelativeLayout and the factory types.
    this.dashboardCardMembersInjector =
        HfcDashboardCard_MembersInjector.create(
            (MembersInjector<DashboardCardBase>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
            routerHolderProvider,
            quickViewControllerProvider,
            layoutInflaterProvider,
            resourceUtilProvider,
            stepLoaderProvider,
            dashboardCardPresenterProvider);
    this.dateFormatterProvider = new Factory<DateTimeFormatHelper>() {
      @Override
      public final DateTimeFormatHelper get() {    
        DateTimeFormatHelper provided = builder.pluginComponent.getStringFormatterUtil();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // The command-time provider is stored in holder and read straight back on the next statement,
    // so these two statements must stay in this order.
    this.holder.provider = CommandTimeSource_Factory.create(vehicleDataServiceProvider);
    this.refreshSectionPresenterProvider =
        RefreshSectionPresenter_Factory.create(dateFormatterProvider, holder.provider);
    // Besides the shared no-op Fragment injector, this injector receives only the refresh
    // presenter provider. It is then passed on to the route handler's injector.
    this.refreshableFragmentMembersInjector =
        RefreshableFragmentMembersInjector.create(
            (MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
            refreshSectionPresenterProvider);
    this.countryConfigUtilProvider = new Factory<CountryConfigUtil>() {
      @Override
      public final CountryConfigUtil get() {    
        CountryConfigUtil provided = builder.pluginComponent.getCountryConfigUtil();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.contextProvider = new Factory<Context>() {
      @Override
      public final Context get() {    
        Context provided = builder.pluginComponent.getContext();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The intent launcher, accessibility announcer and connectivity helper all take this same
    // context provider.
    this.intentLauncherProvider = IntentLauncherFactory.create(contextProvider);
    // The command tracker and the diagnostics sync controller share this request checker provider.
    this.vehicleRequestCheckerProvider = VehicleRequestCheckerFactory.create(vehicleDataServiceProvider);
    this.vehicleServiceLauncherProvider = new Factory<VehicleServiceLauncher>() {
      @Override
      public final VehicleServiceLauncher get() {    
        VehicleServiceLauncher provided = builder.pluginComponent.vehicleServiceHelper();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.stepBinderProvider =
        StepBinderFactory.create(
            vehicleServiceBaseProvider, vehicleDataServiceProvider, selectedVehicleProvider);
    this.dataServiceEntitledConditionProvider =
        DataServiceEntitledConditionFactory.create(
            onStarEnabledConditionProvider, vehicleDataServiceProvider, selectedVehicleProvider);
    // atYourServiceSettingsProvider is read only by cardVisibilityProvider below.
    this.atYourServiceSettingsProvider =
        OfferPolicyFactory.create(
            selectedVehicleProvider, authStateProvider, vehicleDataServiceProvider);
    this.sharedPreferenceFacadeProvider = new Factory<SharedPreferenceFacade>() {
      @Override
      public final SharedPreferenceFacade get() {    
        SharedPreferenceFacade provided = builder.pluginComponent.getSharedPreferenceFacade();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.cardVisibilityProvider =
        CardVisibilityFactory.create(
            vehicleDataServiceProvider, atYourServiceSettingsProvider, sharedPreferenceFacadeProvider);
    this.commandTrackerProvider =
        CommandTracker_Factory.create(
            vehicleDataServiceProvider, eventBusProvider, vehicleRequestCheckerProvider);
    this.eligibilityUtilsProvider =
        EligibilityUtils_Factory.create(vehicleDataServiceProvider, selectedVehicleProvider, vehicleServiceBaseProvider);
    this.enrollmentUtilsProvider =
        EnrollmentUtils_Factory.create(vehicleServiceBaseProvider, vehicleDataServiceProvider, selectedVehicleProvider);
    // The sync handler needs the eligibility and enrollment providers assigned just above, plus
    // the service launcher, which DiagnosticsSyncController_Factory also takes.
    this.vehicleDataSyncHandlerProvider =
        VehicleDataSyncHandlerFactory.create(
            eventBusProvider,
            vehicleDataServiceProvider,
            eligibilityUtilsProvider,
            enrollmentUtilsProvider,
            vehicleServiceLauncherProvider);
    this.regionEntitlementProvider = new Factory<RegionEntitlement>() {
      @Override
      public final RegionEntitlement get() {    
        RegionEntitlement provided = builder.pluginComponent.getRegionEntitlement();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The notifier's factory receives the shared no-op injector as its own members injector, along
    // with two condition and vehicle providers.
    this.stepNotifierProvider =
        StepNotifierFactory.create(
            (MembersInjector<StepNotifier>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
            onStarEnabledConditionProvider,
            selectedVehicleProvider);
    // This factory takes fifteen arguments, so every provider listed has to be assigned first. It
    // is the only consumer of the step binder, entitlement condition, card visibility, command
    // tracker, sync handler, region entitlement and step notifier providers.
    this.diagnosticsSyncControllerProvider =
        DiagnosticsSyncController_Factory.create(
            (MembersInjector<DiagnosticsSyncController>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
            eventBusProvider,
            vehicleDataServiceProvider,
            vehicleRequestCheckerProvider,
            vehicleServiceLauncherProvider,
            stepBinderProvider,
            dataServiceEntitledConditionProvider,
            vehicleServiceBaseProvider,
            cardVisibilityProvider,
            commandTrackerProvider,
            vehicleDataSyncHandlerProvider,
            enrollmentUtilsProvider,
            regionEntitlementProvider,
            stepLoaderProvider,
            stepNotifierProvider);
    // Wraps the vehicle component's getGateKeeper, a different call from the getAuthManager behind
    // demoModeManagerProvider. Both the HFC presenter and the main info presenter take this
    // provider.
    this.authManagerProvider = new Factory<AuthManager>() {
      @Override
      public final AuthManager get() {    
        AuthManager provided = builder.pluginComponent.getGateKeeper();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Depends only on the context, which is assigned above.
    this.connectivityHelperProvider = ConnectivityHelper_Factory.create(contextProvider);
    // hfcPresenterProvider is used only by the route handler injector on the next statement.
    this.hfcPresenterProvider =
        HfcPresenter_Factory.create(
            countryConfigUtilProvider,
            intentLauncherProvider,
            stateSourceProvider,
            diagnosticsSyncControllerProvider,
            authManagerProvider,
            navigatorProvider,
            connectivityHelperProvider);
    // The route handler injector receives the refreshable fragment injector alongside the HFC
    // presenter and navigator providers.
    this.hfcRouteHandlerMembersInjector =
        HfcRouteHandler_MembersInjector.create(refreshableFragmentMembersInjector, hfcPresenterProvider, navigatorProvider);
    this.accessibilityAnnouncerProvider = AccessibilityAnnouncerFactory.create(contextProvider);
    this.phoneInfoPresenterProvider =
        HfcPhoneInfoPresenter_Factory.create(requestStateProvider, accessibilityAnnouncerProvider);
    this.phoneInfoBlockMembersInjector =
        HfcPhoneInfoBlock_MembersInjector.create(
            (MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
            phoneInfoPresenterProvider);
    // The account rule and the data plan URL builder are consumed only by the main info presenter.
    this.usOrCanadaAccountRuleProvider = OnStarPolicyFactory.create(vehicleDataServiceProvider);
    this.dataPlanUrlBuilderProvider =
        DataPlanUrlBuilderFactory.create(vehicleDataServiceProvider, countryConfigUtilProvider);
    // Takes eleven providers, the most of any presenter built here.
    this.mainInfoPresenterProvider =
        HfcMainInfoPresenter_Factory.create(
            eventBusProvider,
            requestStateProvider,
            resourceUtilProvider,
            intentLauncherProvider,
            navigatorProvider,
            countryConfigUtilProvider,
            stateSourceProvider,
            usOrCanadaAccountRuleProvider,
            dataPlanUrlBuilderProvider,
            authManagerProvider,
            connectivityHelperProvider);
    this.mainInfoBlockMembersInjector =
        HfcMainInfoBlock_MembersInjector.create(
            (MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
            mainInfoPresenterProvider);
    // The quick view presenter shares requestStateProvider and stateSourceProvider with the card
    // presenter, so both are given the same providers.
    this.quickViewPresenterProvider =
        HfcQuickViewPresenter_Factory.create(requestStateProvider, stateSourceProvider);
    this.quickViewMembersInjector =
        HfcQuickView_MembersInjector.create(
            (MembersInjector<RelativeLayout>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
            quickViewPresenterProvider);
  }

  /**
   * Returns a Builder with no vehicle component. pluginComponent must be set before any provider's
   * get() runs, and HfcDashboardCard.onCreated sets it before constructing the component.
   */
  public static Builder builder() {  
    return new Builder((byte) 0);
  }

  /**
   * Each inject method only passes its argument to the matching members injector. Calling one
   * again runs that injector again and refills the fields.
   */
  @Override
  public final void inject(HfcDashboardCard hfcDashboardCard) {
    dashboardCardMembersInjector.injectMembers(hfcDashboardCard);
  }

  @Override
  public final void inject(HfcRouteHandler handler) {
    hfcRouteHandlerMembersInjector.injectMembers(handler);
  }

  @Override
  public final void inject(HfcPhoneInfoBlock hfcPhoneInfoBlock) {
    phoneInfoBlockMembersInjector.injectMembers(hfcPhoneInfoBlock);
  }

  @Override
  public final void inject(HfcMainInfoBlock hfcMainInfoBlock) {
    mainInfoBlockMembersInjector.injectMembers(hfcMainInfoBlock);
  }

  @Override
  public final void inject(HfcQuickView hfcQuickView) {
    quickViewMembersInjector.injectMembers(hfcQuickView);
  }

  /**
   * Holds only the vehicle component. The byte constructor lets builder() reach the private one.
   */
  public static final class Builder {
    /**
     * Every vehicle-component Factory above reads this at get() time, so changing it after
     * construction changes what they return.
     */
    VehicleComponent pluginComponent;

    Builder(byte unused) {
      this();
    }

    private Builder() {  
    }
  }
}

/*
 * Builds a graph of providers and member injectors over one VehicleComponent and uses it to fill
 * the injected fields of the assist screens. Thin Factory wrappers expose the component's
 * services. Generated factories combine them into navigator, availability, presenter and launcher
 * providers, and every MembersInjector is built from those providers once, in the constructor. The
 * inject methods only delegate, so the objects the graph creates are made when an injector runs,
 * not when the component is built. Because AssistPresenterFactory makes a new presenter on each
 * get(), the fragment and the quick view receive separate presenter objects.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;
import com.gm.plugin.assist.ui.card.AssistQuickView;
import com.gm.plugin.assist.ui.fullscreen.BrandAdvisorInfoBlock;
import com.gm.plugin.assist.ui.fullscreen.OnStarAdvisorCardInfoBlock;
import com.gm.plugin.assist.ui.fullscreen.RoadsideAssistInfoBlock;

/**
 * Wires the assist plugin's objects from one VehicleComponent. Each inject method fills the fields
 * of one UI type. Providers that wrap builder.pluginComponent call it again on every get().
 */
public final class AssistComponent implements AssistInjector {
  /**
   * Base navigation provider, shared by AssistNavigatorFactory and by the presenter, which calls
   * navigateTo on the Navigator directly.
   */
  private Provider<Navigator> routerProvider;

  private Provider<AssistNavigator> navigatorProvider;

  private Provider<QuickViewController> quickViewControllerProvider;

  private Provider<LayoutInflater> layoutInflaterProvider;

  private Provider<ResourceUtil> resourceUtilProvider;

  private Provider<CountryConfigUtil> countryConfigProvider;

  private Provider<VehicleDataService> dataSourceProvider;

  private Provider<VehicleInfo> configProvider;

  private Provider<RegionEntitlement> regionEntitlementProvider;

  private Provider<Context> contextProvider;

  private MembersInjector<AssistanceTitleBuilder> phoneProvider;

  private Provider<AssistanceTitleBuilder> phoneLazyProvider;

  private Provider<RegionCountryConfigUtil> regionCountryConfigProvider;

  private Provider<FullConnectionRegionRule> bogProvider;

  private Provider<DemoModeManager> authManagerProvider;

  private Provider<AuthState> authProvider;

  private Provider<OnStarEnabledCondition> authStateProvider;

  private Provider<AssistAvailability> dashboardStateProvider;

  private MembersInjector<AssistDashboardPlugin> dashboardPluginInjector;

  private Provider<DeviceInfo> quickViewProvider;

  private Provider<VinUrlBuilder> bceProvider;

  private Provider<AssistPresenter> presenterProvider;

  private Provider<IntentLauncher> dialerProvider;

  private MembersInjector<AssistFragment> fragmentInjector;

  private MembersInjector<AssistQuickView> quickViewInjector;

  private Provider<RoadsideAssistPresenter> visibilityProvider;

  private MembersInjector<RoadsideAssistInfoBlock> roadsideInjector;

  private Provider<SupportedMakesRule> bovProvider;

  private Provider<SharedPreferenceFacade> sharedPreferencesProvider;

  private Provider<MessengerLauncher> bblProvider;

  private MembersInjector<OnStarAdvisorCardInfoBlock> onStarInjector;

  private MembersInjector<BrandAdvisorInfoBlock> brandInjector;

  /**
   * Holds the two advisor presenter providers; each is written in the constructor and then read
   * back once to build its info-block injector.
   */
  private final AdvisorPresenterProviders lazyHolder = new AdvisorPresenterProviders();

  /**
   * Wires the providers in dependency order: each create call stores the providers it is given, so
   * a field must be assigned before it is passed on, or the factory would keep a null reference.
   */
  AssistComponent(final Builder builder) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null builder shows up as
    // a NullPointerException on the first get() of a wrapper below.
    assert builder != null;

    // Each of these wrappers reads builder.pluginComponent when get() runs, not now, so the
    // builder's field must still be set at injection time; a null result throws at that get()
    // instead of leaving a null injected field.
    this.routerProvider = new Factory<Navigator>() {
      @Override
      public final Navigator get() {
        final Navigator returnedInstance = builder.pluginComponent.getRouter();

        if (returnedInstance == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }

        return returnedInstance;
      }
    };

    this.navigatorProvider = AssistNavigatorFactory.create(this.routerProvider);

    this.quickViewControllerProvider = new Factory<QuickViewController>() {
      @Override
      public final QuickViewController get() {
        final QuickViewController returnedInstance =
            builder.pluginComponent.getQuickViewController();

        if (returnedInstance == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }

        return returnedInstance;
      }
    };

    this.layoutInflaterProvider = new Factory<LayoutInflater>() {
      @Override
      public final LayoutInflater get() {
        final LayoutInflater returnedInstance = builder.pluginComponent.getLayoutInflater();

        if (returnedInstance == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }

        return returnedInstance;
      }
    };

    this.resourceUtilProvider = new Factory<ResourceUtil>() {
      @Override
      public final ResourceUtil get() {
        final ResourceUtil returnedInstance = builder.pluginComponent.getResourceUtil();

        if (returnedInstance == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }

        return returnedInstance;
      }
    };

    this.countryConfigProvider = new Factory<CountryConfigUtil>() {
      @Override
      public final CountryConfigUtil get() {
        final CountryConfigUtil returnedInstance = builder.pluginComponent.getCountryConfigUtil();

        if (returnedInstance == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }

        return returnedInstance;
      }
    };

    this.dataSourceProvider = new Factory<VehicleDataService>() {
      @Override
      public final VehicleDataService get() {
        final VehicleDataService returnedInstance = builder.pluginComponent.getDataSource();

        if (returnedInstance == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }

        return returnedInstance;
      }
    };

    // Its provider feeds both availability and the presenter, which reads the main phone number
    // and the vehicle name resource id from each VehicleInfo.
    this.configProvider =
        VehicleInfo_Factory.create(
            (MembersInjector) Injectors.NullInjector.INSTANCE,
            this.dataSourceProvider,
            this.countryConfigProvider);

    this.regionEntitlementProvider = new Factory<RegionEntitlement>() {
      @Override
      public final RegionEntitlement get() {
        final RegionEntitlement returnedInstance = builder.pluginComponent.getRegionEntitlement();

        if (returnedInstance == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }

        return returnedInstance;
      }
    };

    this.contextProvider = new Factory<Context>() {
      @Override
      public final Context get() {
        final Context returnedInstance = builder.pluginComponent.getContext();

        if (returnedInstance == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }

        return returnedInstance;
      }
    };

    this.phoneProvider =
        AssistanceTitleBuilderInjector.create(
            (MembersInjector) Injectors.NullInjector.INSTANCE,
            this.regionEntitlementProvider,
            this.contextProvider);

    // Title-builder provider used by availability and by the presenter; phoneProvider, typed as a
    // member injector, goes in first with the data source and the country config.
    this.phoneLazyProvider =
        AssistanceTitleBuilderFactory.create(
            this.phoneProvider, this.dataSourceProvider, this.countryConfigProvider);

    this.regionCountryConfigProvider = new Factory<RegionCountryConfigUtil>() {
      @Override
      public final RegionCountryConfigUtil get() {
        final RegionCountryConfigUtil returnedInstance =
            builder.pluginComponent.getRegionCountryConfigUtil();

        if (returnedInstance == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }

        return returnedInstance;
      }
    };

    this.bogProvider =
        FullConnectionRegionRuleFactory.create(
            this.dataSourceProvider, this.regionCountryConfigProvider);

    // Start of the authentication chain: DemoModeManager from the component, then AuthState, then
    // OnStarEnabledCondition, whose provider feeds both availability and the dashboard card's
    // brandEntitlement field.
    this.authManagerProvider = new Factory<DemoModeManager>() {
      @Override
      public final DemoModeManager get() {
        final DemoModeManager returnedInstance = builder.pluginComponent.getAuthManager();

        if (returnedInstance == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }

        return returnedInstance;
      }
    };

    this.authProvider = AuthenticationModule.create(this.authManagerProvider);

    this.authStateProvider = OnStarEnabledConditionFactory.create(this.authProvider);

    // Availability combines country config, vehicle info, title builder, region entitlement, the
    // full-connection rule and the OnStar condition; the dashboard card, the presenter and the
    // roadside presenter all get their show or hide answers through this one provider.
    this.dashboardStateProvider =
        AssistAvailabilityFactory.create(
            this.countryConfigProvider,
            this.configProvider,
            this.phoneLazyProvider,
            this.regionEntitlementProvider,
            this.bogProvider,
            this.authStateProvider);

    // The raw cast lets the single Injectors.NullInjector instance be passed where a typed
    // base-class MembersInjector is expected; the same cast repeats for every injector below.
    this.dashboardPluginInjector =
        AssistDashboardPluginInjector.create(
            (MembersInjector) Injectors.NullInjector.INSTANCE,
            this.navigatorProvider,
            this.quickViewControllerProvider,
            this.layoutInflaterProvider,
            this.resourceUtilProvider,
            this.dashboardStateProvider,
            this.authStateProvider);

    this.quickViewProvider = DeviceInfoFactory.create(this.contextProvider);

    // URL builder for the roadside request page; AssistFragment.requestRoadsideAssistance opens
    // whatever buildUrl returns unless it is null.
    this.bceProvider =
        VinUrlBuilderFactory.create(
            this.countryConfigProvider, this.dataSourceProvider, SettingsProviderFactory.create());

    this.presenterProvider =
        AssistPresenterFactory.create(
            this.quickViewProvider,
            this.resourceUtilProvider,
            this.countryConfigProvider,
            this.configProvider,
            this.phoneLazyProvider,
            this.dashboardStateProvider,
            this.bceProvider,
            this.routerProvider);

    // One IntentLauncher provider serves the fragment, the quick view and the messenger launcher.
    this.dialerProvider = IntentLauncherFactory.create(this.contextProvider);

    // The fragment and the quick view take the same presenter provider, but since each get()
    // builds a new presenter, they never hold the same instance.
    this.fragmentInjector =
        AssistFragmentInjector.create(
            (MembersInjector) Injectors.NullInjector.INSTANCE, this.presenterProvider, this.dialerProvider);

    this.quickViewInjector =
        AssistQuickViewInjector.create(
            (MembersInjector) Injectors.NullInjector.INSTANCE, this.presenterProvider, this.dialerProvider);

    // The roadside presenter reads only availability; the fragment later asks that availability
    // which call and request buttons to add.
    this.visibilityProvider = RoadsideAssistPresenterFactory.create(this.dashboardStateProvider);

    this.roadsideInjector =
        RoadsideAssistInfoBlockInjector.create(
            (MembersInjector) Injectors.NullInjector.INSTANCE, this.visibilityProvider);

    this.bovProvider = SupportedMakesRuleFactory.create(this.dataSourceProvider);

    this.sharedPreferencesProvider = new Factory<SharedPreferenceFacade>() {
      @Override
      public final SharedPreferenceFacade get() {
        final SharedPreferenceFacade returnedInstance =
            builder.pluginComponent.getSharedPreferenceFacade();

        if (returnedInstance == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }

        return returnedInstance;
      }
    };

    // Messenger launcher provider, given to both advisor presenters; its isEligible result decides
    // whether the fragment adds messenger actions to those blocks.
    this.bblProvider =
        MessengerLauncherFactory.create(
            this.contextProvider,
            this.bovProvider,
            this.countryConfigProvider,
            this.dialerProvider,
            this.resourceUtilProvider,
            this.sharedPreferencesProvider);

    this.lazyHolder.onStarAdvisorPresenterProvider = OnStarAdvisorPresenterFactory.create(this.bblProvider);

    this.onStarInjector =
        OnStarAdvisorCardInfoBlockInjector.create(
            (MembersInjector) Injectors.NullInjector.INSTANCE, this.lazyHolder.onStarAdvisorPresenterProvider);

    this.lazyHolder.brandAdvisorPresenterProvider =
        BrandAdvisorPresenterFactory.create(
            this.bblProvider, this.dataSourceProvider, this.resourceUtilProvider);

    this.brandInjector =
        BrandAdvisorInfoBlockInjector.create(
            (MembersInjector) Injectors.NullInjector.INSTANCE, this.lazyHolder.brandAdvisorPresenterProvider);
  }

  /**
   * Only way to obtain a Builder, since its constructor is private; pluginComponent must be set
   * before the builder is passed to the constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * For the dashboard card, the injector throws NullPointerException on a null target and fills
   * the base class before the card's own fields.
   */
  @Override
  public final void injectDashboardPlugin(AssistDashboardPlugin dashboardPlugin) {
    dashboardPluginInjector.injectMembers(dashboardPlugin);
  }

  @Override
  public final void injectFragment(AssistFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  @Override
  public final void injectQuickView(AssistQuickView view) {
    quickViewInjector.injectMembers(view);
  }

  @Override
  public final void injectRoadside(RoadsideAssistInfoBlock infoBlock) {
    roadsideInjector.injectMembers(infoBlock);
  }

  @Override
  public final void injectOnStarAdvisor(OnStarAdvisorCardInfoBlock infoBlock) {
    onStarInjector.injectMembers(infoBlock);
  }

  @Override
  public final void injectBrandAdvisor(BrandAdvisorInfoBlock infoBlock) {
    brandInjector.injectMembers(infoBlock);
  }

  /**
   * Carries the component from builder() to the constructor; the field is package-private so
   * AssistDashboardPlugin.onCreated can set it directly, and the provider wrappers keep reading it
   * afterwards.
   */
  public static final class Builder {
    VehicleComponent pluginComponent;

    private Builder() {}
  }
}

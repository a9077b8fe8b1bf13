/*
 * Builds the dependency graph for the card view, its quick view and the plugin. It starts from
 * providers that delegate to the host VehicleComponent held by a Builder. On top of these it
 * layers factories for the auth state, offer policy, card visibility, offer tracker and the two
 * presenters, then member injectors that write those objects into their targets. Construction only
 * wires providers together, and nothing is resolved until one of the three inject methods runs. No
 * provider here holds a cached instance, so each injection resolves its objects again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.gm.gemini.core_plugins.ays_alert_code.AysCardQuickView;
import com.gm.gemini.core_plugins.ays_alert_code.AysCardView;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.plugin_common_resources.DashboardCardView;

/**
 * Wires the AYS card view, quick view and plugin from the host VehicleComponent.
 */
public final class AysComponent implements AysInjector {
    /**
     * Every field is assigned exactly once, in the constructor, and none is reassigned afterwards.
     */
    private Provider<Navigator> router;
    private Provider<AysCardViewPresenter> cardPresenter;
    private MembersInjector<AysCardView> cardInjector;
    private MembersInjector<AysAlertCardPlugin> pluginInjector;
    private Provider<QuickViewPresenter> quickViewPresenter;
    private MembersInjector<AysCardQuickView> quickViewInjector;
    private Provider<VehicleDataService> dataSource;
    private Provider<CardVisibility> cardVisibility;
    private Provider<LayoutInflater> layoutInflater;
    private Provider<DemoModeManager> authManager;
    private Provider<AuthState> tokenProvider;
    private Provider<AtYourServiceSettings> offerPolicy;
    private Provider<QuickViewController> quickViewController;
    private Provider<SharedPreferenceFacade> sharedPreferenceFacade;
    private Provider<EventBus> eventBus;
    private Provider<OfferTracker> offerTracker;
    private Provider<OptionalValue<Vehicle>> selectedVehicle;
    private Provider<SmartAlertController> smartAlertController;

    /**
     * Carries only the host component. AysAlertCardPlugin.onCreated sets it directly, because this
     * class offers no setter.
     */
    public static final class Builder {
        VehicleComponent pluginComponent;

        private Builder() {
        }
    }

    /**
     * The byte argument is ignored. This overload gives same-package callers a way into the
     * private constructor.
     */
    AysComponent(Builder builder, byte b) {
        this(builder);
    }

    /**
     * The order of assignments matters. Each factory stores the provider fields it receives at
     * that moment, so a field must be assigned before any factory that takes it is created, or a
     * null would be stored.
     */
    private AysComponent(final Builder builder) {
        assert builder != null;
        // Host-backed providers ask the VehicleComponent on every get(), with no caching, and throw
        // if it returns null. Such a failure shows up at injection time, not while the component
        // is built.
        this.router = new Factory<Navigator>() {
            @Override
            public final Navigator get() {
                Navigator router = builder.pluginComponent.getRouter();
                if (router != null) {
                    return router;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
        };
        this.dataSource = new Factory<VehicleDataService>() {
            @Override
            public final VehicleDataService get() {
                VehicleDataService dataSource = builder.pluginComponent.getDataSource();
                if (dataSource != null) {
                    return dataSource;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
        };
        this.selectedVehicle = new Factory<OptionalValue<Vehicle>>() {
            @Override
            public final OptionalValue<Vehicle> get() {
                OptionalValue<Vehicle> selectedVehicle = builder.pluginComponent.getSelectedVehicle();
                if (selectedVehicle != null) {
                    return selectedVehicle;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
        };
        this.authManager = new Factory<DemoModeManager>() {
            @Override
            public final DemoModeManager get() {
                DemoModeManager authManager = builder.pluginComponent.getAuthManager();
                if (authManager != null) {
                    return authManager;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
        };
        // Derived from authManager, so a host that returns null for getAuthManager surfaces
        // through this provider too.
        this.tokenProvider = AuthenticationModule.provideAuthState(this.authManager);
        // Needs selectedVehicle, tokenProvider and dataSource, which is why those three are built
        // above it.
        this.offerPolicy = OfferPolicyFactory.create(this.selectedVehicle, this.tokenProvider, this.dataSource);
        this.sharedPreferenceFacade = new Factory<SharedPreferenceFacade>() {
            @Override
            public final SharedPreferenceFacade get() {
                SharedPreferenceFacade sharedPreferenceFacade = builder.pluginComponent.getSharedPreferenceFacade();
                if (sharedPreferenceFacade != null) {
                    return sharedPreferenceFacade;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
        };
        // Needs the offer policy and the host's shared-preference facade. It feeds both the plugin
        // and the card presenter.
        this.cardVisibility = CardVisibilityFactory.create(this.dataSource, this.offerPolicy, this.sharedPreferenceFacade);
        this.smartAlertController = new Factory<SmartAlertController>() {
            @Override
            public final SmartAlertController get() {
                SmartAlertController smartAlertController = builder.pluginComponent.getSmartAlertController();
                if (smartAlertController != null) {
                    return smartAlertController;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
        };
        this.eventBus = new Factory<EventBus>() {
            @Override
            public final EventBus get() {
                EventBus eventBus = builder.pluginComponent.getEventBus();
                if (eventBus != null) {
                    return eventBus;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
        };
        // OfferTrackerFactory builds a new tracker on every get(). The card presenter and the
        // quick-view presenter therefore never share one tracker.
        this.offerTracker = OfferTrackerFactory.create(this.dataSource, this.eventBus);
        // The quick-view presenter below reuses router and offerTracker but not cardVisibility or
        // smartAlertController.
        this.cardPresenter = AysCardViewPresenterFactory.create(this.router, this.cardVisibility, this.smartAlertController, this.offerTracker);
        // The parent types need no injection here, so the shared no-op injector is cast to fit the
        // generic parameter.
        this.cardInjector = AysCardViewMembersInjector.create((MembersInjector<DashboardCardView>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.cardPresenter);
        this.layoutInflater = new Factory<LayoutInflater>() {
            @Override
            public final LayoutInflater get() {
                LayoutInflater layoutInflater = builder.pluginComponent.getLayoutInflater();
                if (layoutInflater != null) {
                    return layoutInflater;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
        };
        this.quickViewController = new Factory<QuickViewController>() {
            @Override
            public final QuickViewController get() {
                QuickViewController quickViewController = builder.pluginComponent.getQuickViewController();
                if (quickViewController != null) {
                    return quickViewController;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
        };
        // The plugin and the card presenter resolve cardVisibility and smartAlertController
        // separately, each with its own get() call.
        this.pluginInjector = AysAlertCardPluginMembersInjector.create((MembersInjector<AbstractPluginRoutes>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.layoutInflater, this.quickViewController, this.cardVisibility, this.smartAlertController);
        this.quickViewPresenter = QuickViewPresenterFactory.create(this.router, this.offerTracker);
        this.quickViewInjector = AysCardQuickViewMembersInjector.create((MembersInjector<RelativeLayout>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.quickViewPresenter);
    }

    /**
     * Returns an empty Builder. Its pluginComponent must be set before the AysComponent
     * constructor runs, because every host-backed provider reads it.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each of the three methods hands off to the matching member injector. Calling one resolves
     * that target's providers right away.
     */
    @Override
    public final void injectCardView(AysCardView aysCardView) {
        this.cardInjector.injectMembers(aysCardView);
    }

    @Override
    public final void injectPlugin(AysAlertCardPlugin aysAlertCardPlugin) {
        this.pluginInjector.injectMembers(aysAlertCardPlugin);
    }

    @Override
    public final void injectQuickView(AysCardQuickView aysCardQuickView) {
        this.quickViewInjector.injectMembers(aysCardQuickView);
    }
}

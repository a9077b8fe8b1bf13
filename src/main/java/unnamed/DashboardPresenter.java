/*
 * Drives the dashboard screen: it fills a DashboardView with the plugin registry's dashboard
 * cards, picks an online, offline or empty status card, and tells the view whether to show the
 * hotspot indicator. The constructor registers the presenter with the quick-view controller and
 * sets it as the diagnostics-sync controller's listener, so card opens and sync callbacks reach it
 * from then on. Three request event types rebuild every card through refresh. A
 * DashboardRefreshEvent only checks the scheduler status. The hotspot flag the view finally gets
 * is the caller's flag ANDed with the scheduler status.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.AysLegalAcceptance;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.plugin_common_resources.QuickViewContainerLayout;

import java.util.List;
import rx.functions.Func1;

public class DashboardPresenter
        implements DiagnosticsSyncListener, QuickViewListener, RefreshCallback, DemoModeListener {
    static final String TAG = DashboardPresenter.class.getSimpleName();
    private final ChargeControlService cardController;
    public final QuickViewController cardViewGate;
    private final ServiceEligibility scheduler;
    public final DashboardView view;
    private final PluginRegistry cardProvider;
    public final EventBus dataSource;
    private final FullConnectionRegionRule dataAvailability;
    public final PermissionFacade cardRouter;
    private final AtYourServiceSettings accountSettings;
    public final DiagnosticsSyncController presenterBinding;
    public final Navigator tracker;
    public final RegionEntitlement vehicleDataSource;
    public final AuthState accountRepository;
    public final DemoModeManager featureToggle;
    public final SharedPreferenceFacade wlanHelper;
    public final DeviceInfo cardStyle;
    public final VehicleDataService accountStore;
    public final List<? extends Vehicle> vehicles;
    private final ObservableUtils settingsStore;
    /**
     * Copied onto each container card as refresh adds it. Changing it later leaves cards already
     * shown untouched until the next refresh.
     */
    public boolean accessibilityActive = false;

    public DashboardPresenter(DashboardView dashboardView,
                              PluginRegistry cardProvider,
                              DemoModeManager demoModeManager,
                              QuickViewController quickViewController,
                              List<? extends Vehicle> vehicles,
                              EventBus eventBus,
                              ServiceEligibility scheduler,
                              DiagnosticsSyncController diagnosticsSyncController,
                              Navigator tracker,
                              DeviceInfo deviceInfo,
                              ObservableUtils observableUtils,
                              FullConnectionRegionRule fullConnectionRegionRule,
                              ChargeControlService chargeControlService,
                              PermissionFacade permissionFacade,
                              VehicleDataService vehicleDataService,
                              AtYourServiceSettings atYourServiceSettings,
                              AuthState authState, RegionEntitlement regionEntitlement,
                              SharedPreferenceFacade sharedPreferenceFacade) {
        this.view = dashboardView;
        this.cardProvider = cardProvider;
        this.featureToggle = demoModeManager;
        this.vehicles = vehicles;
        this.dataSource = eventBus;
        this.scheduler = scheduler;
        this.cardViewGate = quickViewController;
        this.tracker = tracker;
        this.settingsStore = observableUtils;
        this.dataAvailability = fullConnectionRegionRule;
        this.cardController = chargeControlService;
        this.cardRouter = permissionFacade;
        this.accountRepository = authState;
        this.vehicleDataSource = regionEntitlement;
        this.wlanHelper = sharedPreferenceFacade;
        // From here on the quick-view controller calls back into this presenter, for example
        // onQuickViewOpened.
        this.cardViewGate.register(this);
        this.presenterBinding = diagnosticsSyncController;
        // Assigns the controller's listener field directly, so this presenter replaces whatever
        // listener was set before.
        this.presenterBinding.listener = this;
        this.cardStyle = deviceInfo;
        this.accountStore = vehicleDataService;
        this.accountSettings = atYourServiceSettings;
    }

    /**
     * Returns Log.e's result, the number of bytes written, so it can be used as an expression.
     * LogErrorAction sends Rx errors here.
     */
    public static int logError(Throwable th) {
        return Log.e(TAG, "Error:", th);
    }

    /**
     * The notice is shown only when the settings report enabled and the stored acceptance is
     * missing or its dashboard flag is false. When the settings are disabled, nothing is read.
     */
    public final void checkLegalAcceptance() {
        if (this.accountSettings.isEnabled()) {
            AysLegalAcceptance legalAcceptance = this.accountStore.getLegalAcceptance();
            if (legalAcceptance == null || !legalAcceptance.getAysDashboardLegalAcceptance()) {
                this.view.showLegalNotice();
            }
        }
    }

    /**
     * Empty string when no account is loaded. A loaded account's username is returned without
     * checks.
     */
    public final String getUsername() {
        String emptyName = "";
        Account account = this.accountStore.getAccount();
        return account != null ? account.getUsername() : emptyName;
    }

    @Override
    public final void onSessionReset() {
        refresh();
    }

    /**
     * Rebuilds the dashboard from scratch. It clears the view, then passes the registry's card
     * list and a canShowDashboardCardView test to Observable. Each card delivered to the
     * subscriber is configured and added. Finally exactly one status card is shown and the hotspot
     * flag is updated.
     */
    public final void refresh() {
        this.view.clearCards();
        Observable visibleCards = Observable.a(
                this.cardProvider.getDashboardCards())
                .b(new Func1() {
                    @Override
                    public final Object call(Object item) {
                        // Returns the card's own canShowDashboardCardView answer for each item.
                        return ((DashboardCard) item).canShowDashboardCardView();
                    }
                });
        // Receives the cards as Object and casts each one to DashboardCard.
        Observable.a(new Subscriber2() {
            @Override
            public final void onNext(Object item) {
                DashboardCard dashboardCard = (DashboardCard) item;
                View dashboardCardView = dashboardCard.getDashboardCardView();
                QuickViewController quickViewController = DashboardPresenter.this.cardViewGate;
                // A card the controller reports as quick-view is marked open-on-start and opened
                // at once. The cast assumes every such view is a QuickViewContainerLayout.
                if (quickViewController.isQuickViewCard(dashboardCardView)) {
                    QuickViewContainerLayout quickViewContainerLayout = (QuickViewContainerLayout) dashboardCardView;
                    quickViewContainerLayout.setIsOpenOnStart(true);
                    DashboardPresenter.this.cardViewGate.openQuickView(quickViewContainerLayout);
                }
                // Only cards that carry style info and use a container view get that style; other
                // cards keep their own look.
                if ((dashboardCard instanceof DashboardCardInfo) && (dashboardCardView instanceof QuickViewContainerLayout)) {
                    DashboardCardInfo dashboardCardInfo = (DashboardCardInfo) dashboardCard;
                    ((QuickViewContainerLayout) dashboardCardView).cardStyler.applyStyle(dashboardCardInfo.getDashboardCardStyle());
                }
                if (dashboardCardView instanceof QuickViewContainerLayout) {
                    ((QuickViewContainerLayout) dashboardCardView).setAccessibilityActivationStatus(DashboardPresenter.this.accessibilityActive);
                }
                // Added last, so the view receives the card already opened, styled and marked for
                // accessibility.
                DashboardPresenter.this.view.addCard(dashboardCardView);
            }

            @Override
            public final void onCompleted() {
            }

            @Override
            public final void onError(Throwable error) {
                // The error is neither rethrown nor shown. Cards added before it stay in the view.
                String tag = DashboardPresenter.TAG;
            }
        }, visibleCards);
        // Demo mode shows the online card with the hotspot allowed. Otherwise the full-connection
        // rule picks the offline card, else the empty card, and both turn the hotspot off.
        if (this.featureToggle.isActive()) {
            this.view.showOnlineCard();
            onHotspotChanged(true);
        } else if (this.dataAvailability.isSatisfied()) {
            this.view.showOfflineCard();
            onHotspotChanged(false);
        } else {
            this.view.showEmptyCard();
            onHotspotChanged(false);
        }
    }

    @Override
    public final void onRefresh() {
        // A true scheduler status reports changed data to the view and asks the sync controller to
        // check the vehicle list. A false status does nothing.
        StatusObservables.observe(this.scheduler).a(new fxs() {
            @Override
            public final void a(Throwable error) {
                String tag = DashboardPresenter.TAG;
            }

            @Override
            public final void a(Object value) {
                if (((Boolean) value).booleanValue()) {
                    DashboardPresenter.this.onDataChanged(true);
                    DashboardPresenter.this.presenterBinding.checkVehicleList();
                }
            }
        });
    }

    /**
     * This event, GetVehicleEntitlementsRequest and PendingRecord rebuild all cards, while
     * DashboardRefreshEvent only runs the status check in onRefresh.
     */
    public void onEventMainThread(VehicleCommandRequest vehicleCommandRequest) {
        refresh();
    }

    public void onEventMainThread(GetVehicleEntitlementsRequest getVehicleEntitlementsRequest) {
        refresh();
    }

    public void onEventMainThread(PendingRecord pendingRecord) {
        refresh();
    }

    @Override
    public final void onCardsChanged() {
        onHotspotChanged(true);
    }

    @Override
    public final void onRefreshCompleted() {
        this.view.onRefreshCompleted();
    }

    @Override
    public final void onQuickViewOpened(QuickViewContainerLayout quickViewContainerLayout) {
        onHotspotChanged(false);
        if (quickViewContainerLayout.isChargeCard) {
            this.cardController.refreshChargeState();
        }
    }

    @Override
    public final void onDataChanged(boolean changed) {
        this.view.onDataChanged(changed);
    }

    public void onEventMainThread(DashboardRefreshEvent event) {
        onRefresh();
    }

    /**
     * The Func1 combines the captured argument with each status value as enabled && status.
     * Example: enabled=true with status false gives false, and enabled=false gives false whatever
     * the status. The parameter is final so the anonymous class can read it.
     */
    @Override
    public final void onHotspotChanged(final boolean enabled) {
        fxr statusObservable = StatusObservables.observe(this.scheduler);
        Func1 combined = new Func1() {
            @Override
            public final Object call(Object value) {
                Boolean status = (Boolean) value;
                return enabled && status;
            }
        };
        fxr.a(new gai(statusObservable, combined)).a(new fxs() {
            @Override
            public final void a(Throwable error) {
                String tag = DashboardPresenter.TAG;
            }

            @Override
            public final void a(Object value) {
                // The view receives the combined value, not the raw status.
                DashboardPresenter.this.view.onHotspotChanged(((Boolean) value).booleanValue());
            }
        });
    }

    /**
     * Screen contract the presenter drives. It extends DiagnosticsSyncListener, which is where
     * onDataChanged, onRefreshCompleted and onHotspotChanged on the view come from.
     */
    public interface DashboardView
            extends DiagnosticsSyncListener {
        void addCard(View view);

        void clearCards();

        void hideAll();

        void showEmptyCard();

        void showLegalNotice();

        void showOfflineCard();

        void showOnlineCard();

        void updateCardSize(int width, int height);
    }

}

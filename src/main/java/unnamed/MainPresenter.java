/*
 * Drives the main activity's navigation and its background data work. attachView subscribes the
 * presenter to the event bus and to the demo-mode listeners, registers the Bluetooth receiver
 * once, and registers the navigation manager; detachView undoes these and also unregisters the
 * metric sender. Bus handlers show or hide parts of the UI, navigate by route strings, and build
 * chains of pipeline steps from the presenter graph, most of which run on newly started threads.
 * onSessionReset is reached through DemoModeManager.reset; it clears navigation and reruns the
 * startup chain. The handlers use the view field without checks, so attachView must run before any
 * event arrives.
 */
package unnamed;

import android.content.IntentFilter;
import android.os.Handler;
import android.support.v4.app.Fragment;

import com.gm.gemini.core.BluetoothBroadcastReceiver;
import com.gm.gemini.model.Vehicle;

public final class MainPresenter extends BasePresenter3 implements DemoModeListener {
    private final AppShortcutManager serviceCoordinator;
    private final MetricLogSender bleLogMetrics;
    private final BoltOrAmperaRule loginManager;
    private final ClientCacheManager dataLoader;
    private final DemoModeManager demoModeManager;
    private final DataHandler navigationManager;
    private final SharedPreferenceFacade preferences;
    private final FullConnectionRegionRule featureFlags;
    private final AppSettings connectivityChecker;
    /**
     * Set by attachView and left in place by detachView; the event handlers dereference it without
     * a null check.
     */
    private MainView view;

    /**
     * Ten dependencies go to the base presenter. Fields used here but not declared, such as
     * navigator, eventBus, presenterGraph and receiver, are inherited from it. featureFlags holds
     * the region rule and connectivityChecker holds the app settings.
     */
    protected MainPresenter(Navigator navigator, EventBus eventBus, AuthManager authManager,
                            VehicleDataService vehicleService, DemoModeManager demoModeManager,
                            BleDataSource bluetoothDispatcher, BleDataHelper clockProvider,
                            RecoveryHandler recoveryHandler, PresenterGraph dependencies,
                            BoltOrAmperaRule loginManager, ClientCacheManager dataLoader,
                            AppShortcutManager serviceCoordinator, MetricLogSender bleLogMetrics,
                            SharedPreferenceFacade preferences, BleCommandServiceHelper bleCommandServiceHelper,
                            DataHandler navigationManager, BluetoothBroadcastReceiver bluetoothBroadcastReceiverObject,
                            FullConnectionRegionRule thisFeatureName, AppSettings connectivityChecker) {
        super(navigator, eventBus, authManager, vehicleService, bluetoothDispatcher, clockProvider, recoveryHandler, dependencies, bluetoothBroadcastReceiverObject, bleCommandServiceHelper);
        this.demoModeManager = demoModeManager;
        this.loginManager = loginManager;
        this.dataLoader = dataLoader;
        this.serviceCoordinator = serviceCoordinator;
        this.bleLogMetrics = bleLogMetrics;
        this.preferences = preferences;
        this.navigationManager = navigationManager;
        this.featureFlags = thisFeatureName;
        this.connectivityChecker = connectivityChecker;
    }

    public final void attachView(MainView mainView2) {
        view = mainView2;
        baseView = mainView2;
        if (!eventBus.d(this)) {
            eventBus.a(this);
        }

        demoModeManager.addListener(this);

        // Registers for the adapter state and bond state broadcasts only when the receiver is not
        // already registered. The receiver's registered flag is shared with detachView, which
        // unregisters the receiver and clears the flag, so repeated attach and detach calls stay
        // paired.
        if (receiver != null && !receiver.registered) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
            intentFilter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
            baseView.registerReceiver(receiver, intentFilter);
            receiver.setRegistered(true);
        }
        this.navigationManager.register();
    }

    public final void routeToNextScreen() {
        // True when demo mode is active, demoModeEnabled is false and the user is logged in; in
        // that case the presenter reauthenticates and navigates nowhere.
        boolean onLegalScreenWithoutShowingAcceptanceFeedback = (demoModeManager.isActive() &&
                !demoModeManager.demoModeEnabled && authManager.isLoggedIn());

        if (onLegalScreenWithoutShowingAcceptanceFeedback) {
            authManager.reauthenticate();
        } else if (view.isLoggedIn() && (navigator.isCurrent("legal/showDoc")
                || (vehicleService.getCurrentVehicle() == null && navigator.isCurrent("garage/show")))) {
            // This branch shows the retry prompt without starting any chain. It needs the view to
            // be logged in and either the legal document route current, or the garage route
            // current with no vehicle selected.
            view.showRetryPrompt();
        } else {
            // When the splash is visible outside demo mode, the retry prompt is shown and
            // postDeferredNavigation still runs. Only the pending-dialog case, with an account
            // loaded and no dialog showing, sets refreshing and returns without starting the
            // chain.
            if (view.isSplashVisible() && !demoModeManager.isActive()) {
                view.showRetryPrompt();
            } else if (vehicleService.getAccount() != null && !view.isDialogShowing() && view.hasPendingDialog()) {
                view.setRefreshing(true);
                return;
            }
            postDeferredNavigation();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is written as true again on every resume.
        preferences.putBoolean("should_show_ays_alert_card", true);
    }

    public final void detachView() {
        // Undoes attachView: bus subscription, demo listener, receiver and navigation manager. The
        // metric sender is unregistered as well, although it is subscribed by the
        // VehicleChangedEvent handler rather than by attachView.
        unregisterFromBus();

        demoModeManager.removeListener(this);

        if (receiver != null && receiver.registered) {
            baseView.unregisterReceiver(receiver);
            receiver.setRegistered(false);
        }

        if (navigationManager.eventBus.d(navigationManager)) {
            navigationManager.eventBus.e(navigationManager);
        }
        bleLogMetrics.unregister();
    }

    public final void unregisterFromBus() {
        if (eventBus.d(this)) {
            eventBus.e(this);
        }
    }

    @SuppressWarnings("unused")
    public final void onEventMainThread(PairingEvent pairingEvent) {
        // With a current vehicle, passes it back to updateVehicle under its own smrf id, with null
        // as the second argument; without a current vehicle the event is ignored.
        Vehicle currentVehicle = vehicleService.getCurrentVehicle();
        if (currentVehicle != null) {
            vehicleService.updateVehicle(currentVehicle.getSmrfId(), null, currentVehicle);
        }
    }

    @SuppressWarnings("unused")
    public final void onEventMainThread(BooleanHolder booleanHolder) {
        view.hideLoading();
        // Acts only when the holder's flag is false and an account with a non-null vehicle list
        // exists.
        if (!booleanHolder.enabled && vehicleService.getAccount() != null && vehicleService.getAccount().vehicles() != null) {
            // With exactly one vehicle, the root step runs on a new thread with a StepRouter as
            // both its success and its failure action, and the cache is left intact.
            if (vehicleService.getAccount().vehicles().size() == 1) {
                new Thread(new Runnable() {
                    @Override
                    public final void run() {
                        PresenterGraph graph = presenterGraph;
                        PipelineStep action = graph.createRootStep();
                        StepRouter stepRouter = new StepRouter(graph.dataStore, graph.configStore);
                        action.addSuccessActions(stepRouter);
                        action.addFailureActions(stepRouter);
                        action.execute();
                    }
                }).start();
                return;
            }
            // With zero vehicles or two or more, the cache is cleared, the bare root step starts
            // on one thread and loadVehicleData starts another, so both run concurrently.
            dataLoader.clearCache();
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    PresenterGraph graph = presenterGraph;
                    graph.createRootStep().execute();
                }
            }).start();
            loadVehicleData();
        }
    }

    @SuppressWarnings("unused")
    public final void onEventMainThread(VehicleEvent vehicleEvent) {
        view.hideLoading();
        // First returns to the legal screen if it is current, then clears the back stack before
        // showing the garage.
        dismissPendingDialog();
        navigator.clearBackStack();
        navigator.navigateTo("garage/show");
    }

    @SuppressWarnings("unused")
    public final void onEventMainThread(AddVehicleEvent addVehicleEvent) {
        view.hideLoading();
        dismissPendingDialog();
        // The resume flag is one-shot. When it is true it is written back as false before
        // navigating, so the VIN scanner opens once and later events open the add-vehicle screen.
        boolean unauth = preferences.getBoolean("is-resuming-from-unauth-sequence", false);
        if (unauth) {
            preferences.putBoolean("is-resuming-from-unauth-sequence", false);
        }
        if (unauth) {
            navigator.navigateTo("garage/showVinScanner");
        } else {
            navigator.navigateTo("garage/showAddVehicle");
        }
    }

    @SuppressWarnings("unused")
    public final void onEventMainThread(LoginRequestEvent loginRequestEvent) {
        // reset notifies the demo listeners synchronously, so an attached presenter runs
        // onSessionReset from inside this handler, after the data is cleared.
        vehicleService.clearData();
        demoModeManager.reset();
    }

    @SuppressWarnings("unused")
    public final void onEventMainThread(RequestEvent requestEvent) {
        vehicleService.resetVehicles();
        navigator.clearBackStack();
        view.showWelcome();
    }

    @SuppressWarnings("unused")
    public final void onEventMainThread(VehicleChangedEvent vehicleChangedEvent) {
        view.clearNavigation();

        // With the onstar scope the metric sender is subscribed to the bus, at most once. Without
        // that scope, the sender is unsubscribed instead.
        if (demoModeManager.supportsFeature(ClientScope.onstar)) {
            MetricLogSender metricLogSender = this.bleLogMetrics;
            new StringBuilder("initializing BleLogMetrics __ BleLogMetrics: ").append(metricLogSender);
            if (!metricLogSender.eventBus.d(metricLogSender)) {
                metricLogSender.eventBus.a(metricLogSender);
            }
        } else {
            bleLogMetrics.unregister();
        }

        // Only Bolt or Ampera vehicles use the BLE session. The smrf id is sent as a
        // non-persistent metric event when the tracker reports it as unreported and the validator
        // accepts it, and then the session starts. Any other vehicle makes the session handler
        // disconnect.
        if (loginManager.isBevBoltOrAmpera()) {
            String bleIdentifier = super.getBleIdentifier();
            if (!smrfTracker.isReported() && validator.isValid(bleIdentifier)) {
                MetricEvent metricEvent = smrfSender.createEvent("smrfId", bleIdentifier);
                metricEvent.persistent = false;
                smrfSender.send(metricEvent);
            }
            super.startBleSession(bleIdentifier, super.getBleConfig());
        } else {
            sessionHandler.disconnect();
        }
        // The step graph is built and started on a new thread, after the dealer refresh. Startup
        // leads to command status; command status leads to the account check and the radio token
        // fetcher; the account check leads to BLE connect and the vehicle list step.
        new Thread(new Runnable() {
            @Override
            public final void run() {
                PresenterGraph graph = presenterGraph;
                graph.preferredDealerController.refresh();
                PipelineStep commandStatusAction = new CommandStatusAction(graph.commandStore);
                PipelineStep accountCheckAction = new AccountCheckAction(graph.accountStore);
                PipelineStep startupAction = new StartupAction(graph.credentialStore, graph.preferenceStore, graph.sessionStore);
                PipelineStep vehicleCheckAction = new VehicleListAction(graph.vehicleService);
                VehicleRefreshAction vehicleRefreshAction = new VehicleRefreshAction(graph.vehicleService, graph.dataStore, graph.accountStore);
                VehicleStateAction vehicleStateAction = new VehicleStateAction(graph.dataStore);
                VehicleDataSyncHandler bleSetupAction = new VehicleDataSyncHandler(graph.dataStore, graph.vehicleService, graph.notificationStore, graph.bleStore, graph.accountStore);
                BleConnectAction bleConnectAction = new BleConnectAction(graph.vehicleService, graph.bleStore, graph.accountStore, bleSetupAction, graph.metricsStore);
                RadioTokenFetcher profileSyncAction = new RadioTokenFetcher(graph.countryStore, graph.vehicleService, graph.accountStore, graph.profileStore);
                startupAction.addSuccessActions(commandStatusAction);
                commandStatusAction.addSuccessActions(accountCheckAction, profileSyncAction);
                accountCheckAction.addSuccessActions(bleConnectAction, vehicleCheckAction);
                // Success of the vehicle list step runs refresh and state. For failure, refresh, a
                // sync service step wrapping the diagnostics sync, and state are registered in
                // array order.
                vehicleCheckAction.addSuccessActions(vehicleRefreshAction, vehicleStateAction);
                PipelineStep[] fallbackActions = new PipelineStep[3];
                fallbackActions[0] = vehicleRefreshAction;
                VehicleDataService dataService = graph.vehicleService;
                // One callbacks instance is shared by the four request and result handlers built
                // from it.
                VehicleDataCallbacks$1 callbacks = new VehicleDataCallbacks$1(dataService);
                StepBinder commandRequestHandler = new StepBinder(graph.commandStore, graph.vehicleService, callbacks);
                DataServiceEntitledCondition remoteRequestHandler = new DataServiceEntitledCondition(graph.remoteStore, graph.vehicleService, callbacks);
                CommandTracker vehicleStatusTracker = new CommandTracker(graph.vehicleService, graph.dataStore, graph.metricsStore);
                // This is a separate VehicleDataSyncHandler instance from the one given to
                // BleConnectAction.
                VehicleDataSyncHandler serviceBleSetupAction = new VehicleDataSyncHandler(graph.dataStore, graph.vehicleService, graph.notificationStore, graph.bleStore, graph.accountStore);
                StepLoader remoteStatusHandler = new StepLoader(graph.remoteStore, graph.vehicleService, callbacks);
                StepNotifier remoteResultHandler = new StepNotifier(graph.remoteStore, callbacks);
                VehicleDiagnosticsSync serviceSetup = new VehicleDiagnosticsSync(graph.vehicleService, graph.metricsStore, graph.accountStore,
                        commandRequestHandler, remoteRequestHandler, graph.commandStore, graph.locationStore,
                        vehicleStatusTracker, serviceBleSetupAction, graph.bleStore, graph.sessionStore,
                        remoteStatusHandler, remoteResultHandler);
                fallbackActions[1] = new SyncServiceAction(serviceSetup);
                fallbackActions[2] = vehicleStateAction;
                vehicleCheckAction.addFailureActions(fallbackActions);
                startupAction.execute();
            }
        }).start();
    }

    @SuppressWarnings("unused")
    public final void onEventMainThread(SyncCompletedEvent syncCompletedEvent) {
        // Acts only when the view is waiting for sync and a dialog is showing: clears the back
        // stack and turns off the refreshing indicator that routeToNextScreen can turn on.
        if (view.isWaitingForSync() && view.isDialogShowing()) {
            navigator.clearBackStack();
            view.setRefreshing(false);
        }
    }

    @SuppressWarnings("unused")
    public final void onEventMainThread(ShowLogonEvent showLogonEvent) {
        navigator.navigateTo("logon/show");
    }

    @SuppressWarnings("unused")
    public final void onEventMainThread(FlagHolder flagHolder) {
        view.clearNavigation();
        // If the dashboard is already in the back stack, only the loading indicator is hidden.
        // Otherwise the dashboard is shown and, when the flag is set, data loading starts and the
        // first-launch cache is reset.
        if (navigator.isInBackStack(DashboardFragment.class.getName())) {
            view.hideLoading();
        } else {
            navigator.navigateTo("dashboard/show");
            if (flagHolder.enabled) {
                loadVehicleData();
                FirstLaunchDetector.resetCache();
            }
        }
    }

    @SuppressWarnings("unused")
    public final void onEventMainThread(LegalRequestEvent legalRequestEvent) {
        view.hideLoading();
        view.clearDialogs();
        navigator.navigateTo("legal/show");
    }

    @SuppressWarnings("unused")
    public final void onEventMainThread(AllDocumentsAcceptedEvent allDocumentsAcceptedEvent) {
        dismissPendingDialog();
        view.clearDialogs();
    }

    @SuppressWarnings("unused")
    public final void onEventMainThread(OwnershipPromptEvent ownershipPromptEvent) {
        view.clearNavigation();
        view.hideLoading();
        view.clearDialogs();
        navigator.navigateTo("legal/showOwnershipPrompt");
    }

    /**
     * Both data events only start a background load, since loadVehicleData starts its own thread.
     */
    @SuppressWarnings("unused")
    public final void onEvent(DataRefreshEvent dataRefreshEvent) {
        loadVehicleData();
    }

    @SuppressWarnings("unused")
    public final void onEvent(DataReloadEvent dataReloadEvent) {
        loadVehicleData();
    }

    @SuppressWarnings("unused")
    public final void onEventMainThread(ResetEvent resetEvent) {
        // The forced flag is passed through to the PIN route.
        navigator.navigateTo("logon/showPin", resetEvent.isForced);
    }

    @SuppressWarnings("unused")
    public final void onEventMainThread(LogoutEvent logoutEvent) {
        view.hideLoading();
    }

    @SuppressWarnings("unused")
    public final void onEventMainThread(DataHolder dataHolder) {
        view.hideLoading();
    }

    @SuppressWarnings("unused")
    public final void onEventMainThread(RefreshEvent refreshEvent) {
        view.hideLoading();
    }

    @SuppressWarnings("unused")
    public final void onEventMainThread(ShowDashboardEvent showDashboardEvent) {
        navigator.navigateTo("dashboard/show");
    }

    @SuppressWarnings("unused")
    public final void onEventMainThread(ReconnectEvent reconnectEvent) {
        // The sync step runs only outside demo mode.
        if (!connectivityChecker.isEnabled()) {
            presenterGraph.createSyncStep().execute();
        }
    }

    @SuppressWarnings("unused")
    public final void onEventMainThread(ConfigRequestEvent configRequestEvent) {
        // Unlike the other chains, this one executes on the thread that delivered the event: a
        // StepStarter, followed on success by a StepConfig.
        PresenterGraph graph = presenterGraph;
        PipelineStep starter = new StepStarter(graph.dataStore);
        starter.addSuccessActions(new StepConfig(graph.configStore));
        starter.execute();
    }

    @Override
    protected final void loadVehicleData() {
        // Every call starts a new thread and does not check for a load already running, so two
        // quick events produce two concurrent loads of the wrapped data step.
        new Thread(new Runnable() {
            @Override
            public final void run() {
                PresenterGraph graph = presenterGraph;
                graph.wrapStep(graph.createDataStep()).execute();
            }
        }).start();
    }

    @Override
    public final void onSessionReset() {
        view.hideLoading();

        // When called from DemoModeManager.reset, the active flag has just been cleared, so the
        // session handler always disconnects on that path; on that path this also runs while the
        // manager's lock is held.
        if (!demoModeManager.isActive()) {
            sessionHandler.disconnect();
        }
        navigator.clearBackStack();
        serviceCoordinator.clear();
        view.hideWelcome();
        // After the back stack, the shortcuts and the welcome view are cleared, the startup chain
        // is posted again.
        postDeferredNavigation();
    }

    // Builds and runs the startup step chain on the main thread; the chain depends on the region rule.
    private void postDeferredNavigation() {
        // new Handler() binds to the calling thread's Looper, so this method must be called from a
        // thread that has one, and the steps run later on that thread.
        if (featureFlags.isSatisfied()) {
            new Handler().post(new Runnable() {
                @Override
                public final void run() {
                    PresenterGraph graph = presenterGraph;
                    // Chain: the sequential step, then account state. Account state success goes
                    // to the broadcaster and failure to the router. Broadcaster success and
                    // collector success both go to the same wrapped combiner; broadcaster failure
                    // goes to the collector and collector failure to the sync step. Combiner
                    // failure runs the data step.
                    PipelineStep sequentialStep = new SequentialStep(graph.stepStore, graph.selectionStore, graph.countryStore,
                            graph.profileStore, graph.vehicleService, graph.tokenStore, new SequenceConfig());
                    PipelineStep accountStateAction = new AccountStateAction(graph.vehicleService);
                    StepRouter stepRouter = new StepRouter(graph.dataStore);
                    PipelineStep stepCombiner = new StepCombiner(graph.vehicleService, graph.dataStore, graph.tokenStore, graph.garageStore);
                    VehicleSelectionAction vehicleSelectionAction = new VehicleSelectionAction(graph.dataStore, graph.selectionStore);
                    sequentialStep.addSuccessActions(accountStateAction);
                    StepBroadcaster stepBroadcaster = new StepBroadcaster(graph.vehicleService);
                    StepCollector stepCollector = new StepCollector(graph.vehicleService, graph.profileStore, graph.preferenceStore);
                    accountStateAction.addSuccessActions(stepBroadcaster);
                    accountStateAction.addFailureActions(stepRouter);
                    PipelineStep vehicleListAction = graph.wrapStep(stepCombiner);
                    stepBroadcaster.addSuccessActions(vehicleListAction);
                    stepBroadcaster.addFailureActions(stepCollector);
                    stepCollector.addSuccessActions(vehicleListAction);
                    stepCollector.addFailureActions(graph.createSyncStep());
                    graph.attachVehicleSelection(stepCombiner, vehicleSelectionAction);
                    stepCombiner.addFailureActions(graph.createDataStep());
                    sequentialStep.execute();
                }
            });
        } else {
            new Handler().post(new Runnable() {
                @Override
                public final void run() {
                    PresenterGraph graph = presenterGraph;
                    PipelineStep sequence = new StepPlanner(graph.vehicleService, graph.countryStore);
                    PipelineStep combine = new StepCombiner(graph.vehicleService, graph.dataStore, graph.tokenStore, graph.garageStore);
                    PipelineStep countryCodeAction = new CountryCodeAction(graph.vehicleService);
                    PipelineStep legalAcceptanceAction = new LegalAcceptanceAction(graph.vehicleService, graph.dataStore, graph.legalStore);
                    PipelineStep stepCache = new StepCache(graph.dataStore, graph.preferenceStore, graph.getCacheStore());
                    VehicleSelectionAction vehicleSelectionAction = new VehicleSelectionAction(graph.dataStore, graph.selectionStore);
                    StepHandler stepHandler = new StepHandler(graph.pinStore, graph.configStore, graph.dataStore);

                    // Chain: planner, country code, legal acceptance. Legal failure goes to the
                    // step handler and legal success to the combiner. Combiner success selects the
                    // vehicle and combiner failure goes to the cache step, whose success leads
                    // back to the combiner; this repeats as long as combine fails and the cache
                    // step succeeds.
                    sequence.addSuccessActions(countryCodeAction);
                    countryCodeAction.addSuccessActions(legalAcceptanceAction);
                    legalAcceptanceAction.addSuccessActions(combine);
                    legalAcceptanceAction.addFailureActions(stepHandler);
                    combine.addSuccessActions(vehicleSelectionAction);
                    combine.addFailureActions(stepCache);
                    stepCache.addSuccessActions(combine);
                    sequence.execute();
                }
            });
        }
    }

    public final boolean isShowingAuthScreen() {
        // Matches exact fragment classes, so subclasses do not count; the garage counts only while
        // no vehicle is current.
        return isCurrentFragmentOfType(DashboardFragment.class)
                || isCurrentFragmentOfType(LogonFragment.class)
                || (isCurrentFragmentOfType(GarageFragment.class) && vehicleService.getCurrentVehicle() == null);
    }

    private void dismissPendingDialog() {
        // Pops back to the legal fragment only when the current fragment is exactly LegalFragment.
        if (isCurrentFragmentOfType(LegalFragment.class)) {
            navigator.popBackStackTo(LegalFragment.class);
        }
    }

    public final boolean isNavigationLocked() {
        return navigator.handleBackPressed();
    }

    public final boolean isOnScreen(String screenName) {
        return navigator.isRouteVisibleOnDashboard(screenName);
    }

    public final Fragment getCurrentFragment() {
        return navigator.getCurrentFragment();
    }

    private boolean isCurrentFragmentOfType(Class<?> fragmentType) {
        Fragment currentFragment = navigator.getCurrentFragment();
        // False when there is no current fragment; classes are compared with ==, not instanceof.
        return currentFragment != null && currentFragment.getClass() == fragmentType;
    }

    public final void showScreen(String builderLocalizeKey) {
        navigator.popBackStackUntil(builderLocalizeKey);
    }

    public final void navigateWithFallback(String builderLocalizeKey, String fallback, boolean force) {
        // Does nothing unless the fallback route is non-null and known to the navigator; the
        // fallback is only checked, never opened. With force set, the dashboard is opened first;
        // for example, (a, b, true) with b known shows the dashboard, then a.
        if (fallback != null && navigator.hasRoute(fallback)) {
            if (force) {
                navigator.navigateTo("dashboard/show");
            }
            navigator.navigateTo(builderLocalizeKey);
        }
    }

    /**
     * View contract that the presenter drives; hideLoading comes from the base view contract, as
     * it is not declared here.
     */
    public interface MainView extends BasePresenter3.BasePresenterView {
        void setRefreshing(boolean refreshing);
        void showWelcome();

        void hideWelcome();

        void clearNavigation();
         boolean hasPendingDialog();
         boolean isLoggedIn();
         boolean isSplashVisible();
         boolean isDialogShowing();
         boolean isWaitingForSync();
         void clearDialogs();

        void showRetryPrompt();
    }
}

package unnamed;

import android.content.Intent;

import com.gm.gemini.sdk.service.MyGMAccountService;

import com.gm.gemini.model.util.PropulsionTypeHelper;

/**
 * What the main screen's startup steps are built from, and the steps it builds for them. Field
 * names are those the main presenter reads.
 */
public final class PresenterGraph {
    public final VehicleDataService vehicleService;
    public final EventBus dataStore;
    public final FirstLaunchDetector selectionStore;
    public final LegalMetadataLoader legalStore;
    public final AuthManager countryStore;
    public final AuthManager tokenStore;
    public final AccountStore profileStore;
    public final VehicleServiceLauncher accountStore;
    public final DemoModeManager credentialStore;
    public final AppSettings preferenceStore;
    public final RegionEntitlement sessionStore;
    public final VehicleServiceBase commandStore;
    public final EligibilityUtils notificationStore;
    public final EnrollmentUtils bleStore;
    public final VehicleRequestChecker metricsStore;
    public final OnStarEnabledCondition remoteStore;
    public final CardVisibility locationStore;
    public final OwnershipChecker stepStore;
    public final VehicleListFetcher garageStore;
    public final FullConnectionRegionRule configStore;
    public final LogoffService pinStore;
    public final PreferredDealerController preferredDealerController;
    private final VehicleConverter vehicleConverter;
    private final NetworkProvider networkProvider;

    public PresenterGraph(VehicleDataService dataSource, NetworkProvider networkProvider, VehicleServiceLauncher vehicleServiceHelper,
                          PreferredDealerController preferredDealerController, VehicleRequestChecker vehicleRequestChecker,
                          EventBus eventBus, VehicleListFetcher vehicleListFetcher, DemoModeManager authManager,
                          AppInfoProvider appInfo, AppSettings appSettings, RegionEntitlement regionEntitlement,
                          LegalMetadataLoader legalMetadataLoader, OwnershipChecker ownershipChecker, LogoffService logoffService,
                          BleDataSource bleDataSource, ProfileSyncer profileSyncer, AuthManager gateKeeper,
                          FullConnectionRegionRule fullConnectionRegionRule, FirstLaunchDetector firstLaunchDetector,
                          AccountStore authVault, ApplicationBase application, UnitPreferences unitPreferences,
                          OnStarEnabledCondition onStarEnabledCondition, OwnerCenterCondition ownerCenterCondition,
                          VehicleServiceBase vehicleServiceBase, CardVisibility cardVisibility, PropulsionTypeHelper propulsionTypeHelper,
                          EnrollmentUtils enrollmentUtils, EligibilityUtils eligibilityUtils) {
        this.vehicleService = dataSource;
        this.dataStore = eventBus;
        this.selectionStore = firstLaunchDetector;
        this.legalStore = legalMetadataLoader;
        this.countryStore = gateKeeper;
        this.tokenStore = gateKeeper;
        this.profileStore = authVault;
        this.accountStore = vehicleServiceHelper;
        this.credentialStore = authManager;
        this.preferenceStore = appSettings;
        this.sessionStore = regionEntitlement;
        this.commandStore = vehicleServiceBase;
        this.notificationStore = eligibilityUtils;
        this.bleStore = enrollmentUtils;
        this.metricsStore = vehicleRequestChecker;
        this.remoteStore = onStarEnabledCondition;
        this.locationStore = cardVisibility;
        this.stepStore = ownershipChecker;
        this.garageStore = vehicleListFetcher;
        this.configStore = fullConnectionRegionRule;
        this.pinStore = logoffService;
        this.preferredDealerController = preferredDealerController;
        this.vehicleConverter = new VehicleConverter(propulsionTypeHelper);
        this.networkProvider = networkProvider;
    }

    /**
     * The account check the main screen restarts from.
     */
    public final PipelineStep createRootStep() {
        return new AccountStateAction(vehicleService);
    }

    /**
     * Syncs the signed-in account with the server: fetches the radio token of the selected vehicle.
     */
    public final PipelineStep createSyncStep() {
        return new RadioTokenFetcher(countryStore, vehicleService, accountStore, profileStore);
    }

    /**
     * Loads the account's vehicles from the owner centre into the store, asks the account service
     * for the account's copy of them (with their commands) and for the account's details, and for the selected vehicle's diagnostics and entitlements, then opens the dashboard, or the garage while no vehicle is selected.
     */
    public final PipelineStep createDataStep() {
        final PipelineStep vehicleCheck = new StepCombiner(vehicleService, dataStore, tokenStore, garageStore);
        vehicleCheck.addSuccessActions(new VehicleSelectionAction(dataStore, selectionStore));
        return new CompositeAction() {
            @Override
            public void execute() {
                garageStore.getVehicles(new VehicleListCallback() {
                    @Override
                    public void onVehiclesLoaded(com.gm.gmoc.vehicle.client.model.Vehicle[] vehicles) {
                        // A vehicle the owner centre no longer lists (deleted there) leaves the store.
                        java.util.Set<String> listed = new java.util.HashSet<>();
                        for (com.gm.gmoc.vehicle.client.model.Vehicle vehicle : vehicles) {
                            listed.add(vehicle.vin);
                        }
                        com.gm.gemini.model.Account account = vehicleService.getAccount();
                        for (com.gm.gemini.model.Vehicle stored : account != null && account.vehicles() != null
                                ? account.vehicles() : java.util.Collections.<com.gm.gemini.model.Vehicle>emptyList()) {
                            if (!listed.contains(stored.getVinProtected())) {
                                vehicleService.removeVehicle(stored);
                            }
                        }
                        for (com.gm.gmoc.vehicle.client.model.Vehicle vehicle : vehicles) {
                            vehicleService.saveVehicle(vehicleConverter.toGeminiVehicle(vehicle), vehicleService.getAccount());
                        }
                        // The account's copy of each vehicle brings the commands it takes.
                        Intent accountVehicles = new Intent(networkProvider.context, MyGMAccountService.class);
                        accountVehicles.setAction(MyGMAccountService.AccountAction.GET_VEHICLES.name());
                        accountVehicles.putExtra(MyGMAccountService.AccountExtraKey.ACCOUNT_KEY.name(), vehicleService.getAccountKey());
                        networkProvider.send(accountVehicles);
                        networkProvider.fetchAccountDetails();
                        if (vehicleService.getCurrentVehicle() != null) {
                            accountStore.requestDiagnostics(false);
                            accountStore.sendAction(com.gm.gemini.sdk.service.MyGMVehicleService.VehicleAction.GET_VEHICLE_ENTITLEMENTS);
                        }
                        vehicleCheck.execute();
                        fireSuccess();
                    }

                    @Override
                    public void onError3() {
                        fireFailure();
                    }
                });
            }
        };
    }

    /**
     * Runs the step off the main thread, as it may wait on the network.
     */
    public final PipelineStep wrapStep(final PipelineStep step) {
        return new CompositeAction() {
            @Override
            public void execute() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        step.execute();
                    }
                }).start();
            }
        };
    }

    /**
     * Once a vehicle is selected, asks whether the user still owns it when that is due, else goes on
     * to the vehicle selection.
     */
    public final void attachVehicleSelection(PipelineStep vehicleCheck, final PipelineStep vehicleSelection) {
        vehicleCheck.addSuccessActions(new CompositeAction() {
            @Override
            public void execute() {
                if (stepStore.needsOwnershipRefresh()) {
                    dataStore.post(new OwnershipPromptEvent());
                } else {
                    vehicleSelection.execute();
                }
            }
        });
    }

    /**
     * Where the garage keeps the vehicles.
     */
    public final VehicleDataService getCacheStore() {
        return vehicleService;
    }
}

/*
 * Builds a PresenterGraph by taking one value from each stored provider and passing them to that
 * class's constructor, in its parameter order. Instances come only from the static create, because
 * the constructor is private, and create returns the Factory interface rather than this class. The
 * providers are kept for the factory's whole life and read again on every get(). Whether each
 * argument is fresh or shared therefore depends on its provider, not on this class. No field
 * changes after construction.
 */
package unnamed;

import com.gm.gemini.model.util.PropulsionTypeHelper;

/**
 * Creates a new PresenterGraph on each get() from its 29 providers.
 */
public final class PresenterGraphFactory implements Factory<PresenterGraph> {
    /**
     * Field names follow the constructor's parameter names, not the provided types. For example,
     * authManagerProvider yields a DemoModeManager, gateKeeperProvider an AuthManager and
     * authVaultProvider an AccountStore.
     */
    private final Provider<VehicleDataService> dataSourceProvider;
    /**
     * Holds a Provider of NetworkProvider, not a NetworkProvider itself; get() unwraps it once for
     * each graph it builds.
     */
    private final Provider<NetworkProvider> networkProvider;
    /**
     * The graph keeps this value as accountStore. Its data step calls requestDiagnostics and
     * sendAction on it when a vehicle is selected.
     */
    private final Provider<VehicleServiceLauncher> vehicleServiceHelperProvider;
    private final Provider<PreferredDealerController> preferredDealerControllerProvider;
    private final Provider<VehicleRequestChecker> vehicleRequestCheckerProvider;
    /**
     * The graph stores the EventBus as dataStore, and the ownership prompt event is posted on it.
     */
    private final Provider<EventBus> eventBusProvider;
    /**
     * The graph stores this as garageStore, and its data step starts by calling getVehicles on it.
     */
    private final Provider<VehicleListFetcher> vehicleListFetcherProvider;
    private final Provider<DemoModeManager> authManagerProvider;
    private final Provider<AppInfoProvider> appInfoProvider;
    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<RegionEntitlement> regionEntitlementProvider;
    private final Provider<LegalMetadataLoader> legalMetadataLoaderProvider;
    private final Provider<OwnershipChecker> ownershipCheckerProvider;
    private final Provider<LogoffService> logoffServiceProvider;
    private final Provider<BleDataSource> bleDataSourceProvider;
    private final Provider<ProfileSyncer> profileSyncerProvider;
    /**
     * The graph assigns the single AuthManager drawn here to both countryStore and tokenStore, so
     * within one graph those two fields hold the same object.
     */
    private final Provider<AuthManager> gateKeeperProvider;
    private final Provider<FullConnectionRegionRule> fullConnectionRegionRuleProvider;
    private final Provider<FirstLaunchDetector> firstLaunchDetectorProvider;
    private final Provider<AccountStore> authVaultProvider;
    private final Provider<ApplicationBase> applicationProvider;
    private final Provider<UnitPreferences> unitPreferencesProvider;
    private final Provider<OnStarEnabledCondition> onStarEnabledConditionProvider;
    private final Provider<OwnerCenterCondition> ownerCenterConditionProvider;
    private final Provider<VehicleServiceBase> vehicleServiceBaseProvider;
    private final Provider<CardVisibility> cardVisibilityProvider;
    /**
     * PresenterGraph passes this helper to a VehicleConverter it creates for itself. The data step
     * uses that converter to turn owner-centre vehicles into stored ones.
     */
    private final Provider<PropulsionTypeHelper> propulsionTypeHelperProvider;
    private final Provider<EnrollmentUtils> enrollmentUtilsProvider;
    private final Provider<EligibilityUtils> eligibilityUtilsProvider;

    /**
     * Each call reads every provider once and builds a separate PresenterGraph, so two calls give
     * two graphs even when the providers return the same objects.
     */
    @Override
    public final PresenterGraph get() {
        // Arguments are evaluated left to right, so if a provider throws, the providers before it
        // have already been called, the exception leaves get() and no graph is made. All 29
        // provided types differ, so a swapped argument fails to compile unless one type extends
        // another. Adding a provider means changing this call, the constructor, create and
        // PresenterGraph's constructor together.
        return new PresenterGraph(dataSourceProvider.get(), networkProvider.get(), vehicleServiceHelperProvider.get(), preferredDealerControllerProvider.get(), vehicleRequestCheckerProvider.get(), eventBusProvider.get(), vehicleListFetcherProvider.get(), authManagerProvider.get(), appInfoProvider.get(), appSettingsProvider.get(), regionEntitlementProvider.get(), legalMetadataLoaderProvider.get(), ownershipCheckerProvider.get(), logoffServiceProvider.get(), bleDataSourceProvider.get(), profileSyncerProvider.get(), gateKeeperProvider.get(), fullConnectionRegionRuleProvider.get(), firstLaunchDetectorProvider.get(), authVaultProvider.get(), applicationProvider.get(), unitPreferencesProvider.get(), onStarEnabledConditionProvider.get(), ownerCenterConditionProvider.get(), vehicleServiceBaseProvider.get(), cardVisibilityProvider.get(), propulsionTypeHelperProvider.get(), enrollmentUtilsProvider.get(), eligibilityUtilsProvider.get());
    }

    /**
     * The constructor is private, so create is the only way in. It only stores the providers and
     * reads none of them, so nothing is built until get() runs.
     */
    private PresenterGraphFactory(Provider<VehicleDataService> dataSourceProvider, Provider<NetworkProvider> networkProvider, Provider<VehicleServiceLauncher> vehicleServiceHelperProvider, Provider<PreferredDealerController> preferredDealerControllerProvider, Provider<VehicleRequestChecker> vehicleRequestCheckerProvider, Provider<EventBus> eventBusProvider, Provider<VehicleListFetcher> vehicleListFetcherProvider, Provider<DemoModeManager> authManagerProvider, Provider<AppInfoProvider> appInfoProvider, Provider<AppSettings> appSettingsProvider, Provider<RegionEntitlement> regionEntitlementProvider, Provider<LegalMetadataLoader> legalMetadataLoaderProvider, Provider<OwnershipChecker> ownershipCheckerProvider, Provider<LogoffService> logoffServiceProvider, Provider<BleDataSource> bleDataSourceProvider, Provider<ProfileSyncer> profileSyncerProvider, Provider<AuthManager> gateKeeperProvider, Provider<FullConnectionRegionRule> fullConnectionRegionRuleProvider, Provider<FirstLaunchDetector> firstLaunchDetectorProvider, Provider<AccountStore> authVaultProvider, Provider<ApplicationBase> applicationProvider, Provider<UnitPreferences> unitPreferencesProvider, Provider<OnStarEnabledCondition> onStarEnabledConditionProvider, Provider<OwnerCenterCondition> ownerCenterConditionProvider, Provider<VehicleServiceBase> vehicleServiceBaseProvider, Provider<CardVisibility> cardVisibilityProvider, Provider<PropulsionTypeHelper> propulsionTypeHelperProvider, Provider<EnrollmentUtils> enrollmentUtilsProvider, Provider<EligibilityUtils> eligibilityUtilsProvider) {
        // These checks run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored without complaint and shows up as a NullPointerException at the first get(), not
        // here.
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert networkProvider != null;
        this.networkProvider = networkProvider;
        assert vehicleServiceHelperProvider != null;
        this.vehicleServiceHelperProvider = vehicleServiceHelperProvider;
        assert preferredDealerControllerProvider != null;
        this.preferredDealerControllerProvider = preferredDealerControllerProvider;
        assert vehicleRequestCheckerProvider != null;
        this.vehicleRequestCheckerProvider = vehicleRequestCheckerProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert vehicleListFetcherProvider != null;
        this.vehicleListFetcherProvider = vehicleListFetcherProvider;
        assert authManagerProvider != null;
        this.authManagerProvider = authManagerProvider;
        assert appInfoProvider != null;
        this.appInfoProvider = appInfoProvider;
        assert appSettingsProvider != null;
        this.appSettingsProvider = appSettingsProvider;
        assert regionEntitlementProvider != null;
        this.regionEntitlementProvider = regionEntitlementProvider;
        assert legalMetadataLoaderProvider != null;
        this.legalMetadataLoaderProvider = legalMetadataLoaderProvider;
        assert ownershipCheckerProvider != null;
        this.ownershipCheckerProvider = ownershipCheckerProvider;
        assert logoffServiceProvider != null;
        this.logoffServiceProvider = logoffServiceProvider;
        assert bleDataSourceProvider != null;
        this.bleDataSourceProvider = bleDataSourceProvider;
        assert profileSyncerProvider != null;
        this.profileSyncerProvider = profileSyncerProvider;
        assert gateKeeperProvider != null;
        this.gateKeeperProvider = gateKeeperProvider;
        assert fullConnectionRegionRuleProvider != null;
        this.fullConnectionRegionRuleProvider = fullConnectionRegionRuleProvider;
        assert firstLaunchDetectorProvider != null;
        this.firstLaunchDetectorProvider = firstLaunchDetectorProvider;
        assert authVaultProvider != null;
        this.authVaultProvider = authVaultProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert unitPreferencesProvider != null;
        this.unitPreferencesProvider = unitPreferencesProvider;
        assert onStarEnabledConditionProvider != null;
        this.onStarEnabledConditionProvider = onStarEnabledConditionProvider;
        assert ownerCenterConditionProvider != null;
        this.ownerCenterConditionProvider = ownerCenterConditionProvider;
        assert vehicleServiceBaseProvider != null;
        this.vehicleServiceBaseProvider = vehicleServiceBaseProvider;
        assert cardVisibilityProvider != null;
        this.cardVisibilityProvider = cardVisibilityProvider;
        assert propulsionTypeHelperProvider != null;
        this.propulsionTypeHelperProvider = propulsionTypeHelperProvider;
        assert enrollmentUtilsProvider != null;
        this.enrollmentUtilsProvider = enrollmentUtilsProvider;
        assert eligibilityUtilsProvider != null;
        this.eligibilityUtilsProvider = eligibilityUtilsProvider;
    }

    /**
     * Forwards every provider unchanged and in the same order to the private constructor. The
     * caller sees only the Factory type.
     */
    public static Factory<PresenterGraph> create(Provider<VehicleDataService> dataSourceProvider, Provider<NetworkProvider> networkProvider, Provider<VehicleServiceLauncher> vehicleServiceHelperProvider, Provider<PreferredDealerController> preferredDealerControllerProvider, Provider<VehicleRequestChecker> vehicleRequestCheckerProvider, Provider<EventBus> eventBusProvider, Provider<VehicleListFetcher> vehicleListFetcherProvider, Provider<DemoModeManager> authManagerProvider, Provider<AppInfoProvider> appInfoProvider, Provider<AppSettings> appSettingsProvider, Provider<RegionEntitlement> regionEntitlementProvider, Provider<LegalMetadataLoader> legalMetadataLoaderProvider, Provider<OwnershipChecker> ownershipCheckerProvider, Provider<LogoffService> logoffServiceProvider, Provider<BleDataSource> bleDataSourceProvider, Provider<ProfileSyncer> profileSyncerProvider, Provider<AuthManager> gateKeeperProvider, Provider<FullConnectionRegionRule> fullConnectionRegionRuleProvider, Provider<FirstLaunchDetector> firstLaunchDetectorProvider, Provider<AccountStore> authVaultProvider, Provider<ApplicationBase> applicationProvider, Provider<UnitPreferences> unitPreferencesProvider, Provider<OnStarEnabledCondition> onStarEnabledConditionProvider, Provider<OwnerCenterCondition> ownerCenterConditionProvider, Provider<VehicleServiceBase> vehicleServiceBaseProvider, Provider<CardVisibility> cardVisibilityProvider, Provider<PropulsionTypeHelper> propulsionTypeHelperProvider, Provider<EnrollmentUtils> enrollmentUtilsProvider, Provider<EligibilityUtils> eligibilityUtilsProvider) {
        return new PresenterGraphFactory(dataSourceProvider, networkProvider, vehicleServiceHelperProvider, preferredDealerControllerProvider, vehicleRequestCheckerProvider, eventBusProvider, vehicleListFetcherProvider, authManagerProvider, appInfoProvider, appSettingsProvider, regionEntitlementProvider, legalMetadataLoaderProvider, ownershipCheckerProvider, logoffServiceProvider, bleDataSourceProvider, profileSyncerProvider, gateKeeperProvider, fullConnectionRegionRuleProvider, firstLaunchDetectorProvider, authVaultProvider, applicationProvider, unitPreferencesProvider, onStarEnabledConditionProvider, ownerCenterConditionProvider, vehicleServiceBaseProvider, cardVisibilityProvider, propulsionTypeHelperProvider, enrollmentUtilsProvider, eligibilityUtilsProvider);
    }
}

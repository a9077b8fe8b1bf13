/*
 * Creates a new FuelEfficiencyPresenter on each get call. It takes one instance from each of seven
 * providers, passes them to the constructor, then runs the members injector on the result. The
 * constructor is private, so create is the only entry point, and its assertions catch null
 * providers only when Java assertions are enabled.
 */
package unnamed;

public final class FuelEfficiencyPresenterFactory implements Factory<FuelEfficiencyPresenter> {
    private final MembersInjector<FuelEfficiencyPresenter> presenterMembersInjector;
    /**
     * The provider field names do not follow their types; the constructor order below is set by
     * the types alone.
     */
    private final Provider<EventBus> configProvider;
    private final Provider<StatusRepository> statusRepositoryProvider;
    private final Provider<DiagnosticsReader> vehicleInfoProvider;
    private final Provider<DateProvider> dateProvider;
    private final Provider<VehicleServiceBase> settingsRepositoryProvider;
    private final Provider<BoltOrAmperaRule> vehicleCapabilitiesProvider;
    private final Provider<VehicleDataService> connectivityCheckerProvider;

    @Override
    public final FuelEfficiencyPresenter get() {
        // The argument order is EventBus, StatusRepository, DiagnosticsReader, DateProvider,
        // VehicleServiceBase, BoltOrAmperaRule, VehicleDataService. All seven types differ, so a
        // swapped order fails to compile.
        FuelEfficiencyPresenter fuelEfficiencyPresenter = new FuelEfficiencyPresenter(this.configProvider.get(), this.statusRepositoryProvider.get(), this.vehicleInfoProvider.get(), this.dateProvider.get(), this.settingsRepositoryProvider.get(), this.vehicleCapabilitiesProvider.get(), this.connectivityCheckerProvider.get());
        // Injection runs after construction and may overwrite fields the constructor has already
        // set.
        this.presenterMembersInjector.injectMembers(fuelEfficiencyPresenter);
        return fuelEfficiencyPresenter;
    }

    private FuelEfficiencyPresenterFactory(MembersInjector<FuelEfficiencyPresenter> membersInjector, Provider<EventBus> provider, Provider<StatusRepository> provider2, Provider<DiagnosticsReader> provider3, Provider<DateProvider> provider4, Provider<VehicleServiceBase> provider5, Provider<BoltOrAmperaRule> provider6, Provider<VehicleDataService> provider7) {
        assert membersInjector != null;
        this.presenterMembersInjector = membersInjector;
        assert provider != null;
        this.configProvider = provider;
        assert provider2 != null;
        this.statusRepositoryProvider = provider2;
        assert provider3 != null;
        this.vehicleInfoProvider = provider3;
        assert provider4 != null;
        this.dateProvider = provider4;
        assert provider5 != null;
        this.settingsRepositoryProvider = provider5;
        assert provider6 != null;
        this.vehicleCapabilitiesProvider = provider6;
        assert provider7 != null;
        this.connectivityCheckerProvider = provider7;
    }

    public static Factory<FuelEfficiencyPresenter> create(MembersInjector<FuelEfficiencyPresenter> membersInjector, Provider<EventBus> provider, Provider<StatusRepository> provider2, Provider<DiagnosticsReader> provider3, Provider<DateProvider> provider4, Provider<VehicleServiceBase> provider5, Provider<BoltOrAmperaRule> provider6, Provider<VehicleDataService> provider7) {
        return new FuelEfficiencyPresenterFactory(membersInjector, provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }
}

/*
 * Builds parking screen presenters. create() stores eight providers, and each get() asks every one
 * of them once and passes the results to a new presenter.
 */
package unnamed;

/**
 * Each get() builds a presenter of the parking screen.
 */
public final class ParkingFragmentPresenterFactory implements Factory<ParkingFragmentPresenter> {
    /**
     * One provider per constructor parameter, kept so lookups happen at each get() rather than
     * when the factory is made.
     */
    private final Provider<ParkingService> parkingServiceProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<Navigator> routerProvider;
    private final Provider<ResourceUtil> resourceUtilProvider;
    private final Provider<IntentLauncher> intentLauncherProvider;
    private final Provider<AccessibilityAnnouncer> announcerProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<LegalAcceptanceDialog> legalDialogProvider;

    @Override
    public ParkingFragmentPresenter get() {
        // Argument order follows the presenter constructor: service, bus, router, resources,
        // intent launcher, announcer, device info, legal dialog. A new presenter per call starts
        // with a null view and a false saving flag, so the screen must set the view itself.
        return new ParkingFragmentPresenter(parkingServiceProvider.get(), eventBusProvider.get(), routerProvider.get(), resourceUtilProvider.get(), intentLauncherProvider.get(), announcerProvider.get(), deviceInfoProvider.get(), legalDialogProvider.get());
    }

    /**
     * Private, so create() is the only entry. The asserts check each provider only when assertions
     * are enabled; otherwise a null provider fails at the first get().
     */
    private ParkingFragmentPresenterFactory(Provider<ParkingService> parkingServiceProvider, Provider<EventBus> eventBusProvider, Provider<Navigator> routerProvider, Provider<ResourceUtil> resourceUtilProvider, Provider<IntentLauncher> intentLauncherProvider, Provider<AccessibilityAnnouncer> announcerProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<LegalAcceptanceDialog> legalDialogProvider) {
        assert parkingServiceProvider != null;
        this.parkingServiceProvider = parkingServiceProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert resourceUtilProvider != null;
        this.resourceUtilProvider = resourceUtilProvider;
        assert intentLauncherProvider != null;
        this.intentLauncherProvider = intentLauncherProvider;
        assert announcerProvider != null;
        this.announcerProvider = announcerProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
        assert legalDialogProvider != null;
        this.legalDialogProvider = legalDialogProvider;
    }

    /**
     * Static entry that callers use to wire the factory; its parameters keep the constructor's
     * order.
     */
    public static Factory<ParkingFragmentPresenter> create(Provider<ParkingService> parkingServiceProvider, Provider<EventBus> eventBusProvider, Provider<Navigator> routerProvider, Provider<ResourceUtil> resourceUtilProvider, Provider<IntentLauncher> intentLauncherProvider, Provider<AccessibilityAnnouncer> announcerProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<LegalAcceptanceDialog> legalDialogProvider) {
        return new ParkingFragmentPresenterFactory(parkingServiceProvider, eventBusProvider, routerProvider, resourceUtilProvider, intentLauncherProvider, announcerProvider, deviceInfoProvider, legalDialogProvider);
    }
}

/*
 * Each get() asks all three providers for a value and passes them to a new
 * ParkingButtonsPresenter. The presenter gets whatever service, session manager and resource
 * helper the providers give at that moment. Its view field is not set here and must be set before
 * the presenter's load() runs. Instances come only from create().
 */
package unnamed;

/**
 * Each get() builds a presenter of the parking buttons.
 */
public final class ParkingButtonsPresenterFactory implements Factory<ParkingButtonsPresenter> {
    private final Provider<ParkingService> parkingServiceProvider;
    private final Provider<ParkingSessionManager> sessionProvider;
    private final Provider<ResourceUtil> resourceUtilProvider;

    @Override
    public ParkingButtonsPresenter get() {
        return new ParkingButtonsPresenter(parkingServiceProvider.get(), sessionProvider.get(), resourceUtilProvider.get());
    }

    private ParkingButtonsPresenterFactory(Provider<ParkingService> parkingServiceProvider, Provider<ParkingSessionManager> sessionProvider, Provider<ResourceUtil> resourceUtilProvider) {
        // These asserts check only when assertions are enabled; otherwise a null provider gets
        // through and fails at get().
        assert parkingServiceProvider != null;
        this.parkingServiceProvider = parkingServiceProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert resourceUtilProvider != null;
        this.resourceUtilProvider = resourceUtilProvider;
    }

    public static Factory<ParkingButtonsPresenter> create(Provider<ParkingService> parkingServiceProvider, Provider<ParkingSessionManager> sessionProvider, Provider<ResourceUtil> resourceUtilProvider) {
        return new ParkingButtonsPresenterFactory(parkingServiceProvider, sessionProvider, resourceUtilProvider);
    }
}

package unnamed;

/**
 * Succeeds when a vehicle is selected. Otherwise it opens the garage, to choose one of the
 * account's vehicles or to add one when there is none, and fails.
 */
public final class StepCombiner extends CompositeAction {
    private final VehicleDataService session;
    private final EventBus eventBus;

    public StepCombiner(VehicleDataService session, EventBus eventBus, AuthManager tokenService,
                        VehicleListFetcher vehicleListFetcher) {
        this.session = session;
        this.eventBus = eventBus;
    }

    @Override
    public final void execute() {
        if (session.getCurrentVehicle() != null) {
            fireSuccess();
            return;
        }
        if (session.getAccount() != null && session.getAccount().vehicles() != null
                && !session.getAccount().vehicles().isEmpty()) {
            eventBus.post(new VehicleEvent());
        } else {
            eventBus.post(new AddVehicleEvent());
        }
        fireFailure();
    }
}

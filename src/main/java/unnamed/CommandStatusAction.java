package unnamed;

/**
 * Goes on when the selected vehicle has an active OnStar service, so its status can be asked for;
 * fails otherwise.
 */
public final class CommandStatusAction extends CompositeAction {
    private final VehicleServiceBase vehicleService;

    public CommandStatusAction(VehicleServiceBase vehicleService) {
        this.vehicleService = vehicleService;
    }

    @Override
    public final void execute() {
        if (vehicleService.isSatisfied()) {
            fireSuccess();
        } else {
            fireFailure();
        }
    }
}

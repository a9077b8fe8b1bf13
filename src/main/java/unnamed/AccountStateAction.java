/*
 * Pipeline step that checks the session for an account: an account present runs the success steps,
 * and a null account runs the failure steps.
 */
package unnamed;

public final class AccountStateAction extends CompositeAction {
    private final VehicleDataService session;
    
    public AccountStateAction(VehicleDataService vehicleDataService) {
        this.session = vehicleDataService;
    }
    
    @Override
    public final void execute() {
        if (session.getAccount() != null) {
            fireSuccess();
        } else {
            fireFailure();
        }
    }
}

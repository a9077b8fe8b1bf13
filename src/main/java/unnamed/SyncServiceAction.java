/*
 * Pipeline step that has the diagnostics sync check the vehicle list and then runs its success
 * steps; it never runs its failure steps.
 */
package unnamed;

public final class SyncServiceAction extends CompositeAction {
    private final VehicleDiagnosticsSync syncTrigger;
    
    public SyncServiceAction(VehicleDiagnosticsSync sync) {
        this.syncTrigger = sync;
    }
    
    @Override
    public final void execute() {
        this.syncTrigger.checkVehicleList();
        fireSuccess();
    }
}

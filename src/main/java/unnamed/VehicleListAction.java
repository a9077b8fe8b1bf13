/*
 * Pipeline step that branches on the current vehicle's diagnostics elements: a non-empty list runs
 * the success steps, while a null or empty list runs the failure steps.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

import java.util.List;

public final class VehicleListAction extends CompositeAction {
    private final VehicleDataService session;
    
    public VehicleListAction(VehicleDataService vehicleDataService) {
        this.session = vehicleDataService;
    }
    
    @Override
    public final void execute() {
        Vehicle currentVehicle = session.getCurrentVehicle();
        List diagnosticsElements = session.getDiagnosticsElements(currentVehicle);
        if (diagnosticsElements != null && !diagnosticsElements.isEmpty()) {
            fireSuccess();
        } else {
            fireFailure();
        }
    }
}

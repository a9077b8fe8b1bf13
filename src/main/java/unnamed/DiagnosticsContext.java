package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

import java.util.List;
import java.util.Map;

import rx.Scheduler;

/**
 * What storing one diagnostics answer needs: the vehicle and its store, the answer and the command
 * it answers, the scheduler its groups are stored on, and, while a group is stored, that group's
 * diagnostics and completion time.
 */
public final class DiagnosticsContext {
    public Vehicle vehicle;
    public VehicleService vehicleService;
    public Scheduler dispatcher;
    public CommandResponse2 response;
    public VehicleCommand action;
    public Map<String, List<CommandResponse.Diagnostic>> diagnostics;
    public Long completionTime;
    /**
     * Set once the first group's elements were stored.
     */
    public boolean papiSent;
}

/*
 * Plain mutable holder of a command, its vehicle, a response stream and the resulting request.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

public final class CommandContext {
    public Observable<OptInResponse> commands;
    public VehicleCommand command;
    public Vehicle vehicle;
    public CommandRequest2 result;
}

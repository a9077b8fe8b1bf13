/*
 * Extends the vehicle state with a set of pending commands, marked transient so serialization
 * skips it.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;
import com.gm.onstar.remote.offers.sdk.api.model.VehicleState;

import java.util.HashSet;
import java.util.Set;

public final class VehicleCommandState extends VehicleState {
    transient Set<VehicleCommand> pendingCommands = new HashSet<VehicleCommand>();
}

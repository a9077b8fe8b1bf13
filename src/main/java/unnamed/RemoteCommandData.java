/*
 * Mutable holder for remote command state: pending entries, the current command, retry counters
 * starting at 2, a token and vehicle details.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RemoteCommandData {
    public List<CommandEntry> pendingCommands  = new ArrayList<>();
    public CommandDescriptor command;
    public int maxRetries = 2;
    public int retryCount = 2;
    public String token;
    public int state;
    public String vehicleId;
    public String model;
}

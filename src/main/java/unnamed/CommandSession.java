package unnamed;

/**
 * The vehicle the command service works with: its SMRF id, its module's address once linked,
 * whether the link is authenticated, and who hears about the link.
 */
public final class CommandSession {
    public String smrfId;
    public String deviceAddress;
    public VehicleCommandManager listener;
    public boolean authenticated;
}

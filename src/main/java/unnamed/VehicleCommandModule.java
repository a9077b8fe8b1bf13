package unnamed;

/**
 * Module of the vehicle command sender: its factory builds the sender from the component's context
 * and vehicle data, so the module holds nothing.
 */
public final class VehicleCommandModule {
}

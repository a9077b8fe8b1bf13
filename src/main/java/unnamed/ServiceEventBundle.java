/*
 * Holds a vehicle service launcher and an event bus in final fields, so the two can be passed
 * together as one value.
 */
package unnamed;

public final class ServiceEventBundle {
    public final VehicleServiceLauncher launcher;
    public final EventBus eventBus;
    
    public ServiceEventBundle(VehicleServiceLauncher vehicleServiceLauncher, EventBus eventBus2) {
        this.launcher = vehicleServiceLauncher;
        this.eventBus = eventBus2;
    }
}

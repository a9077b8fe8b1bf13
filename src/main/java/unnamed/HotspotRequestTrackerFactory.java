/*
 * Builds a new HotspotRequestTracker on each get call from the event bus and repository providers.
 * The tracker is not registered here, so its owner must call register. The constructor is private
 * and reached only through create.
 */
package unnamed;

public final class HotspotRequestTrackerFactory implements Factory {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<VehicleDataService> vehicleRepositoryProvider;

  @Override
  public final Object get() {
    Object result = new HotspotRequestTracker(eventBusProvider.get(), vehicleRepositoryProvider.get());
    return result;
  }

  private HotspotRequestTrackerFactory(
      Provider<EventBus> eventBusProvider, 
      Provider<VehicleDataService> vehicleRepositoryProvider) {
    // Checked only when assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert vehicleRepositoryProvider != null;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  public static Factory<HotspotRequestTracker> create(
      Provider<EventBus> eventBusProvider, 
      Provider<VehicleDataService> vehicleRepositoryProvider) {
    return new HotspotRequestTrackerFactory(eventBusProvider, vehicleRepositoryProvider);
  }
}

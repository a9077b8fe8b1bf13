/*
 * Creates a new CommandTracker on each get() from the current values of three providers, in
 * constructor order. The constructor is private, so instances come only from create.
 */
package unnamed;

import javax.inject.Provider;

public final class CommandTracker_Factory implements Factory<CommandTracker> {
  private final Provider<VehicleDataService> accountManagerProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<VehicleRequestChecker> vehicleContextProvider;

  @Override
  public CommandTracker get() {
    return new CommandTracker(
        accountManagerProvider.get(), eventBusProvider.get(), vehicleContextProvider.get());
  }

  private CommandTracker_Factory(
      Provider<VehicleDataService> accountManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<VehicleRequestChecker> vehicleContextProvider) {  
    // The asserts check only when the JVM runs with assertions enabled; otherwise a null provider
    // shows up later as a NullPointerException in get().
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert vehicleContextProvider != null;
    this.vehicleContextProvider = vehicleContextProvider;
  }

  public static Factory<CommandTracker> create(
      Provider<VehicleDataService> accountManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<VehicleRequestChecker> vehicleContextProvider) {  
    return new CommandTracker_Factory(accountManagerProvider, eventBusProvider, vehicleContextProvider);
  }
}

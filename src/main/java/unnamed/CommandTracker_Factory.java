package unnamed;

/**
 * Builds a new CommandTracker on every get(), with arguments in constructor order: accountManager,
 * eventBus, vehicleContext.
 */
public final class CommandTracker_Factory implements fgq<CommandTracker> {
  private final fnh<VehicleDataService> accountManagerProvider;
  private final fnh<EventBus> eventBusProvider;
  private final fnh<VehicleRequestChecker> vehicleContextProvider;

  @Override
  public CommandTracker get() {
    return new CommandTracker(
        accountManagerProvider.get(), eventBusProvider.get(), vehicleContextProvider.get());
  }

  private CommandTracker_Factory(
      fnh<VehicleDataService> accountManagerProvider,
      fnh<EventBus> eventBusProvider,
      fnh<VehicleRequestChecker> vehicleContextProvider) {  
    // These null checks run only when assertions are enabled.
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert vehicleContextProvider != null;
    this.vehicleContextProvider = vehicleContextProvider;
  }

  public static fgq<CommandTracker> create(
      fnh<VehicleDataService> accountManagerProvider,
      fnh<EventBus> eventBusProvider,
      fnh<VehicleRequestChecker> vehicleContextProvider) {  
    return new CommandTracker_Factory(accountManagerProvider, eventBusProvider, vehicleContextProvider);
  }
}

package unnamed;

/**
 * Creates a new VehicleCommandEventHandler on each get(). It is attached to whatever EventBus the
 * provider supplies on that call.
 */
public final class VehicleCommandEventHandlerFactory implements Factory<VehicleCommandEventHandler> {
  private final AppModule6 module;

  private final Provider<EventBus> eventBusProvider;

  @Override
  public VehicleCommandEventHandler get() {
    return new VehicleCommandEventHandler(eventBusProvider.get());
  }

  private VehicleCommandEventHandlerFactory(AppModule6 module,
      Provider<EventBus> eventBusProvider) {
    assert module != null;
    this.module = module;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static Factory<VehicleCommandEventHandler> create(AppModule6 module,
      Provider<EventBus> eventBusProvider) {
    return new VehicleCommandEventHandlerFactory(module, eventBusProvider);
  }
}

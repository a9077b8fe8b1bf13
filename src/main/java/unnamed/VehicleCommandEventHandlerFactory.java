package unnamed;

/**
 * Creates a new VehicleCommandEventHandler on each get(). It is attached to whatever EventBus2 the
 * provider supplies on that call.
 */
public final class VehicleCommandEventHandlerFactory implements Factory<VehicleCommandEventHandler> {
  private final AppModule6 module;

  private final Provider<EventBus2> eventBusProvider;

  @Override
  public VehicleCommandEventHandler get() {
    return new VehicleCommandEventHandler(eventBusProvider.get());
  }

  private VehicleCommandEventHandlerFactory(AppModule6 module,
      Provider<EventBus2> eventBusProvider) {
    assert module != null;
    this.module = module;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static Factory<VehicleCommandEventHandler> create(AppModule6 module,
      Provider<EventBus2> eventBusProvider) {
    return new VehicleCommandEventHandlerFactory(module, eventBusProvider);
  }
}

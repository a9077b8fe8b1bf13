package unnamed;

/**
 * Each get() makes a separate EventBus. Sharing one bus depends on how this factory is scoped.
 */
public final class EventBusFactory implements Factory<EventBus> {
  private final AppModule6 module;

  @Override
  public EventBus get() {
    return new EventBus();
  }

  private EventBusFactory(AppModule6 module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<EventBus> create(AppModule6 module) {
    return new EventBusFactory(module);
  }
}

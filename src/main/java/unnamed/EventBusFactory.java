package unnamed;

/**
 * Each get() makes a separate EventBus2. Sharing one bus depends on how this factory is scoped.
 */
public final class EventBusFactory implements Factory<EventBus2> {
  private final AppModule6 module;

  @Override
  public EventBus2 get() {
    return new EventBus2();
  }

  private EventBusFactory(AppModule6 module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<EventBus2> create(AppModule6 module) {
    return new EventBusFactory(module);
  }
}

package unnamed;

/**
 * Makes the activity's router over the fragment manager and container held by the ConfigModule.
 */
public final class RouterFactory implements Factory {
  private final ConfigModule module;

  @Override
  public final Object get() {
    return new FragmentRouter(module.component, module.sourceId);
  }

  private RouterFactory(ConfigModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<Navigator> create(ConfigModule module) {
    return new RouterFactory(module);
  }
}

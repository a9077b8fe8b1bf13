/*
 * Returns the DemoModeManager from DemoModeManager.getInstance() on each get(); unlike
 * AuthManagerFactory, it returns that result without a null check.
 */
package unnamed;

public final class DemoModeManagerFactory implements Factory<DemoModeManager> {
  private final AppModule6 module;

  @Override
  public DemoModeManager get() {
    return DemoModeManager.getInstance();
  }

  private DemoModeManagerFactory(AppModule6 module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<DemoModeManager> create(AppModule6 module) {
    return new DemoModeManagerFactory(module);
  }
}

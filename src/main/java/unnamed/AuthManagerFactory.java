package unnamed;

public final class AuthManagerFactory implements Factory<DemoModeManager> {
  private final AppModule6 module;

  @Override
  public DemoModeManager get() {
    // Returns the instance from DemoModeManager.getInstance() instead of building one. A null there
    // fails with a NullPointerException.
    DemoModeManager authManager = DemoModeManager.getInstance();
    if (authManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return authManager;
  }

  private AuthManagerFactory(AppModule6 module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<DemoModeManager> create(AppModule6 module) {
    return new AuthManagerFactory(module);
  }
}

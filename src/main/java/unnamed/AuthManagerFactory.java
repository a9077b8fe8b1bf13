package unnamed;

public final class AuthManagerFactory implements Factory<AppConfig3> {
  private final AppModule6 module;

  @Override
  public AppConfig3 get() {
    // Returns the instance from AppConfig3.getInstance() instead of building one. A null there
    // fails with a NullPointerException.
    AppConfig3 authManager = AppConfig3.getInstance();
    if (authManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return authManager;
  }

  private AuthManagerFactory(AppModule6 module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<AppConfig3> create(AppModule6 module) {
    return new AuthManagerFactory(module);
  }
}

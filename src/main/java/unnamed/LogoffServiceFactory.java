/*
 * Exposes the AuthService from its provider under the LogoffService binding, adding nothing beyond
 * a null check.
 */
package unnamed;

public final class LogoffServiceFactory implements Factory {
  private final ServiceModule2 module;
  private final Provider<AuthService> authServiceProvider;

  @Override
  public final Object get() {
    AuthService result = authServiceProvider.get();
    // Throws NullPointerException instead of returning null, so code depending on LogoffService
    // fails at lookup time.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  private LogoffServiceFactory(ServiceModule2 module,
      Provider<AuthService> authServiceProvider) {
    assert module != null;
    this.module = module;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
  }

  public static Factory<LogoffService> create(ServiceModule2 module,
      Provider<AuthService> authServiceProvider) {
    return new LogoffServiceFactory(module, authServiceProvider);
  }
}

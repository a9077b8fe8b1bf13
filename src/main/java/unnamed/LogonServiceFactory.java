/*
 * Exposes the AuthService from its provider under the LogonService binding, without wrapping or
 * converting it.
 */
package unnamed;

public final class LogonServiceFactory implements Factory {
  private final ServiceModule2 module;
  private final Provider<AuthService> authServiceProvider;

  @Override
  public final Object get() {
    AuthService result = authServiceProvider.get();
    // A null AuthService is reported here with the non-@Nullable message, so LogonService lookups
    // never return null.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  private LogonServiceFactory(ServiceModule2 module,
      Provider<AuthService> authServiceProvider) {
    assert module != null;
    this.module = module;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
  }

  public static Factory<LogonService> create(ServiceModule2 module,
      Provider<AuthService> authServiceProvider) {
    return new LogonServiceFactory(module, authServiceProvider);
  }
}

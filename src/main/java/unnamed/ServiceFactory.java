/*
 * Builds a new AuthService on each get from the current AuthManager and SessionService, taken from
 * their providers in that order.
 */
package unnamed;

public final class ServiceFactory implements Factory {
  private final ServiceModule2 module;
  private final Provider<AuthManager> authManagerProvider;
  private final Provider<SessionService> sessionServiceProvider;

  @Override
  public final Object get() {
    // No instance is kept here, so two get calls produce two separate AuthService objects.
    return new AuthService(authManagerProvider.get(),
        sessionServiceProvider.get());
  }

  private ServiceFactory(ServiceModule2 module,
      Provider<AuthManager> authManagerProvider,
      Provider<SessionService> sessionServiceProvider) {
    // Assertions guard every argument, but only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert authManagerProvider != null;
    this.authManagerProvider = authManagerProvider;
    assert sessionServiceProvider != null;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  public static Factory<AuthService> create(ServiceModule2 module,
      Provider<AuthManager> authManagerProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new ServiceFactory(module, authManagerProvider, sessionServiceProvider);
  }
}

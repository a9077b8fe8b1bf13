/*
 * Builds an EncryptedTokenStore from the application and an AesCrypter, and exposes it as the
 * AccountStore binding. Each get asks the crypter provider again, so the store uses whichever
 * crypter that provider returns at that moment.
 */
package unnamed;

import android.app.Application;

public final class SessionFactory implements Factory {
  private final ServiceModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<AesCrypter> clientProvider;

  @Override
  public final Object get() {
    Application application = applicationProvider.get();
    AesCrypter crypter = clientProvider.get();
    // A new store is created on each call, and nothing is cached in this factory.
    return new EncryptedTokenStore(application, crypter);
  }

  private SessionFactory(ServiceModule module,
      Provider<Application> applicationProvider,
      Provider<AesCrypter> clientProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  public static Factory<AccountStore> create(ServiceModule module,
      Provider<Application> applicationProvider,
      Provider<AesCrypter> clientProvider) {
    return new SessionFactory(module, applicationProvider, clientProvider);
  }
}

/*
 * Builds a chain of crypters. A key string feeds a PrefsKeyStore, which backs a Crypter. The
 * Crypter and the same key back a SecuredCrypto, and the returned AesCrypter wraps that. For the
 * ONSTAR make the key is the Base64 text (flags 0) of the account's derived key bytes; other makes
 * get a fixed literal. Each get also stores the result in the static CrypterHolder.instance,
 * replacing any earlier crypter.
 */
package unnamed;

import android.app.Application;
import android.util.Base64;

import com.gm.gemini.model.Make;

public final class ClientFactory implements Factory {
  private final ServiceModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<AccountVehicleTuple> configProvider;

  @Override
  public final Object get() {
    Application application = applicationProvider.get();
    AccountVehicleTuple config = configProvider.get();
    // The key material depends on the vehicle make
    ObfuscatingStringCrypter key = new ObfuscatingStringCrypter(Make.ONSTAR.equals(config.vehicle.getMake())
        ? Base64.encodeToString(config.account.deriveKey().getEncoded(), 0)
        : "ENCRYPTION_KEY_PLACEHOLDER");
    // The same key object goes to both the key store and SecuredCrypto, so the two see identical
    // key material.
    PrefsKeyStore keyStoreHelper = new PrefsKeyStore(application, key);
    Crypter cipherProvider = new Crypter(keyStoreHelper);
    SecuredCrypto engine = new SecuredCrypto(application, cipherProvider, key);
    // This assignment both publishes the crypter through CrypterHolder.instance and returns it.
    return CrypterHolder.instance = new AesCrypter(engine);
  }

  private ClientFactory(ServiceModule module,
      Provider<Application> applicationProvider,
      Provider<AccountVehicleTuple> configProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static Factory<AesCrypter> create(ServiceModule module,
      Provider<Application> applicationProvider,
      Provider<AccountVehicleTuple> configProvider) {
    return new ClientFactory(module, applicationProvider, configProvider);
  }
}

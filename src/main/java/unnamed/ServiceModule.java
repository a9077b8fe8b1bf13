package unnamed;

/**
 * Module of what the app keeps secret on the device: the crypter and the account store it
 * encrypts with. Its factories build them; the module holds nothing itself.
 */
public final class ServiceModule {
}

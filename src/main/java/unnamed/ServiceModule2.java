package unnamed;

/**
 * Module of the sign-in and sign-out services. Its factories build them; the module holds
 * nothing itself.
 */
public final class ServiceModule2 {
}

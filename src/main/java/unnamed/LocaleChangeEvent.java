package unnamed;

/**
 * Posted when the service's certificate did not match, which may mean a man-in-the-middle attack.
 */
public final class LocaleChangeEvent {
}

/*
 * Hands out one shared factory whose get() builds a new SessionIdProvider, so each call yields a
 * fresh random session id.
 */
package unnamed;

/**
 * Each get() starts a new search session.
 */
public final class SessionIdProviderFactory implements Factory<SessionIdProvider> {
    private static final SessionIdProviderFactory INSTANCE = new SessionIdProviderFactory();

    @Override
    public SessionIdProvider get() {
        return new SessionIdProvider();
    }

    public static Factory<SessionIdProvider> create() {
        return INSTANCE;
    }
}

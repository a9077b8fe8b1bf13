package unnamed;

import java.util.UUID;

/**
 * The id of this run of the navigation screens, sent with every search so the server can group
 * the searches of one session.
 */
public final class SessionIdProvider {
    private final String sessionId = UUID.randomUUID().toString();

    public String getSessionId() {
        return sessionId;
    }
}

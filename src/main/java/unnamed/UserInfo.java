package unnamed;

/**
 * The user an access token was issued for, as the profile service knows them.
 */
public final class UserInfo {
    private final String remote_user_id;

    public UserInfo(String remoteUserId) {
        this.remote_user_id = remoteUserId;
    }

    public final String getRemoteUserId() {
        return remote_user_id;
    }
}

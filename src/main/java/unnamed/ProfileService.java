package unnamed;

/**
 * Reads a user's profile from the owner centre.
 */
public interface ProfileService {
    void fetchProfile(String remoteUserId, ProfileCallback callback);
}

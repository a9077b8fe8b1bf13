package unnamed;

import com.gm.gmoc.profile.client.model.ReadProfile;

/**
 * Receives the profile that ProfileService read, or its failure.
 */
public interface ProfileCallback {
    void onProfile(ReadProfile profile);

    void onError();
}

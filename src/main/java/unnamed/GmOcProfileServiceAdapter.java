/*
 * Adapts the owner-centre profile client to ProfileService. fetchProfile issues the asynchronous
 * getProfile request and turns Retrofit's two-way callback into ProfileCallback: on success it
 * passes the ReadProfile, and on failure it calls onError.
 */
package unnamed;

import com.gm.gmoc.profile.client.GmOcProfileService;
import com.gm.gmoc.profile.client.model.ReadProfile;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * ProfileService over the owner-centre profile service.
 */
public final class GmOcProfileServiceAdapter implements ProfileService {
    private final GmOcProfileService service;

    public GmOcProfileServiceAdapter(GmOcProfileService service) {
        this.service = service;
    }

    @Override
    public final void fetchProfile(String remoteUserId, final ProfileCallback callback) {
        service.getProfile(remoteUserId, new Callback<ReadProfile>() {
            @Override
            public void success(ReadProfile profile, Response response) {
                callback.onProfile(profile);
            }

            @Override
            public void failure(RetrofitError error) {
                // The RetrofitError is dropped, so the callback learns only that the fetch failed,
                // not why.
                callback.onError();
            }
        });
    }
}

package com.gm.gmoc.profile.client;

import com.gm.gmoc.profile.client.model.ReadProfile;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;

/**
 * The owner-centre profile service: the owner's name, e-mail addresses, phone numbers and
 * addresses. Answers arrive on the main thread.
 */
public interface GmOcProfileService {
    @GET("/ownercenter/profiles/{userId}")
    void getProfile(@Path("userId") String userId, Callback<ReadProfile> callback);
}

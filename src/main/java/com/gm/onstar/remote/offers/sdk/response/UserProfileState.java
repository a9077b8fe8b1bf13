package com.gm.onstar.remote.offers.sdk.response;

/**
 * The offer service's answer to an update of the user's channel: the state the profile is in.
 */
public class UserProfileState {
    public String state;
}

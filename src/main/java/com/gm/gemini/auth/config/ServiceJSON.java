package com.gm.gemini.auth.config;

import com.gm.gemini.model.Make;

import java.util.List;

import unnamed.MakeAppId;

/**
 * The endpoint configuration document: one service config per endpoint and the Facebook app id
 * of each make.
 */
public final class ServiceJSON {
    public List<ServiceSDKConfigImpl> configs;
    public List<FacebookAppId> facebookAppIds;

    /**
     * The Facebook app id of one make.
     */
    public static final class FacebookAppId implements MakeAppId {
        private Make make;
        private String appId;

        @Override
        public Make getMake() {
            return make;
        }

        @Override
        public String getAppId() {
            return appId;
        }
    }
}

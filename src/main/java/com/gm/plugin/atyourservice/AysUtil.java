package com.gm.plugin.atyourservice;

import com.gm.onstar.remote.offers.sdk.util.Channel;

/**
 * Helpers for talking to the offer service.
 */
public final class AysUtil {
    private AysUtil() {
    }

    /**
     * The channel this app reaches the offer service through: the omnibus app on Android.
     */
    public static Channel buildOmnibusChannel() {
        return new Channel("omnibus", "android");
    }
}

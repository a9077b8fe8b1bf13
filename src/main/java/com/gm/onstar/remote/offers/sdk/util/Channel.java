package com.gm.onstar.remote.offers.sdk.util;

/**
 * The channel through which the user reaches the offer service: its name and the platform.
 */
public class Channel {
    public final String name;
    public final String platform;

    public Channel(String name, String platform) {
        this.name = name;
        this.platform = platform;
    }
}

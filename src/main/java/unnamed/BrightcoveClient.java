/*
 * Wraps a BrightcoveService for callers, and formatTag prefixes a tag with "tag:", so "brakes"
 * becomes "tag:brakes".
 */
package unnamed;

import com.gm.plugin.howtovideos.sdk.BrightcoveService;

public final class BrightcoveClient {
    public final BrightcoveService service;

    public BrightcoveClient(BrightcoveService service) {
        this.service = service;
    }

    public static String formatTag(String tag) {
        return "tag:" + tag;
    }
}

/*
 * Holds a hotspot's SSID and password exactly as given in final fields; it carries no timestamps,
 * so created and updated are always null.
 */
package unnamed;

import com.gm.gemini.model.IHotspotInfo;

public final class SsidPasswordHotspotInfo1 implements IHotspotInfo {
    final String ssid;
    final String password;

    public SsidPasswordHotspotInfo1(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
    }

    @Override public final String getSSID() {
        return ssid;
    }

    @Override public final String getPassword() {
        return password;
    }

    @Override public final Long getCreated() {
        return null;
    }

    @Override public final Long getUpdated() {
        return null;
    }
}

package unnamed;

/**
 * The body of a command that sets the vehicle's Wi-Fi hotspot name (SSID) and password.
 */
public class HotspotInfoRequest {
    public HotspotInfo hotspotInfo;

    public HotspotInfoRequest(String ssid, String passPhrase) {
        hotspotInfo = new HotspotInfo();
        hotspotInfo.ssid = ssid;
        hotspotInfo.passPhrase = passPhrase;
    }

    public static class HotspotInfo {
        public String ssid;
        public String passPhrase;
    }
}

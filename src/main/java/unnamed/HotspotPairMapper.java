/*
 * Returns SsidPasswordHotspotInfo1 only when both credentials are non-null; otherwise null, which
 * NonNullHotspotFilter removes.
 */
package unnamed;

/**
 * Build the hotspot info from the credentials.
 */
final class HotspotPairMapper implements RxFunc {
    public Object call(Object obj) {
        CommandRequestMapper.HotspotCredentials creds = (CommandRequestMapper.HotspotCredentials) obj;
         return creds.passphrase != null && creds.ssid != null ? new SsidPasswordHotspotInfo1(creds.ssid, creds.passphrase) : null;
    }
}

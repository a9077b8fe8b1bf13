/*
 * Passes only SSID and passphrase elements, matched ignoring case, on to the credentials
 * collector; names must be non-null.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticsElement;

/**
 * Only keeps hotspot passphrase and ssid elements.
 */
final class HotspotElementFilter implements RxFunc {
    public Object call(Object obj) {
        DiagnosticsElement element = (DiagnosticsElement) obj;
        return Boolean.valueOf(CommandRequestMapper.isHotspotPassphrase(element) || CommandRequestMapper.isHotspotSsid(element));
    }
}

/*
 * Collector step for publishDiagnostics: writes a passphrase or SSID element's value into the
 * shared HotspotCredentials, a later value overwriting an earlier one.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticsElement;
import rx.functions.Action2;

/**
 * Add the element's value to the hotspot credentials.
 */
final class HotspotCredentialsAccumulator implements Action2 {
    public void call(Object obj1, Object obj2) {
        CommandRequestMapper.HotspotCredentials credentials = (CommandRequestMapper.HotspotCredentials) obj1;
        DiagnosticsElement element = (DiagnosticsElement) obj2;
        // Other elements change nothing; a null value is stored, leaving the pair incomplete.
        if (CommandRequestMapper.isHotspotPassphrase(element)) {
            credentials.passphrase = element.getValue();
        } else if (CommandRequestMapper.isHotspotSsid(element)) {
            credentials.ssid = element.getValue();
        }
    }
}

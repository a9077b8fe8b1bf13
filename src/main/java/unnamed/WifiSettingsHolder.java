/*
 * Keeps one DirectWifiRule, set at construction, in a public final field.
 */
package unnamed;

public final class WifiSettingsHolder {
    public final DirectWifiRule source;

    public WifiSettingsHolder(DirectWifiRule source) {
        this.source = source;
    }
}

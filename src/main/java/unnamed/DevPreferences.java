package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Developer settings in the default shared preferences: the selected service endpoint
 * ("endpointPreference"), and for {@link ServiceEndpoint#Custom} its URL, client id, secret and
 * scopes, plus a login to prefill. Callers read the keys from {@link #preferences}.
 */
public final class DevPreferences {
    public final SharedPreferences preferences;
    public final ServiceEndpoint defaultEndpoint;

    public DevPreferences(Context context, ServiceEndpoint defaultEndpoint) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.defaultEndpoint = defaultEndpoint;
    }
}

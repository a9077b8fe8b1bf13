/*
 * Starts the reverse geocoding service for a coordinate pair, using the context captured at
 * construction.
 */
package unnamed;

import android.content.Context;

import com.gm.gemini.plugin_common_resources.location.ReverseGeoCodeService;

public final class ReverseGeoCodeHelper
{
    private Context context;

    public ReverseGeoCodeHelper(Context context)
    {
        this.context = context;
    }

    public final void reverseGeocode(double latitude, double longitude)
    {
        ReverseGeoCodeService.start(this.context, latitude, longitude);
    }
}

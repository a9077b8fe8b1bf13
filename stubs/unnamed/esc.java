package unnamed;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Stands in for the maps library's CameraUpdateFactory (not served here), under its shrunk name.
 */
public final class esc {
    private esc() {
    }

    /**
     * newLatLngZoom.
     */
    public static esb a(LatLng position, float zoom) {
        return new esb(new CameraPosition(position, zoom));
    }
}

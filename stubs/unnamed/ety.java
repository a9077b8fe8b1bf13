package unnamed;

import com.google.android.gms.maps.model.BitmapDescriptor;

/**
 * Stands in for the maps library's BitmapDescriptorFactory (not served here), under its shrunk
 * name.
 */
public final class ety {
    private ety() {
    }

    /**
     * fromResource.
     */
    public static BitmapDescriptor a(int resourceId) {
        return new BitmapDescriptor(resourceId, 0f);
    }

    /**
     * The default marker in the hue (0 to 360).
     */
    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(0, hue);
    }
}

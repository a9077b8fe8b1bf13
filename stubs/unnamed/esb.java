package unnamed;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stands in for the maps library's CameraUpdate (not served here), under its shrunk name: a is
 * where the camera is to look.
 */
public final class esb {
    public final CameraPosition a;

    esb(CameraPosition position) {
        this.a = position;
    }
}

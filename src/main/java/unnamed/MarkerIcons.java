package unnamed;

import android.content.res.Resources;

import com.google.android.gms.maps.model.BitmapDescriptor;

/**
 * The marker images of the dealer map.
 */
public final class MarkerIcons {
    private MarkerIcons() {
    }

    /**
     * The pin marking a searched or current position.
     */
    public static BitmapDescriptor markerIcon(Resources resources) {
        return ety.a(R.drawable.dealer_locate_position_pin);
    }
}

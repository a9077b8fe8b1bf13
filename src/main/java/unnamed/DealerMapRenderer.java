/*
 * Turns dealers into DealerItems for the map base to draw, and passes taps to the owner field,
 * which stays null until it is assigned.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;

import com.gm.gmoc.dealer.Dealer;
import com.google.android.gms.maps.model.BitmapDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws dealers as markers in the brand colour and tells its owner which dealer was tapped.
 */
public final class DealerMapRenderer extends MapRenderer {
    private final float markerHue;
    DealerLocateView owner;

    DealerMapRenderer(Resources resources, int brandColor) {
        super(resources);
        float[] hsv = new float[3];
        // Only the hue is kept: pure red 0xFFFF0000 gives 0 and pure green 0xFF00FF00 gives 120.
        // The saturation and value are dropped.
        Color.colorToHSV(brandColor, hsv);
        this.markerHue = hsv[0];
    }

    /**
     * A null array gives no items.
     */
    static List<DealerItem> toItems(Dealer[] dealers) {
        List<DealerItem> items = new ArrayList<>();
        if (dealers != null) {
            for (Dealer dealer : dealers) {
                items.add(new DealerItem(dealer));
            }
        }
        return items;
    }

    @Override
    final void onItemSelected(SelectableItem item) {
        // Taps that arrive before an owner is assigned are ignored.
        if (owner != null) {
            owner.onDealerSelected(item);
        }
    }

    @Override
    final BitmapDescriptor itemIcon() {
        // All markers share the one hue passed to ety.defaultMarker.
        return ety.defaultMarker(markerHue);
    }
}

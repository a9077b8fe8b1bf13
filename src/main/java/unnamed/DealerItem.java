package unnamed;

import com.gm.gmoc.dealer.Dealer;
import com.google.android.gms.maps.model.LatLng;

/**
 * A dealer as a map marker: at the dealer's position (0, 0 when unknown), titled with its name.
 */
public final class DealerItem implements SelectableItem {
    final Dealer dealer;

    DealerItem(Dealer dealer) {
        this.dealer = dealer;
    }

    @Override
    public final LatLng getPosition() {
        return dealer.geolocation == null ? new LatLng(0, 0)
                : new LatLng(dealer.geolocation.latitude, dealer.geolocation.longitude);
    }

    @Override
    public final String getTitle() {
        return dealer.dealerName;
    }
}

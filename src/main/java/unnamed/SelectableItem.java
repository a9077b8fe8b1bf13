package unnamed;

import com.google.android.gms.maps.model.LatLng;

/**
 * Something a MapRenderer shows as a marker, which the user can select.
 */
public interface SelectableItem {
    LatLng getPosition();

    String getTitle();
}

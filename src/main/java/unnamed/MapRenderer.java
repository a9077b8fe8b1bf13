package unnamed;

import android.content.res.Resources;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Draws selectable items as markers on a map once the map is ready (items given earlier are drawn
 * then), and hands a tapped item to onItemSelected. New items replace the previous ones; other
 * markers, such as the searched position in marker, stay.
 */
public abstract class MapRenderer implements esf {
    private static final float ZOOM = 10f;

    final Resources resources;
    esd map;
    Marker marker;
    private List<? extends SelectableItem> items = Collections.emptyList();
    private final Map<Marker, SelectableItem> itemMarkers = new LinkedHashMap<>();

    MapRenderer(Resources resources) {
        this.resources = resources;
    }

    /**
     * The map is ready.
     */
    @Override
    public final void a(esd map) {
        this.map = map;
        map.setOnMarkerClickListener(new esd.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker tapped) {
                SelectableItem item = itemMarkers.get(tapped);
                if (item != null) {
                    onItemSelected(item);
                }
                return item != null;
            }
        });
        show();
    }

    abstract void onItemSelected(SelectableItem item);

    abstract BitmapDescriptor itemIcon();

    final void setDealers(List<? extends SelectableItem> items) {
        this.items = items;
        show();
    }

    /**
     * Draws the items again.
     */
    final void show() {
        if (map == null) {
            return;
        }
        for (Marker old : itemMarkers.keySet()) {
            old.remove();
        }
        itemMarkers.clear();
        for (SelectableItem item : items) {
            itemMarkers.put(map.addMarker(new MarkerOptions().position(item.getPosition()).title(item.getTitle())
                    .icon(itemIcon())), item);
        }
    }

    /**
     * Shows the message on the map in place of the markers.
     */
    final void showMessage(String message) {
        if (map != null) {
            map.clear();
            itemMarkers.clear();
            map.addMarker(new MarkerOptions().position(map.getCameraPosition().target).title(message));
        }
    }

    final void centerOn(double latitude, double longitude) {
        if (map != null) {
            map.moveCamera(esc.a(new LatLng(latitude, longitude), ZOOM));
        }
    }
}

/*
 * Holds the vehicle data service and the navigation check for the quick navigation view. A public
 * listener receives start, dismiss and POI-selected events.
 */
package unnamed;

import com.gm.onstar.fenvovel.pojo.POI;

public final class NavQuickPresenter {

    public NavQuickListener listener;
    public final VehicleDataService navigator;
    public final NavigationServiceCheck cache;

    public NavQuickPresenter(VehicleDataService navigator, NavigationServiceCheck cache) {
        this.navigator = navigator;
        this.cache = cache;
    }

    public interface NavQuickListener {
        void onStartNavigation();
        void onDismiss();
        void onPoiSelected(POI poi);
    }
}

/*
 * Adds one inject method per parking class to the vehicle component's objects. Each method fills
 * the injected members of the object passed in. The classes covered are the plugin, the fragment,
 * the dashboard card and quick view, the buttons container, and the parking screen's data, list,
 * location, panel, timer and row views.
 */
package unnamed;

import com.gm.plugin.parking.ui.card.ParkingDashboardCardView;
import com.gm.plugin.parking.ui.card.ParkingQuickView;
import com.gm.plugin.parking.ui.fullscreen.buttons.ParkingButtonsContainer;

/**
 * Component of the parking plugin: the app's objects plus the injection of the parking screen,
 * card and views.
 */
public interface ParkingComponentContract extends VehicleComponent {
    void injectParkingDataView(ParkingDataView target);

    void injectParkingListView(ParkingListView target);

    void injectButtonsContainer(ParkingButtonsContainer container);

    void injectDashboardCardView(ParkingDashboardCardView view);

    void injectParkingFragment(ParkingFragment target);

    void injectQuickView(ParkingQuickView view);

    void injectParkingLocationView(ParkingLocationView target);

    void injectParkingPanelView(ParkingPanelView target);

    void injectParkingPlugin(ParkingPlugin target);

    void injectParkingTimerView(ParkingTimerView target);

    void injectParkingRowView(ParkingRowView target);
}

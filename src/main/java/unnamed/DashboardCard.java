/*
 * Contract for a card that supplies a dashboard view, an id and lifecycle callbacks.
 */
package unnamed;

import android.view.View;

public interface DashboardCard {
    boolean canShowDashboardCardView();
    View getDashboardCardView();
    String getId();
    void onCreate(VehicleComponent pluginComponent);
    void onDestroy();
}

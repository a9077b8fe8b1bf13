/*
 * Provides field injection for the plugin, its fragment and its two full-screen views. Because it
 * extends VehicleComponent, it also exposes whatever that interface declares.
 */
package unnamed;

import com.gm.plugin.servicevisit.ui.fullscreen.detailview.ServiceVisitDetailDataView;
import com.gm.plugin.servicevisit.ui.fullscreen.statusTracker.ServiceVisitStatusTrackerInfoBlock;

public interface ServiceVisitPluginComponent extends VehicleComponent {
    void inject(ServiceVisitPlugin servicevisitplugin);

    void inject(ServiceVisitFragment serviceVisitFragment);

    void inject(ServiceVisitStatusTrackerInfoBlock serviceVisitStatusTrackerInfoBlock);

    void inject(ServiceVisitDetailDataView serviceVisitDetailDataView);
}

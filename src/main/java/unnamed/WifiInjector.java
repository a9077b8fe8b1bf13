/*
 * Entry points that inject wifi screens and views, one method per target type, six in all.
 * DaggerWifiComponent implements each by passing the target to that type's members injector, and
 * the dashboard card's method runs from its onCreated.
 */
package unnamed;

import com.gm.plugin.wifi.ui.card.WifiQuickView;
import com.gm.plugin.wifi.ui.fullscreen.BlueLabelWifiInfoBlock;
import com.gm.plugin.wifi.ui.fullscreen.DataUsageInfoBlock;
import com.gm.plugin.wifi.ui.fullscreen.EditHotspotInfoBlock;

public interface WifiInjector
{
    void injectQuickView(WifiQuickView wifiQuickView);

    void injectBlueLabelInfoBlock(BlueLabelWifiInfoBlock blueLabelWifiInfoBlock);

    void injectDataUsageInfoBlock(DataUsageInfoBlock dataUsageInfoBlock);

    void injectEditHotspotInfoBlock(EditHotspotInfoBlock editHotspotInfoBlock);

    void injectDashboardCard(WifiDashboardCardPlugin wifiDashboardCardPlugin);

    void injectShowPage(ShowPage showPage);
}

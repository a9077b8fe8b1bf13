/*
 * Fills the dashboard card map with a fixed set of cards, creating a new instance of each card on
 * every call.
 */
package unnamed;

import com.gm.plugin.atyourservice.PluginAtYourService;

import java.util.Map;

/**
 * 注册插件到 PluginRegistry 中
 *
 */
public final class PluginRegistryImpl extends ItemRegistry {

  /**
   * Adds twenty-one cards under fixed string keys and a twenty-second under the id the BLE card
   * reports for itself. Map.put replaces any entry already stored under the same key and leaves
   * entries under other keys in place, so this method adds and overwrites but never removes. The
   * map must support put; an unmodifiable map throws UnsupportedOperationException at the first
   * put.
   */
  @Override
  public final void replaceItems(Map<String, DashboardCard> items) {
    final DashboardCard keyFobPlugin = new KeyFobDashboardPlugin();
    items.put("key-fob", keyFobPlugin);
    final DashboardCard vehicleStatusPlugin = new VehicleStatusCardPlugin();
    items.put("vehicle-status", vehicleStatusPlugin);
    final DashboardCard ownerManualPlugin = new OwnerManualPlugin();
    items.put("owner-manual", ownerManualPlugin);
    final DashboardCard navPlugin = new NavPlugin();
    items.put("nav", navPlugin);
    final DashboardCard energyAssistantPlugin = new EnergyAssistantPlugin();
    items.put("energyassistant", energyAssistantPlugin);
    final DashboardCard atyourservicePlugin = new PluginAtYourService();
    items.put("atyourservice", atyourservicePlugin);
    final DashboardCard dealerPlugin = new DealerLocatorPlugin();
    items.put("dealer-locate", dealerPlugin);
    final DashboardCard preferedDealerPlugin = new PreferredDealerPlugin();
    items.put("preferred-dealer", preferedDealerPlugin);
    final DashboardCard wifiCard = new WifiDashboardCardPlugin();
    items.put("wifi", wifiCard);
    final DashboardCard hfcCard = new HfcDashboardCard();
    items.put("hfc", hfcCard);
    final DashboardCard parkingCard = new ParkingPlugin();
    items.put("parking", parkingCard);
    final DashboardCard assistCard = new AssistDashboardPlugin();
    items.put("assist", assistCard);
    final DashboardCard assistancePlugin = new RoadsideAssistancePlugin();
    items.put("roadside-assistance", assistancePlugin);
    final DashboardCard recallPlugin = new RecallPlugin();
    items.put("recall", recallPlugin);
    final DashboardCard schedulePlugin = new ScheduleServicePlugin();
    items.put("schedule-service", schedulePlugin);
    final DashboardCard vehicleServiceDashboardCard = new VehicleServiceDashboardCard();
    items.put("vehicle-service", vehicleServiceDashboardCard);
    final DashboardCard servicevisitPlugin = new ServiceVisitPlugin();
    items.put("servicevisit", servicevisitPlugin);
    final DashboardCard accidentPlugin = new AccidentReportPlugin();
    items.put("accident-report", accidentPlugin);
    final DashboardCard howtovideosPlugin = new HowToVideosPlugin();
    items.put("howtovideos", howtovideosPlugin);
    final DashboardCard accessoriesPlugin = new VehicleAccessoriesPlugin();
    items.put("vehicle-accessories", accessoriesPlugin);
    final DashboardCard smartDriverPlugin = new SmartDriverPlugin();
    items.put("smart-driver", smartDriverPlugin);

    // Added last and keyed by its own getId(), so if that id equals one of the keys above, this
    // card replaces the earlier one.
    DashboardCard item = new BlePlugin();
    items.put(item.getId(), item);
  }
}

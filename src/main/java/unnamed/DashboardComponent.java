/*
 * Hands the dashboard feature its dependencies as no-argument getters. Several getter names differ
 * from their return types (getHotspotProvider returns a TaskRunner), so go by the type.
 */
package unnamed;

public interface DashboardComponent {

    @Deprecated
    ServiceCache getServiceCache();

    TaskRunner getHotspotProvider();

    ClientConfig getCommandProvider();

    AuthManager getAccountStore();

    EventBus getLocationProvider();

    AppLifecycle getDataServiceProvider();

    RegionEntitlement getTripProvider();

    AppShortcutManager getUnitSetProvider();

    ClientConfig getCommandStatusProvider();

    AccountVehicleService getVehicleService();

    /**
     * The address of the account service (the selected service config's URL).
     */
    String getApiBaseUrl();

}

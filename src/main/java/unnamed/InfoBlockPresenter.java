package unnamed;

import android.content.Intent;

import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequestState;
import com.gm.gemini.sdk.service.MyGMVehicleService;

/**
 * Backs the hotspot settings block: shows the hotspot's name (SSID) and password as last read from
 * the vehicle, lets the user edit them, and saves them by sending the vehicle the set-hotspot-info
 * command. Editing is closed while a hotspot request is under way; a failed save is reported.
 */
public final class InfoBlockPresenter implements HotspotRequestTracker.Listener {
    private final HotspotRequestTracker requestTracker;
    private final VehicleServiceLauncher serviceLauncher;
    private final Navigator navigator;
    private final DirectWifiRule directWifiRule;
    private final WifiSettingsHolder wifiSettings;
    private final HotspotInfoProvider hotspotInfo;
    public View view;
    /**
     * True while the user edits the name and password.
     */
    public boolean editing;

    public InfoBlockPresenter(HotspotRequestTracker requestTracker, VehicleServiceLauncher serviceLauncher, Navigator navigator,
                              DirectWifiRule directWifiRule, WifiSettingsHolder wifiSettings, HotspotInfoProvider hotspotInfo) {
        this.requestTracker = requestTracker;
        this.serviceLauncher = serviceLauncher;
        this.navigator = navigator;
        this.directWifiRule = directWifiRule;
        this.wifiSettings = wifiSettings;
        this.hotspotInfo = hotspotInfo;
    }

    /**
     * Starts following hotspot requests and shows the stored settings.
     */
    public final void start() {
        requestTracker.listener = this;
        requestTracker.register();
        showHotspotInfo();
    }

    public final void stop() {
        requestTracker.listener = null;
        if (requestTracker.eventBus.isRegistered(requestTracker)) {
            requestTracker.eventBus.unregister(requestTracker);
        }
    }

    public final void edit() {
        editing = true;
        view.setEditing(true);
    }

    /**
     * Drops the edits and shows the stored settings again.
     */
    public final void cancel() {
        editing = false;
        view.setEditing(false);
        showHotspotInfo();
    }

    public final void save(String ssid, String password) {
        editing = false;
        view.setEditing(false);
        Intent intent = serviceLauncher.createIntent(MyGMVehicleService.VehicleAction.SET_HOT_SPOT_INFO);
        intent.putExtra(CommandExtra.SSID.name(), ssid);
        intent.putExtra(CommandExtra.PASS_PHRASE.name(), password);
        serviceLauncher.startService(intent);
        view.setEditEnabled(false);
    }

    /**
     * Drops the edits and leaves the page.
     */
    public final void leave() {
        editing = false;
        navigator.popBackStack();
    }

    @Override
    public final void onHotspotEvent(CommandRequest2 event) {
        if (event.details.vehicleCommand == VehicleCommand.setHotspotInfo
                && event.details.vehicleRequestState == VehicleRequestState.FAILED) {
            view.showSaveFailed();
        }
        if (!editing) {
            showHotspotInfo();
        }
    }

    private void showHotspotInfo() {
        view.showHotspotInfo(hotspotInfo.getSsid(), hotspotInfo.getPassword());
        view.setEditEnabled(!requestTracker.isAnyRequestActive());
    }

    public interface View {
        void showHotspotInfo(String ssid, String password);

        void setEditing(boolean editing);

        void setEditEnabled(boolean enabled);

        void showSaveFailed();
    }
}

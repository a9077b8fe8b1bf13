package unnamed;

import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequestState;

/**
 * WifiPassphraseUpdater is a presenter responsible for setting the passphrase for the Wifi
 */
public final class WifiPassphraseUpdater {
    public interface View2 {
        void setWifiPassphrase(String passphrase);
    }

    private final ResourceUtil resources;
    public final EventBus eventBus;
    /**
     * Must be set before updatePassphrase runs, because it is used without a null check.
     */
    public View2 view;
    private final HotspotInfoProvider passphraseSource;

    public WifiPassphraseUpdater(ResourceUtil resources, EventBus eventBus, HotspotInfoProvider passphraseSource) {
        this.resources = resources;
        this.eventBus = eventBus;
        this.passphraseSource = passphraseSource;
    }

    public final void updatePassphrase() {
        String passphrase = passphraseSource.getPassword();

        // A null or empty password shows the dashes placeholder instead of a blank field.
        if (UrlUtils.isNullOrEmpty(passphrase)) {
            passphrase = resources.getString(R.string.global_dynamic_dashes);
        }

        view.setWifiPassphrase(passphrase);
    }

    /**
     * Receives an event that a command request has completed. Checks for a hotspot info command
     * and whether or not it succeeded. Sets passphrase.
     */
    public final void onEventMainThread(CommandRequest2 event) {
        // Failed requests and all other commands leave the displayed passphrase as it was.
        boolean hotspotCommandDone = event.details != null
                && event.details.vehicleRequestState == VehicleRequestState.SUCCEEDED
                && (event.details.vehicleCommand == VehicleCommand.getHotspotInfo
                || event.details.vehicleCommand == VehicleCommand.setHotspotInfo);

        if (hotspotCommandDone) {
            updatePassphrase();
        }
    }
}

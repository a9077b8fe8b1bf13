/*
 * Sends a hotspot SSID and passphrase taken from preferences at construction. On response it
 * applies the same values to the vehicle through an IHotspotInfo view, clears the network config's
 * hotspot entry for the vin and stores the completion time. The created and updated stamps come
 * from construction time, not from the response.
 */
package unnamed;

import com.gm.gemini.model.IHotspotInfo;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

import java.text.ParseException;

public final class SetHotspotInfoCommand extends VehicleActionCommand {

    final String ssid;
    final String password;
    Long created;
    Long updated;

    public SetHotspotInfoCommand(CommandContext2 context) {
        super(context);
        ssid = context.getStringPreference(CommandExtra.SSID);
        password = context.getStringPreference(CommandExtra.PASS_PHRASE);
        // These are two separate clock reads in epoch milliseconds, so created and updated can
        // differ by a millisecond.
        created = System.currentTimeMillis();
        updated = System.currentTimeMillis();
    }

    @Override
    protected final VehicleCommand getCommandType() {
        return VehicleCommand.setHotspotInfo;
    }

    @Override
    protected final void sendRequest(String vin) {
        CallbackRemoteApi apiService = context.getServiceForVin(vin);
        Observable<CommandResponse2> nRx = apiService.setHotspotInfoRx(this.vin, ssid, password, context.isConnected());
        executeRequest(nRx, apiService);
    }

    @Override
    protected final CommandRequest2 createRequest(boolean z) {
        return new SetHotspotInfoPolling(request.getId(), z);
    }

    @Override
    public final void handleResponse(CommandResponse2 commandResponse) {
        Vehicle vehicle = getVehicle();

        // The anonymous view reads the command's fields on each call instead of holding its own
        // copies, so it returns whatever the fields hold when applyHotspotInfo reads them.
        IHotspotInfo hotspotInfo = new IHotspotInfo() {
            @Override
            public final String getSSID() {
                return ssid;
            }

            @Override
            public final String getPassword() {
                return password;
            }

            @Override
            public final Long getCreated() {
                return created;
            }

            @Override
            public final Long getUpdated() {
                return updated;
            }
        };
        context.getVehicleBridge().applyHotspotInfo(hotspotInfo, vehicle);
        // This uses the vin field, the same one the request was sent with.
        context.getNetworkConfig().clearHotspotInfo(vin);

        try {
            storeCompletionTime(vehicle, commandResponse.commandResponse.completionTime, VehicleCommand.setHotspotInfo.name());
        } catch (ParseException unused) {
            String simpleName = getClass().getSimpleName();
            StringBuilder sb = new StringBuilder("Parse Exception with date : ");
            sb.append(commandResponse.commandResponse.completionTime);
        }
        super.handleResponse(commandResponse);
    }
}

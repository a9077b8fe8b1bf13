/*
 * Sends a charge-override request that is always set to CHARGE_NOW, so no preference is read and
 * every instance sends the same payload. It also supplies the polling request and command type
 * that VehicleActionCommand needs.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;
import com.gm.onstar.sdk.enums.ChargeOverride;

public final class ChargeOverrideCommand extends VehicleActionCommand {

    public ChargeOverrideCommand(CommandContext2 commandContext) {
        super(commandContext);
    }

    @Override
    protected final void sendRequest(String vin) {
        CallbackRemoteApi apiService = context.getServiceForVin(vin);
        // The service is looked up with the vin argument, but the request itself carries the vin
        // field.
        Observable<CommandResponse2> chargeOverideCmdRespReq = apiService.setChargeOverrideRequestRx(this.vin, ChargeOverride.CHARGE_NOW);
        executeRequest(chargeOverideCmdRespReq, apiService);
    }

    @Override
    protected final CommandRequest2 createRequest(boolean z) {
        return new ChargeOverridePolling(request.getId(), z);
    }

    @Override
    protected final VehicleCommand getCommandType() {
        return VehicleCommand.chargeOverride;
    }
}

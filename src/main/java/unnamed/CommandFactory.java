/*
 * Builds command requests tied to the current vehicle and the BLE transport, and sends charge mode
 * and priority commands. Each send wraps the value in a typed command, registers it with the
 * transport via sendCommand and then starts it with an intent that carries the value as an integer
 * extra.
 */
package unnamed;

import android.content.Intent;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

public final class CommandFactory {
    private VehicleService vehicleStore;
    private BleCommandServiceHelper transport;

    public CommandFactory(VehicleService vehicleStore, BleCommandServiceHelper transport) {
        this.vehicleStore = vehicleStore;
        this.transport = transport;
    }

    /**
     * The request reads the current vehicle when it is created, so its SMRF id and VIN are fixed
     * from that point on.
     */
    public final <H> CommandRequest<H> createCommand(CommandCallback2 callback, H payload) {
        return new CommandRequest<>(this.transport, callback, this.vehicleStore, payload);
    }

    public final void changeChargeMode(CommandCallback2 callback, ChargeModeValue type) {
        BaseCommand command = new ChargeModeCommand(createCommand(callback, type));
        ChargeModeValue modeType = (ChargeModeValue) command.request.payload;
        BleCommandServiceHelper transport = command.request.transport;
        // The mode is read back from the request payload, the same object that was passed in.
        int chargeMode = modeType.mode;
        String smrfId = command.request.smrfId;
        transport.sendCommand(BaseCommandVehicleService.CommandAction.CHANGE_CHARGE_MODE, command);
        Intent intent = transport.createIntent(smrfId, BaseCommandVehicleService.CommandAction.CHANGE_CHARGE_MODE);
        intent.putExtra("CHARGE_MODE_TYPE", chargeMode);
        transport.startService(intent);
    }

    public final void changePriorityCharge(CommandCallback2 callback, PriorityChargeValue status) {
        BaseCommand command = new PriorityChargeCommand(createCommand(callback, status));
        PriorityChargeValue priorityChargeStatus = (PriorityChargeValue) command.request.payload;
        BleCommandServiceHelper transport = command.request.transport;
        // The status is an int; ChargeControlImpl sends 1 for active and 0 otherwise.
        int priorityChargeStatusInt = priorityChargeStatus.status;
        String smrfId = command.request.smrfId;
        transport.sendCommand(BaseCommandVehicleService.CommandAction.CHANGE_PRIORITY_CHARGE, command);
        Intent intent = transport.createIntent(smrfId, BaseCommandVehicleService.CommandAction.CHANGE_PRIORITY_CHARGE);
        intent.putExtra("PRIORITY_CHARGE_STATUS", priorityChargeStatusInt);
        transport.startService(intent);
    }
}

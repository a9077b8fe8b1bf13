/*
 * Sends the phone's name as raw bytes, with no integer values, in the save-device-name command.
 */
package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

/**
 * Gives the vehicle the name of this phone.
 */
public final class DeviceNameRequest extends BleRequest<DeviceNameListener> {

    public DeviceNameRequest(byte[] name, String vehicleId) {
        super(BaseCommandVehicleService.CommandAction.SAVE_DEVICE_NAME, vehicleId, null, name);
    }

    @Override
    protected boolean report(Reply reply) {
        // Only status zero counts as success, and every reply is treated as handled.
        listener.onResult(reply.status == 0);
        return true;
    }
}

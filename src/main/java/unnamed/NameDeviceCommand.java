/*
 * Sends a new device name to the vehicle and, after a successful reply, stores the name through
 * the transport. The result is reported to the base class first, so the transport hears of success
 * before saveDeviceName runs. A false result fails the command and saves nothing.
 */
package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

import java.nio.charset.StandardCharsets;

public final class NameDeviceCommand extends VehicleCommand2 implements DeviceNameListener {
    private final String deviceName;
    private DeviceNameRequest nameCommand;

    public NameDeviceCommand(String vehicleId, String name, CommandTransport transport) {
        super(vehicleId, transport);

        // The name is encoded as UTF-16LE, two bytes per basic character, so "Car" becomes 43 00
        // 61 00 72 00.
        nameCommand = new DeviceNameRequest(name.getBytes(StandardCharsets.UTF_16LE), vehicleId);
        nameCommand.setListener(this);
        this.deviceName = name;
    }

    @Override
    protected final String getCommandName() {
        return "NAME_DEVICE";
    }

    @Override
    public final BaseCommandVehicleService.CommandAction getServiceType() {
        return BaseCommandVehicleService.CommandAction.SAVE_DEVICE_NAME;
    }

    @Override
    public final BleRequest getCommand() {
        return nameCommand;
    }

    @Override
    public final void onResult(boolean result) {
        onResponse(result);

        if (result) {
            transport.saveDeviceName(this.deviceName);
        }
    }
}

/*
 * Maps each vehicle command to the string resource of its name in the command history. Commands
 * without a label of their own, and a null command, get the generic vehicle command label.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;

/**
 * The name a vehicle command is shown under in the command history.
 */
public final class CommandLabels {

    private CommandLabels() {
    }

    /**
     * For example, chargeOverride gives command_label_charge_now and setChargerPowerLevel gives
     * command_label_charge_limit.
     */
    public static int labelFor(VehicleCommand command) {
        // Switching on a null enum throws a NullPointerException, so null has to be caught before
        // the switch.
        if (command == null) {
            return R.string.command_label_vehicle_command;
        }
        switch (command) {
            case lockDoor:
                return R.string.command_label_lock_door;
            case unlockDoor:
                return R.string.command_label_unlock_door;
            case start:
                return R.string.command_label_start;
            case cancelStart:
                return R.string.command_label_cancel_start;
            case alert:
                return R.string.command_label_alert;
            case cancelAlert:
                return R.string.command_label_cancel_alert;
            case location:
                return R.string.command_label_location;
            case diagnostics:
                return R.string.command_label_diagnostics;
            case sendTBTRoute:
                return R.string.command_label_send_route;
            case sendNavDestination:
                return R.string.command_label_send_destination;
            case chargeOverride:
                return R.string.command_label_charge_now;
            case stopFastCharge:
                return R.string.command_label_stop_fast_charge;
            case setChargingProfile:
                return R.string.command_label_charge_mode;
            case setPriorityCharging:
                return R.string.command_label_priority_charge;
            case setChargerPowerLevel:
                return R.string.command_label_charge_limit;
            case setCommuteSchedule:
                return R.string.command_label_departure_times;
            case setHotspotInfo:
                return R.string.command_label_hotspot_settings;
            case enableHotspot:
                return R.string.command_label_hotspot_on;
            case disableHotspot:
                return R.string.command_label_hotspot_off;
            // Any command not listed above falls here, so adding an enum constant needs no change
            // to keep this method working.
            default:
                return R.string.command_label_vehicle_command;
        }
    }
}

/*
 * Carries out vehicle and charging commands along one of two paths. When the Bluetooth LE link is
 * up, it builds a command through a CommandFactory, registers it with the BLE transport and starts
 * it by SMRF id. Otherwise it asks the vehicle service to run the matching action, or, for
 * charging, posts a task that holds the core to the main thread. The controller serves lock,
 * unlock, start and alert; the DepartureScheduleCommand core serves charging. Charge mode, limit
 * and priority sent over BLE are remembered so hasPendingChanges can compare them with the last
 * reported VehicleStatus.
 */
package unnamed;

import android.content.Intent;

import com.gm.gemini.model.ChargeMode;
import com.gm.gemini.model.DepartureTime;
import com.gm.gemini.sdk.service.MyGMVehicleService.VehicleAction;
import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

import java.util.List;

public final class ChargeControlImpl implements ChargeControlService {
    /**
     * Acts as the callback for the lock, unlock, start and alert commands, decides their path
     * through isConnected and supplies the launcher used when offline.
     */
    private final ChargeController controller;
    /**
     * Acts as the callback for the charging commands and decides their path; isConnected and
     * refreshChargeState also ask it.
     */
    private final DepartureScheduleCommand core;
    /**
     * The charging settings last sent over Bluetooth LE, in the vehicle's terms; null when none
     * was sent.
     */
    private Integer sentChargeMode;
    /**
     * Holds the code chosen in setChargeLimit's switch, for example 3 for
     * REDUCTION_CHARGE_LEVEL_2.
     */
    private Integer sentChargeLimit;
    /**
     * Set only on the BLE path of setPriorityCharge and setChargeModeAndPriority; it stays null
     * until one of them runs connected.
     */
    private Boolean sentPriorityCharge;

    public ChargeControlImpl(ChargeController controller, DepartureScheduleCommand core) {
        this.controller = controller;
        this.core = core;
    }

    @Override
    public final void lock() {
        ChargeController controller = this.controller;
        // When connected, the controller itself is cast to the callback type so that the command's
        // response comes back to it.
        if (controller.isConnected()) {
            CommandFactory commandFactory = controller.commandFactory;
            BaseCommand command = new LockCommand(commandFactory.createCommand((CommandCallback2) controller, null));
            BleCommandServiceHelper transport = command.request.transport;
            String smrfId = command.request.smrfId;
            // sendCommand is called before startCommand; each of the vehicle command methods below
            // keeps the same two calls in the same order.
            transport.sendCommand(BaseCommandVehicleService.CommandAction.LOCK, command);
            transport.startCommand(smrfId, BaseCommandVehicleService.CommandAction.LOCK);
        } else {
            // Offline, no command object or callback is created; only an intent with the LOCK
            // action goes to the vehicle service.
            controller.launcher.sendAction(VehicleAction.LOCK);
        }
    }

    @Override
    public final void unlock() {
        ChargeController controller = this.controller;
        if (controller.isConnected()) {
            CommandFactory commandFactory = controller.commandFactory;
            BaseCommand command = new UnlockCommand2(commandFactory.createCommand((CommandCallback2) controller, null));
            BleCommandServiceHelper transport = command.request.transport;
            String smrfId = command.request.smrfId;
            transport.sendCommand(BaseCommandVehicleService.CommandAction.UNLOCK, command);
            transport.startCommand(smrfId, BaseCommandVehicleService.CommandAction.UNLOCK);
        } else {
            controller.launcher.sendAction(VehicleAction.UNLOCK);
        }
    }

    @Override
    public final void remoteStart() {
        ChargeController controller = this.controller;
        if (controller.isConnected()) {
            CommandFactory commandFactory = controller.commandFactory;
            BaseCommand command = new RemoteStartCommand(commandFactory.createCommand((CommandCallback2) controller, null));
            BleCommandServiceHelper transport = command.request.transport;
            String smrfId = command.request.smrfId;
            transport.sendCommand(BaseCommandVehicleService.CommandAction.REMOTE_START, command);
            transport.startCommand(smrfId, BaseCommandVehicleService.CommandAction.REMOTE_START);
        } else {
            controller.launcher.sendAction(VehicleAction.REMOTE_START);
        }
    }

    @Override
    public final void cancelRemoteStart() {
        ChargeController controller = this.controller;
        if (controller.isConnected()) {
            CommandFactory commandFactory = controller.commandFactory;
            BaseCommand command = new CancelRemoteStartCommand(commandFactory.createCommand((CommandCallback2) controller, null));
            BleCommandServiceHelper transport = command.request.transport;
            String smrfId = command.request.smrfId;
            transport.sendCommand(BaseCommandVehicleService.CommandAction.CANCEL_REMOTE_START, command);
            transport.startCommand(smrfId, BaseCommandVehicleService.CommandAction.CANCEL_REMOTE_START);
        } else {
            // Offline, the action is CANCEL_START, not the BLE name CANCEL_REMOTE_START.
            controller.launcher.sendAction(VehicleAction.CANCEL_START);
        }
    }

    @Override
    public final void alert() {
        ChargeController controller = this.controller;
        if (controller.isConnected()) {
            CommandFactory commandFactory = controller.commandFactory;
            BaseCommand command = new AlertCommand(commandFactory.createCommand((CommandCallback2) controller, null));
            BleCommandServiceHelper transport = command.request.transport;
            String smrfId = command.request.smrfId;
            transport.sendCommand(BaseCommandVehicleService.CommandAction.ALERT, command);
            transport.startCommand(smrfId, BaseCommandVehicleService.CommandAction.ALERT);
        } else {
            // Offline, an alert becomes the HORN_AND_LIGHTS action.
            controller.launcher.sendAction(VehicleAction.HORN_AND_LIGHTS);
        }
    }

    @Override
    public final void cancelAlert() {
        ChargeController controller = this.controller;
        if (controller.isConnected()) {
            CommandFactory commandFactory = controller.commandFactory;
            BaseCommand command = new CancelAlertCommand(commandFactory.createCommand((CommandCallback2) controller, null));
            BleCommandServiceHelper transport = command.request.transport;
            String smrfId = command.request.smrfId;
            transport.sendCommand(BaseCommandVehicleService.CommandAction.CANCEL_ALERT, command);
            transport.startCommand(smrfId, BaseCommandVehicleService.CommandAction.CANCEL_ALERT);
        } else {
            // Offline, cancelling an alert becomes CANCEL_HORN_AND_LIGHTS.
            controller.launcher.sendAction(VehicleAction.CANCEL_HORN_AND_LIGHTS);
        }
    }

    @Override
    public final void chargeNow() {
        DepartureScheduleCommand departureScheduleCommand = this.core;
        // Charging methods check the core's connection, not the controller's, and pass the core as
        // the callback.
        if (departureScheduleCommand.isConnected()) {
            CommandFactory commandFactory = departureScheduleCommand.commandFactory;
            BaseCommand command = new ChargeNowCommand(commandFactory.createCommand((CommandCallback2) departureScheduleCommand, null));
            BleCommandServiceHelper transport = command.request.transport;
            String smrfId = command.request.smrfId;
            transport.sendCommand(BaseCommandVehicleService.CommandAction.CHARGE_NOW, command);
            transport.startCommand(smrfId, BaseCommandVehicleService.CommandAction.CHARGE_NOW);
        } else {
            // Offline, a task holding the core is posted to the main thread instead of an action
            // being sent directly.
            DepartureScheduleCommand.postToMainThread(new DepartureScheduleCommand$5(departureScheduleCommand));
        }
    }

    @Override
    public final void stopFastCharge() {
        DepartureScheduleCommand departureScheduleCommand = this.core;
        if (departureScheduleCommand.isConnected()) {
            CommandFactory commandFactory = departureScheduleCommand.commandFactory;
            BaseCommand command = new StopFastChargeCommand(commandFactory.createCommand((CommandCallback2) departureScheduleCommand, null));
            BleCommandServiceHelper transport = command.request.transport;
            String smrfId = command.request.smrfId;
            transport.sendCommand(BaseCommandVehicleService.CommandAction.STOP_FAST_CHARGE, command);
            transport.startCommand(smrfId, BaseCommandVehicleService.CommandAction.STOP_FAST_CHARGE);
        } else {
            DepartureScheduleCommand.postToMainThread(new DepartureScheduleCommand$8(departureScheduleCommand));
        }
    }

    @Override
    public final void setChargeLimit(ChargeReductionLevel level) {
        DepartureScheduleCommand core = this.core;
        if (core.isConnected()) {
            int i;
            // Maps the level to the vehicle's code: NO_REDUCTION gives 1, levels 1 to 3 give 2 to
            // 4, and any other value gives 0. For example, REDUCTION_CHARGE_LEVEL_3 sends 4. A
            // null level throws NullPointerException at the switch.
            switch (level) {
                case REDUCTION_CHARGE_LEVEL_1:
                    i = 2;
                    break;
                case REDUCTION_CHARGE_LEVEL_2:
                    i = 3;
                    break;
                case REDUCTION_CHARGE_LEVEL_3:
                    i = 4;
                    break;
                case NO_REDUCTION:
                    i = 1;
                    break;
                default:
                    i = 0;
                    break;
            }
            ChargeLimitValue limitValue = new ChargeLimitValue(i);
            CommandFactory commandFactory = core.commandFactory;
            // Unlike the vehicle commands, the limit travels as the request payload and the core
            // is passed as the callback without a cast.
            BaseCommand command = new ChargeLimitCommand(commandFactory.createCommand(core, limitValue));
            ChargeLimitValue payload = (ChargeLimitValue) command.request.payload;
            BleCommandServiceHelper transport = command.request.transport;
            int chargeLimit = payload.level;
            // The limit is recorded before the intent is sent, so it counts as pending until
            // VehicleStatus reports the same value.
            sentChargeLimit = chargeLimit;
            String smrfId = command.request.smrfId;
            transport.sendCommand(BaseCommandVehicleService.CommandAction.CHANGE_CHARGE_LIMIT, command);
            // Instead of startCommand, an intent is built by hand so the limit can ride on it as
            // the CHARGE_LIMIT_PREFERENCE extra.
            Intent intent = transport.createIntent(smrfId, BaseCommandVehicleService.CommandAction.CHANGE_CHARGE_LIMIT);
            intent.putExtra("CHARGE_LIMIT_PREFERENCE", chargeLimit);
            transport.startService(intent);
            return;
        }
        // The offline task receives the unconverted level.
        DepartureScheduleCommand.postToMainThread(new DepartureScheduleCommand$6(core, level));
    }

    @Override
    public final void setPriorityCharge(boolean active) {
        DepartureScheduleCommand core = this.core;
        if (core.isConnected()) {
            // true is sent as 1 and false as 0.
            PriorityChargeValue priorityValue = new PriorityChargeValue(active ? 1 : 0);
            core.commandFactory.changePriorityCharge(core, priorityValue);
            // Only the BLE path records the sent value; offline calls leave the sent fields
            // unchanged.
            sentPriorityCharge = active;
        } else {
            DepartureScheduleCommand.postToMainThread(new DepartureScheduleCommand$2(core, active));
        }
    }

    @Override
    public final void setChargeMode(ChargeMode mode) {
        DepartureScheduleCommand core = this.core;
        if (core.isConnected()) {
            ChargeModeValue modeValue = new ChargeModeValue(ChargeModeConverter.toBleChargeMode(mode));
            core.commandFactory.changeChargeMode(core, modeValue);
            // The converted integer is stored rather than the ChargeMode, so it can be compared
            // with the vehicle's reported value.
            sentChargeMode = ChargeModeConverter.toBleChargeMode(mode);
        } else {
            DepartureScheduleCommand.postToMainThread(new DepartureScheduleCommand$3(core, mode));
        }
    }

    @Override
    public final void setChargeModeAndPriority(ChargeMode mode, boolean active) {
        DepartureScheduleCommand core = this.core;
        if (core.isConnected()) {
            ChargeModeValue modeValue = new ChargeModeValue(ChargeModeConverter.toBleChargeMode(mode));
            PriorityChargeValue priorityValue = new PriorityChargeValue(active ? 1 : 0);
            // Mode is sent before priority, as two separate commands, each with its own intent.
            core.commandFactory.changeChargeMode(core, modeValue);
            core.commandFactory.changePriorityCharge(core, priorityValue);
            sentChargeMode = ChargeModeConverter.toBleChargeMode(mode);
            sentPriorityCharge = active;
        } else {
            // The offline task carries both the priority flag and the unconverted mode.
            DepartureScheduleCommand.postToMainThread(new DepartureScheduleCommand$4(core, active, mode));
        }
    }

    @Override
    public final void setDepartureSchedule(List<DepartureTime> schedule) {
        // Delegated whole to the core, which checks the connection itself; the schedule is not
        // recorded for hasPendingChanges.
        this.core.updateDepartureSchedule(schedule);
    }

    @Override
    public final void ensureConnected() {
        VehicleServiceLauncher launcher = this.controller.launcher;
        // Sends a connect request at most once every five minutes.
        if (System.currentTimeMillis() - launcher.vehicleStore.getLastConnectTime() >= 300000L) {
            launcher.sendAction(VehicleAction.SEND_CONNECT);
            // Saves a fresh clock reading after sending. For example, with the last connect at 0
            // ms, a call at 299999 ms does nothing and one at 300000 ms sends.
            launcher.vehicleStore.setLastConnectTime(System.currentTimeMillis());
        }
    }

    /**
     * Over Bluetooth LE the vehicle reports its charging state by itself; otherwise its charging
     * profile is requested.
     */
    @Override
    public final void refreshChargeState() {
        if (!this.core.isConnected()) {
            this.core.launcher.sendAction(VehicleAction.GET_CHARGING_PROFILE);
        }
    }

    /**
     * Compares what was last sent with what the vehicle last reported.
     */
    @Override
    public final boolean hasPendingChanges() {
        VehicleStatus status = VehicleStatus.getInstance();
        // A sent field that is still null never counts as pending. Integer.equals and
        // Boolean.equals match only a reported value of the same boxed type, so a null report
        // counts as different. For example, a sent limit of 3 and a reported Integer 3 leave the
        // limit not pending.
        return sentChargeMode != null && !sentChargeMode.equals(status.chargeMode)
                || sentChargeLimit != null && !sentChargeLimit.equals(status.chargeLimit)
                || sentPriorityCharge != null && !sentPriorityCharge.equals(status.priorityCharge);
    }

    @Override
    public final boolean isConnected() {
        // Reports the core's connection, the one that the charging methods check; the vehicle
        // commands check the controller instead.
        return this.core.isConnected();
    }
}

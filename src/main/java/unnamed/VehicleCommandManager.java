package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService.CommandAction;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends phone-as-key commands to the vehicle the command service is connected to. Each link is
 * authenticated first; commands given before that wait for it. Every change of a command's state
 * goes to the app's bus as a {@link BleCommandResponse}, and each finished command leaves a
 * metric in the store.
 */
public final class VehicleCommandManager implements CommandTransport {
    public final BleClient bleManager;
    public final BleDataSource dataSource;
    public final CommandSession session = new CommandSession();
    public final VehicleConnection connection;
    public String smrfId;
    public String vin;
    private final List<VehicleCommand2> sent = new CopyOnWriteArrayList<>();
    private final List<VehicleCommand2> waiting = new CopyOnWriteArrayList<>();

    public VehicleCommandManager(BleClient bleManager, BleDataSource dataSource) {
        this.bleManager = bleManager;
        this.dataSource = dataSource;
        this.connection = new VehicleConnection(bleManager, session);
    }

    /**
     * The stored vehicle with this SMRF id; null for none or an empty id.
     */
    public SmrfVehicle findVehicle(String smrfId) {
        return UrlUtils.isNullOrEmpty(smrfId) ? null : dataSource.findBy("smrfId", smrfId);
    }

    /**
     * Sends the command, or succeeds at once when the vehicle is already in the state it asks
     * for. Without an authenticated link it waits for one; with no vehicle connected it fails.
     */
    public void execute(VehicleCommand2 command) {
        report(command, CommandState.requesting);
        if (command.isInDesiredState()) {
            command.request.status = "SUCCESS";
            command.request.endTime = System.currentTimeMillis();
            onCommandSucceeded(command, command.request);
        } else if (session.authenticated) {
            send(command);
        } else if (session.smrfId != null) {
            waiting.add(command);
        } else {
            command.onCancelled(command.getCommand());
        }
    }

    @Override
    public void send(VehicleCommand2 command) {
        if (!sent.contains(command)) {
            sent.add(command);
        }
        report(command, CommandState.inProgress);
        connection.send(command.getCommand());
    }

    @Override
    public void onCommandSucceeded(VehicleCommand2 command, MetricRecord.Builder metric) {
        finish(command, metric, CommandState.success);
    }

    @Override
    public void onCommandFailed(VehicleCommand2 command, int code, MetricRecord.Builder metric) {
        finish(command, metric, CommandState.failure);
        if (command.getServiceType() == CommandAction.AUTHENTICATION) {
            connection.disconnect();
            onLinkDown();
        }
    }

    @Override
    public void saveDeviceName(String name) {
        SmrfVehicle vehicle = findVehicle(smrfId);
        if (vehicle != null) {
            vehicle.deviceName = name;
            dataSource.save(vehicle);
        }
    }

    /**
     * Fails every command sent or waiting.
     */
    public void cancelCommands() {
        for (VehicleCommand2 command : waiting) {
            command.onCancelled(command.getCommand());
        }
        for (VehicleCommand2 command : sent) {
            command.onCancelled(command.getCommand());
        }
    }

    /**
     * True while a command is sent or waiting.
     */
    public boolean isBusy() {
        return !sent.isEmpty() || !waiting.isEmpty();
    }

    public void removeVehicle(SmrfVehicle vehicle) {
        if (vehicle != null) {
            EntityRemover.remove(vehicle);
        }
    }

    /**
     * The key is gone: the link ends and the app hears the vehicle is unpaired.
     */
    public void onUnpaired() {
        String unpairedId = smrfId;
        stop();
        SmrfSdk.eventBus.postSticky(new PairingEvent(PairingState.Unpaired, unpairedId, null));
    }

    /**
     * Ends the link; the command service is free for another vehicle.
     */
    public void stop() {
        cancelCommands();
        connection.disconnect();
        onLinkDown();
        smrfId = null;
        session.smrfId = null;
    }

    /**
     * The link is up: authenticate it with this phone's key.
     */
    void onLinkUp() {
        SmrfVehicle vehicle = findVehicle(session.smrfId);
        String keyId = vehicle != null ? String.valueOf(vehicle.keyIndex) : null;
        send(new AuthenticateCommand(session.smrfId, this, SmrfSdk.eventBus, dataSource, keyId));
    }

    /**
     * The link is authenticated: the vehicle counts as connected and waiting commands go out.
     */
    void onAuthenticated() {
        for (VehicleCommand2 command : sent) {
            if (command.getServiceType() == CommandAction.AUTHENTICATION) {
                sent.remove(command);
            }
        }
        setConnected(true);
        for (VehicleCommand2 command : waiting) {
            waiting.remove(command);
            send(command);
        }
    }

    void onLinkDown() {
        session.authenticated = false;
        setConnected(false);
    }

    /**
     * A state the vehicle reports completes the commands that wait for it.
     */
    void onStatus(VehicleStatus.Item item, Object value) {
        for (VehicleCommand2 command : sent) {
            if (command instanceof StateUpdateCallback && itemOf(command.getServiceType()) == item) {
                StateUpdateCallback callback = (StateUpdateCallback) command;
                if (callback.matches(value)) {
                    callback.accept(value);
                }
            }
        }
    }

    private static VehicleStatus.Item itemOf(CommandAction action) {
        switch (action) {
            case REMOTE_START:
            case CANCEL_REMOTE_START:
                return VehicleStatus.Item.REMOTE_START;
            case CHANGE_CHARGE_MODE:
                return VehicleStatus.Item.CHARGE_MODE;
            case CHARGE_NOW:
            case STOP_FAST_CHARGE:
                return VehicleStatus.Item.CHARGE_STATE;
            case CHANGE_CHARGE_LIMIT:
                return VehicleStatus.Item.CHARGE_LIMIT;
            case CHANGE_PRIORITY_CHARGE:
                return VehicleStatus.Item.PRIORITY_CHARGE;
            case CHANGE_DEPARTURE_SCHEDULE:
                return VehicleStatus.Item.DEPARTURE_TIME;
            default:
                return null;
        }
    }

    /**
     * Stores whether the session's vehicle is connected and tells the app.
     */
    private void setConnected(boolean connected) {
        SmrfVehicle vehicle = findVehicle(session.smrfId);
        if (vehicle == null || vehicle.connected == connected) {
            return;
        }
        vehicle.connected = connected;
        vehicle.keyActive = connected;
        dataSource.save(vehicle);
        SmrfSdk.eventBus.post(new BleStateEvent(connected, vehicle.deviceAddress));
    }

    /**
     * Ends a command: the app hears how, its metric is stored, and an unpair forgets the
     * vehicle whether or not the vehicle revoked the key.
     */
    private void finish(VehicleCommand2 command, MetricRecord.Builder metric, CommandState state) {
        sent.remove(command);
        waiting.remove(command);
        report(command, state);
        metric.vin = vin;
        dataSource.sendMetric(metric.build(), new MetricCallback(command.vehicleId, SmrfSdk.eventBus));
        if (command.getServiceType() == CommandAction.UN_PAIR) {
            removeVehicle(findVehicle(command.vehicleId));
            onUnpaired();
        }
    }

    private static void report(VehicleCommand2 command, CommandState state) {
        SmrfSdk.eventBus.post(new BleCommandResponse(command.getServiceType(), command.request.requestTime, state, System.currentTimeMillis()));
    }
}

package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * Stands in for the phone's Bluetooth LE radio and the vehicles' Bluetooth LE modules within its
 * reach, which are devices. A module is put in reach with placeVehicle. It answers what the SDK
 * sends as a module would: a search finds the modules in reach; a pairing link sends the module's
 * pairing data, and the hello response written back is acknowledged; on a command link each
 * request is acknowledged with the values it carried, and a request that changes the vehicle's
 * state is followed by the new state. No payload is read beyond the values the request carries.
 */
public final class Bluetooth {
    private static final Map<String, Module> MODULES = new LinkedHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private Subscriber<? super BleNotification> subscriber;
    private Module module;
    private String mode;
    private String notifyCharacteristic;

    /**
     * Puts the module of the vehicle with this SMRF id in reach, at this address.
     */
    public static synchronized void placeVehicle(String smrfId, String address) {
        MODULES.put(smrfId, new Module(smrfId, address));
    }

    /**
     * Opens a session for the subscriber, replacing the one that runs.
     */
    synchronized void open(String id, String mode, List<BleClient.Characteristic> characteristics,
            Subscriber<? super BleNotification> subscriber) {
        this.subscriber = subscriber;
        this.mode = mode;
        this.notifyCharacteristic = null;
        for (BleClient.Characteristic characteristic : characteristics) {
            if (notifyCharacteristic == null && characteristic.mode == CharacteristicMode.NOTIFY) {
                notifyCharacteristic = characteristic.uuid;
            }
        }
        if ("enum".equals(mode)) {
            module = null;
            List<Module> inReach;
            synchronized (Bluetooth.class) {
                inReach = new ArrayList<>(MODULES.values());
            }
            for (Module found : inReach) {
                subscriber.onNext(BleNotification.found(found.address, found.smrfId));
            }
            return;
        }
        Module linked;
        synchronized (Bluetooth.class) {
            linked = MODULES.get(id);
        }
        module = linked;
        if (linked == null) {
            this.subscriber = null;
            subscriber.onError(new IllegalStateException("No vehicle module in reach for " + id));
            return;
        }
        subscriber.onNext(BleNotification.link(linked.address, true));
        if ("pair".equals(mode)) {
            linked.pairingData = randomBytes(16);
            subscriber.onNext(BleNotification.value(linked.address, notifyCharacteristic, linked.pairingData));
        }
    }

    /**
     * Ends the session of the subscriber, or any session for null.
     */
    synchronized void close(Subscriber<? super BleNotification> owner) {
        if (owner == null || owner == subscriber) {
            subscriber = null;
            module = null;
        }
    }

    /**
     * Resets the radio: the link that runs goes down.
     */
    public synchronized void reset() {
        if (subscriber != null && module != null) {
            subscriber.onNext(BleNotification.link(module.address, false));
        }
        close(null);
    }

    /**
     * A value written during pairing: one byte aborts, anything longer is the hello response,
     * which the module acknowledges with status 0.
     */
    synchronized void write(byte[] value, String serviceUuid, String characteristicUuid) {
        if (subscriber == null || module == null || !"pair".equals(mode)) {
            return;
        }
        if (value.length == 1) {
            reset();
            return;
        }
        Module linked = module;
        linked.paired = true;
        subscriber.onNext(BleNotification.value(linked.address, notifyCharacteristic, new byte[]{0}));
    }

    /**
     * A request on a command link: acknowledged, after the time the air takes, with the values it
     * carried, then followed by the state it changes.
     */
    synchronized void send(BleRequest request) {
        if (subscriber == null || module == null) {
            return;
        }
        Subscriber<? super BleNotification> to = subscriber;
        Module module = this.module;
        String address = module.address;
        // The module answers over the air, some milliseconds after the request.
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        int value = request.values != null && request.values.length > 0 ? request.values[0] : 0;
        if (request.type == BaseCommandVehicleService.CommandAction.AUTHENTICATION) {
            to.onNext(BleNotification.reply(address, request, new BleRequest.Reply(false, 0, null,
                    module.smrfId.getBytes(StandardCharsets.UTF_8), randomBytes(8))));
            module.reportState(to);
            return;
        }
        to.onNext(BleNotification.reply(address, request, new BleRequest.Reply(false, 0, request.values)));
        switch (request.type) {
            case REMOTE_START:
            case CANCEL_REMOTE_START:
                module.remoteStartOn = value == 1;
                to.onNext(BleNotification.status(address, VehicleStatus.Item.REMOTE_START, module.remoteStartOn));
                break;
            case CHANGE_CHARGE_MODE:
                module.chargeMode = value;
                to.onNext(BleNotification.status(address, VehicleStatus.Item.CHARGE_MODE, module.chargeMode));
                break;
            case CHARGE_NOW:
                module.chargeState = 3;
                to.onNext(BleNotification.status(address, VehicleStatus.Item.CHARGE_STATE, module.chargeState));
                break;
            case STOP_FAST_CHARGE:
                module.chargeState = 5;
                to.onNext(BleNotification.status(address, VehicleStatus.Item.CHARGE_STATE, module.chargeState));
                break;
            case CHANGE_CHARGE_LIMIT:
                module.chargeLimit = value;
                to.onNext(BleNotification.status(address, VehicleStatus.Item.CHARGE_LIMIT, module.chargeLimit));
                break;
            case CHANGE_PRIORITY_CHARGE:
                module.priorityCharge = value == 1;
                to.onNext(BleNotification.status(address, VehicleStatus.Item.PRIORITY_CHARGE, module.priorityCharge));
                break;
            case CHANGE_DEPARTURE_SCHEDULE:
                DepartureSchedules.Entry entry = new DepartureSchedules.Entry(request.values[0], request.values[1]);
                module.departures.put(entry.day, entry);
                to.onNext(BleNotification.status(address, VehicleStatus.Item.DEPARTURE_TIME, entry));
                break;
            case UN_PAIR:
                module.paired = false;
                break;
            default:
                break;
        }
    }

    private static byte[] randomBytes(int count) {
        byte[] bytes = new byte[count];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    /**
     * One vehicle's module and the state of its vehicle.
     */
    private static final class Module {
        final String smrfId;
        final String address;
        byte[] pairingData;
        boolean paired;
        boolean remoteStartOn;
        int chargeMode = 1;
        int chargeState;
        int chargeLimit = 1;
        boolean priorityCharge;
        final Map<Integer, DepartureSchedules.Entry> departures = new LinkedHashMap<>();

        Module(String smrfId, String address) {
            this.smrfId = smrfId;
            this.address = address;
        }

        /**
         * Reports every state item, as after authentication.
         */
        void reportState(Subscriber<? super BleNotification> to) {
            to.onNext(BleNotification.status(address, VehicleStatus.Item.REMOTE_START, remoteStartOn));
            to.onNext(BleNotification.status(address, VehicleStatus.Item.CHARGE_MODE, chargeMode));
            to.onNext(BleNotification.status(address, VehicleStatus.Item.CHARGE_STATE, chargeState));
            to.onNext(BleNotification.status(address, VehicleStatus.Item.CHARGE_LIMIT, chargeLimit));
            to.onNext(BleNotification.status(address, VehicleStatus.Item.PRIORITY_CHARGE, priorityCharge));
            for (DepartureSchedules.Entry entry : departures.values()) {
                to.onNext(BleNotification.status(address, VehicleStatus.Item.DEPARTURE_TIME, entry));
            }
        }
    }
}

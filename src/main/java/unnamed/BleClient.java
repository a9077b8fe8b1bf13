package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * The SDK's Bluetooth LE client. It keeps the characteristics the next session uses and runs one
 * session at a time through the radio: a search for modules, or a link to one vehicle. Scan, pair
 * and command services share it, each stopping it before registering its own characteristics.
 */
public final class BleClient {
    public final Bluetooth bluetooth;
    private final List<Characteristic> characteristics = new ArrayList<>();

    public BleClient(Bluetooth bluetooth) {
        this.bluetooth = bluetooth;
    }

    public synchronized void addCharacteristic(String uuid, String serviceUuid, boolean secure, CharacteristicMode mode) {
        characteristics.add(new Characteristic(uuid, serviceUuid, secure, mode));
    }

    /**
     * Opens a session on subscription: in "enum" mode a search for the modules that offer the
     * service id; in any other mode a link to the vehicle whose SMRF id is id. Unsubscribing ends
     * it.
     */
    public Observable<BleNotification> start(final String id, final String mode) {
        final List<Characteristic> registered;
        synchronized (this) {
            registered = Collections.unmodifiableList(new ArrayList<>(characteristics));
        }
        return Observable.create(new Observable.OnSubscribe<BleNotification>() {
            @Override
            public void call(final Subscriber<? super BleNotification> subscriber) {
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        bluetooth.close(subscriber);
                    }
                }));
                bluetooth.open(id, mode, registered, subscriber);
            }
        });
    }

    /**
     * Ends the session that runs and forgets the registered characteristics.
     */
    public synchronized void stop() {
        bluetooth.close(null);
        characteristics.clear();
    }

    public void write(byte[] value, String serviceUuid, String characteristicUuid) {
        bluetooth.write(value, serviceUuid, characteristicUuid);
    }

    public void send(BleRequest request) {
        bluetooth.send(request);
    }

    /**
     * One characteristic of a vehicle module's service and how the SDK uses it.
     */
    public static final class Characteristic {
        public final String uuid;
        public final String serviceUuid;
        public final boolean secure;
        public final CharacteristicMode mode;

        Characteristic(String uuid, String serviceUuid, boolean secure, CharacteristicMode mode) {
            this.uuid = uuid;
            this.serviceUuid = serviceUuid;
            this.secure = secure;
            this.mode = mode;
        }
    }
}

package unnamed;

/**
 * Something that reached the phone from a vehicle's Bluetooth LE module during a session: a
 * module found by a search, the link coming up or going down, a value notified on a
 * characteristic, the reply to a request, or a state item the vehicle reports.
 */
public final class BleNotification {

    public enum Kind {
        FOUND,
        LINK_UP,
        LINK_DOWN,
        VALUE,
        REPLY,
        STATUS
    }

    public final Kind kind;
    public final String deviceAddress;
    /** FOUND: the SMRF id the module advertises. */
    public final String smrfId;
    /** VALUE: the characteristic and its value. */
    public final String characteristic;
    public final byte[] value;
    /** REPLY: the request answered and the answer. */
    public final BleRequest request;
    public final BleRequest.Reply reply;
    /** STATUS: the item reported and its value. */
    public final VehicleStatus.Item item;
    public final Object itemValue;

    private BleNotification(Kind kind, String deviceAddress, String smrfId, String characteristic, byte[] value,
            BleRequest request, BleRequest.Reply reply, VehicleStatus.Item item, Object itemValue) {
        this.kind = kind;
        this.deviceAddress = deviceAddress;
        this.smrfId = smrfId;
        this.characteristic = characteristic;
        this.value = value;
        this.request = request;
        this.reply = reply;
        this.item = item;
        this.itemValue = itemValue;
    }

    public static BleNotification found(String deviceAddress, String smrfId) {
        return new BleNotification(Kind.FOUND, deviceAddress, smrfId, null, null, null, null, null, null);
    }

    public static BleNotification link(String deviceAddress, boolean up) {
        return new BleNotification(up ? Kind.LINK_UP : Kind.LINK_DOWN, deviceAddress, null, null, null, null, null, null, null);
    }

    public static BleNotification value(String deviceAddress, String characteristic, byte[] value) {
        return new BleNotification(Kind.VALUE, deviceAddress, null, characteristic, value, null, null, null, null);
    }

    public static BleNotification reply(String deviceAddress, BleRequest request, BleRequest.Reply reply) {
        return new BleNotification(Kind.REPLY, deviceAddress, null, null, null, request, reply, null, null);
    }

    public static BleNotification status(String deviceAddress, VehicleStatus.Item item, Object itemValue) {
        return new BleNotification(Kind.STATUS, deviceAddress, null, null, null, null, null, item, itemValue);
    }
}

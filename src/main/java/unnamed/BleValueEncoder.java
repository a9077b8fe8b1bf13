package unnamed;

import java.nio.ByteBuffer;

/**
 * Turns values into the bytes the SDK sends to the vehicle.
 */
public final class BleValueEncoder {

    private BleValueEncoder() {
    }

    /**
     * Encodes value as the given type. "TimeOfDay" takes "HH:MM" (24 hours) and gives the minutes
     * after midnight as a two-byte big-endian number, e.g. "05:00" gives 0x01 0x2C.
     *
     * @throws IllegalArgumentException for another type or a value not of that form
     */
    public static byte[] encode(String value, String type) {
        if (!"TimeOfDay".equals(type)) {
            throw new IllegalArgumentException("Unknown value type " + type);
        }
        String[] parts = value.split(":");
        if (parts.length != 2) {
            throw new IllegalArgumentException("Not a time of day: " + value);
        }
        int hours = Integer.parseInt(parts[0]);
        int minutes = Integer.parseInt(parts[1]);
        if (hours < 0 || hours > 23 || minutes < 0 || minutes > 59) {
            throw new IllegalArgumentException("Not a time of day: " + value);
        }
        return ByteBuffer.allocate(2).putShort((short) (hours * 60 + minutes)).array();
    }
}

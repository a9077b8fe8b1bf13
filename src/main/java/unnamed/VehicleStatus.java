package unnamed;

import android.util.SparseIntArray;

/**
 * The vehicle state last reported over Bluetooth LE. Commands that change state compare against
 * it before they are sent, and wait for the report that confirms them.
 */
public final class VehicleStatus {
    private static final VehicleStatus INSTANCE = new VehicleStatus();

    public Boolean remoteStartOn;
    public Integer chargeMode;
    /** 3 while charging now, 5 once fast charging stopped. */
    public Integer chargeState;
    public Integer chargeLimit;
    public Boolean priorityCharge;
    /** Departure time in minutes after midnight per day, 1 Sunday to 7 Saturday. */
    public final SparseIntArray departureTimes = new SparseIntArray();

    private VehicleStatus() {
    }

    public static VehicleStatus getInstance() {
        return INSTANCE;
    }

    /**
     * The state items a vehicle reports, with the type of their values.
     */
    public enum Item {
        /** Boolean. */
        REMOTE_START,
        /** Integer. */
        CHARGE_MODE,
        /** Integer. */
        CHARGE_STATE,
        /** Integer. */
        CHARGE_LIMIT,
        /** Boolean. */
        PRIORITY_CHARGE,
        /** {@link DepartureSchedules.Entry}. */
        DEPARTURE_TIME
    }

    /**
     * Stores one reported item.
     */
    synchronized void update(Item item, Object value) {
        switch (item) {
            case REMOTE_START:
                remoteStartOn = (Boolean) value;
                break;
            case CHARGE_MODE:
                chargeMode = (Integer) value;
                break;
            case CHARGE_STATE:
                chargeState = (Integer) value;
                break;
            case CHARGE_LIMIT:
                chargeLimit = (Integer) value;
                break;
            case PRIORITY_CHARGE:
                priorityCharge = (Boolean) value;
                break;
            case DEPARTURE_TIME:
                DepartureSchedules.Entry entry = (DepartureSchedules.Entry) value;
                departureTimes.put(entry.day, entry.time);
                break;
        }
    }
}

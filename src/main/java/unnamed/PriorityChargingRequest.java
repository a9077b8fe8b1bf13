package unnamed;

import java.io.Serializable;

/**
 * The body of a command that turns priority charging on or off (ACTIVE or NOT_ACTIVE).
 */
public class PriorityChargingRequest implements Serializable {
    public Value priorityCharging;

    public class Value implements Serializable {
        public String priorityChargeStatus;
    }
}

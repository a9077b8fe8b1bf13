package unnamed;

import java.io.Serializable;

/**
 * A length of time on the parking meter, in milliseconds.
 */
public final class TimerDuration implements Serializable {
    private static final long MINUTE = 60 * 1000L;

    public final long millis;

    public TimerDuration(long millis) {
        this.millis = Math.max(0, millis);
    }

    public static TimerDuration ofMinutes(int minutes) {
        return new TimerDuration(minutes * MINUTE);
    }

    public int getHours() {
        return (int) (millis / (60 * MINUTE));
    }

    /** The minutes past the whole hours. */
    public int getMinutes() {
        return (int) (millis / MINUTE % 60);
    }

    /** The seconds past the whole minutes. */
    public int getSeconds() {
        return (int) (millis / 1000 % 60);
    }
}

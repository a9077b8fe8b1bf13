package unnamed;

/**
 * Counts the parking meter down on screen, telling the listener each second and at the end.
 */
public interface ParkingTimer {
    /** Told the time left each second, and when it has run out. */
    interface Listener {
        void onTick(long remainingMillis);

        void onFinish();
    }

    void start(long durationMillis, Listener listener);

    void cancel();
}

/*
 * Keeps at most one CountDownTimer at a time, and passes each tick's remaining time and the final
 * finish to the listener given to start.
 */
package unnamed;

import android.os.CountDownTimer;

/**
 * The parking timer over Android's CountDownTimer, ticking each second; starting again replaces
 * the running count.
 */
public final class DefaultParkingTimer implements ParkingTimer {
    private static final long TICK_MILLIS = 1000;

    private CountDownTimer countDown;

    @Override
    public void start(long durationMillis, final Listener listener) {
        // Cancelling first stops the old count, so its listener gets no further ticks or finish.
        cancel();
        countDown = new CountDownTimer(durationMillis, TICK_MILLIS) {
            @Override
            public void onTick(long remainingMillis) {
                listener.onTick(remainingMillis);
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        }.start();
    }

    @Override
    public void cancel() {
        if (countDown != null) {
            countDown.cancel();
            // Clearing the field makes a repeated cancel do nothing.
            countDown = null;
        }
    }
}

package unnamed;

import java.util.Locale;

/**
 * Presenter of the parking meter timer: the time left while it runs, that it ran out, or that none
 * is set; refreshed each second while the view is attached.
 */
public final class ParkingTimerPresenter {
    /** The timer view. */
    public interface TimerView {
        void showTimer(String text);
    }

    TimerView view;
    private final ParkingSessionManager sessionManager;
    private final ResourceUtil resourceUtil;

    public ParkingTimerPresenter(ParkingSessionManager sessionManager, ResourceUtil resourceUtil) {
        this.sessionManager = sessionManager;
        this.resourceUtil = resourceUtil;
    }

    public void attach() {
        sessionManager.register(this);
        load();
    }

    public void detach() {
        sessionManager.unregister(this);
    }

    public void load() {
        if (sessionManager.isTimerRunning()) {
            view.showTimer(resourceUtil.getString(R.string.parking_label_timer_remaining, format(sessionManager.getRemaining())));
        } else if (sessionManager.hasTimerExpired()) {
            view.showTimer(resourceUtil.getString(R.string.parking_label_timer_expired));
        } else {
            view.showTimer(resourceUtil.getString(R.string.parking_label_timer_not_set));
        }
    }

    public void onEventMainThread(ParkingSessionManager.TimerChangedEvent event) {
        load();
    }

    /** "1:05:09" for one hour, five minutes and nine seconds. */
    static String format(TimerDuration duration) {
        return String.format(Locale.US, "%d:%02d:%02d", duration.getHours(), duration.getMinutes(), duration.getSeconds());
    }
}

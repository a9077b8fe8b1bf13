package unnamed;

import com.gm.gemini.model.TimerDataSource;

/**
 * Runs the parking meter timer: the duration chosen for it, starting it (stored end time, alarm
 * and on-screen count), stopping it, and picking a running timer up again after the app started.
 * Each change and each second of a running timer is posted as a {@link TimerChangedEvent}.
 */
public final class ParkingSessionManager {
    /** Posted when the timer changed or ticked. */
    public static final class TimerChangedEvent {
    }

    /** The duration chosen first, and the step it changes by. */
    static final int DEFAULT_MINUTES = 60;
    static final int STEP_MINUTES = 15;
    static final int MAX_MINUTES = 12 * 60;

    private final ParkingAlarmScheduler alarms;
    private final ParkingTimer timer;
    private final ConfigSource clock;
    private final TimerDataSource timerData;
    private final EventBus eventBus;
    private TimerDuration selectedDuration = TimerDuration.ofMinutes(DEFAULT_MINUTES);

    private final ParkingTimer.Listener ticks = new ParkingTimer.Listener() {
        @Override
        public void onTick(long remainingMillis) {
            eventBus.post(new TimerChangedEvent());
        }

        @Override
        public void onFinish() {
            eventBus.post(new TimerChangedEvent());
        }
    };

    public ParkingSessionManager(ParkingAlarmScheduler alarms, ParkingTimer timer, ConfigSource clock,
                                 TimerDataSource timerData, EventBus eventBus) {
        this.alarms = alarms;
        this.timer = timer;
        this.clock = clock;
        this.timerData = timerData;
        this.eventBus = eventBus;
    }

    /** Lets a presenter hear of timer changes. */
    public void register(Object subscriber) {
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
    }

    public TimerDuration getSelectedDuration() {
        return selectedDuration;
    }

    /** Chooses the duration, kept between one step and twelve hours. */
    public void setSelectedDuration(int minutes) {
        selectedDuration = TimerDuration.ofMinutes(Math.max(STEP_MINUTES, Math.min(MAX_MINUTES, minutes)));
        eventBus.post(new TimerChangedEvent());
    }

    public boolean isTimerRunning() {
        return timerData.isTimerRunning();
    }

    /** Whether a timer was set and has run out. */
    public boolean hasTimerExpired() {
        return timerData.hasSavedTimerData() && !timerData.isTimerRunning();
    }

    public TimerDuration getRemaining() {
        return timerData.getRemainingTimerDuration();
    }

    /** Starts the timer for the chosen duration. */
    public void startTimer() {
        long end = clock.currentTimeMillis() + selectedDuration.millis;
        timerData.setTimerEndTime(new fse(end));
        alarms.schedule(end);
        timer.start(selectedDuration.millis, ticks);
        eventBus.post(new TimerChangedEvent());
    }

    public void stopTimer() {
        timer.cancel();
        alarms.cancel();
        timerData.clearTimer();
        eventBus.post(new TimerChangedEvent());
    }

    /** Picks up a timer that is still running, with its alarm, after the app started. */
    public void resume() {
        if (timerData.isTimerRunning()) {
            TimerDuration remaining = timerData.getRemainingTimerDuration();
            alarms.schedule(clock.currentTimeMillis() + remaining.millis);
            timer.start(remaining.millis, ticks);
        }
    }
}

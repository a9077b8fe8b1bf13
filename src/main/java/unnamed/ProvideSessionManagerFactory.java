/*
 * Gathers the five inputs of a parking session, each from its own provider: an alarm scheduler, a
 * timer, a ConfigSource, a timer data source and the event bus. It passes them to the module's
 * provideSessionManager. Every get() reads all five providers again in that order, so the result
 * reflects what they yield at that moment. Whether the result is a new manager is the module's
 * choice.
 */
package unnamed;

import com.gm.gemini.model.TimerDataSource;

/**
 * Gives the module's parking session manager.
 */
public final class ProvideSessionManagerFactory implements Factory<ParkingSessionManager> {
    private final ParkingModule module;
    private final Provider<ParkingAlarmScheduler> alarmSchedulerProvider;
    private final Provider<ParkingTimer> timerProvider;
    /**
     * Named as a clock but typed ConfigSource; it fills the module's third parameter, between the
     * timer and the timer data source.
     */
    private final Provider<ConfigSource> clockProvider;
    private final Provider<TimerDataSource> timerDataSourceProvider;
    private final Provider<EventBus> eventBusProvider;

    @Override
    public ParkingSessionManager get() {
        return module.provideSessionManager(alarmSchedulerProvider.get(), timerProvider.get(), clockProvider.get(), timerDataSourceProvider.get(), eventBusProvider.get());
    }

    private ProvideSessionManagerFactory(ParkingModule module, Provider<ParkingAlarmScheduler> alarmSchedulerProvider, Provider<ParkingTimer> timerProvider, Provider<ConfigSource> clockProvider, Provider<TimerDataSource> timerDataSourceProvider, Provider<EventBus> eventBusProvider) {
        // As in the other module factories, these checks run only with assertions enabled.
        assert module != null;
        this.module = module;
        assert alarmSchedulerProvider != null;
        this.alarmSchedulerProvider = alarmSchedulerProvider;
        assert timerProvider != null;
        this.timerProvider = timerProvider;
        assert clockProvider != null;
        this.clockProvider = clockProvider;
        assert timerDataSourceProvider != null;
        this.timerDataSourceProvider = timerDataSourceProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static Factory<ParkingSessionManager> create(ParkingModule module, Provider<ParkingAlarmScheduler> alarmSchedulerProvider, Provider<ParkingTimer> timerProvider, Provider<ConfigSource> clockProvider, Provider<TimerDataSource> timerDataSourceProvider, Provider<EventBus> eventBusProvider) {
        return new ProvideSessionManagerFactory(module, alarmSchedulerProvider, timerProvider, clockProvider, timerDataSourceProvider, eventBusProvider);
    }
}

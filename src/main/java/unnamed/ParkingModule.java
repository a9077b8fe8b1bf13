/*
 * Supplies the parking component's parts. Most methods build a new object from their arguments,
 * while two hand back an argument typed as an interface. The session manager is assembled from the
 * alarm scheduler, timer, config source, timer data source and event bus, so the bindings of those
 * parts feed it.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;

import com.gm.gemini.model.TimerDataSource;

/**
 * Module of the parking plugin: the parts the parking component keeps one of.
 */
public final class ParkingModule {
    CommandAvailability provideCommandAvailability(RegionEntitlement region) {
        return new CommandAvailability(region);
    }

    /**
     * The cast holds because the Android system service for ALARM_SERVICE is an AlarmManager.
     */
    AlarmManager provideAlarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Binds the ParkingTimer interface to the DefaultParkingTimer it receives; no new object is
     * made here.
     */
    ParkingTimer provideParkingTimer(DefaultParkingTimer timer) {
        return timer;
    }

    ConfigSource provideConfigSource() {
        return new ConfigSourceImpl();
    }

    /**
     * The parking settings object itself serves as the TimerDataSource, so the session manager's
     * timer data is that settings instance.
     */
    TimerDataSource provideTimerDataSource(ParkingSettings settings) {
        return settings;
    }

    ParkingSessionManager provideSessionManager(ParkingAlarmScheduler alarms, ParkingTimer timer, ConfigSource clock,
                                                TimerDataSource timerData, EventBus eventBus) {
        return new ParkingSessionManager(alarms, timer, clock, timerData, eventBus);
    }

    ParkingPermissionHelper providePermissionHelper(SharedPreferenceFacade preferences, PermissionFacade permissions) {
        return new ParkingPermissionHelper(preferences, permissions);
    }
}

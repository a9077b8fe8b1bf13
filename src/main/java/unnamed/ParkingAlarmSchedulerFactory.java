/*
 * Builds a new ParkingAlarmScheduler on each get(), taking the context and alarm manager from
 * their providers at that moment. The vehicle provider itself is passed on, not its value, so the
 * scheduler reads the selected vehicle each time it builds its alarm rather than once here.
 * Instances come only from create().
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import com.gm.gemini.model.Vehicle;

/**
 * Each get() builds an alarm scheduler; the selected vehicle is passed on as a provider.
 */
public final class ParkingAlarmSchedulerFactory implements Factory<ParkingAlarmScheduler> {
    private final Provider<Context> contextProvider;
    private final Provider<AlarmManager> alarmManagerProvider;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    @Override
    public ParkingAlarmScheduler get() {
        return new ParkingAlarmScheduler(contextProvider.get(), alarmManagerProvider.get(), vehicleProvider);
    }

    private ParkingAlarmSchedulerFactory(Provider<Context> contextProvider, Provider<AlarmManager> alarmManagerProvider, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        // These asserts check only when assertions are enabled; otherwise a null provider gets
        // through and fails only when it is used.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert alarmManagerProvider != null;
        this.alarmManagerProvider = alarmManagerProvider;
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
    }

    public static Factory<ParkingAlarmScheduler> create(Provider<Context> contextProvider, Provider<AlarmManager> alarmManagerProvider, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        return new ParkingAlarmSchedulerFactory(contextProvider, alarmManagerProvider, vehicleProvider);
    }
}

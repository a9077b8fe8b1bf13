package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.gm.gemini.model.Vehicle;
import com.gm.plugin.parking.util.TimerAlarmReceiver;

/**
 * Sets the alarm that tells the user the parking meter has run out, for the selected vehicle.
 */
public final class ParkingAlarmScheduler {
    private final Context context;
    private final AlarmManager alarmManager;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    public ParkingAlarmScheduler(Context context, AlarmManager alarmManager, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        this.context = context;
        this.alarmManager = alarmManager;
        this.vehicleProvider = vehicleProvider;
    }

    /** Sets the alarm to go off at the given time, replacing any set before. */
    public void schedule(long endMillis) {
        alarmManager.set(AlarmManager.RTC_WAKEUP, endMillis, alarm());
    }

    public void cancel() {
        alarmManager.cancel(alarm());
    }

    private PendingIntent alarm() {
        Intent intent = new Intent(context, TimerAlarmReceiver.class);
        OptionalValue<Vehicle> vehicle = vehicleProvider.get();
        if (vehicle.isPresent()) {
            intent.putExtra(TimerAlarmReceiver.EXTRA_VEHICLE_NAME, vehicle.get().getNickName());
        }
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}

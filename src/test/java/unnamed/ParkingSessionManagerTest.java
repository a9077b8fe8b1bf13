/*
 * Checks the parking meter timer through a real session manager wired to an alarm scheduler, a
 * timer, settings, a config source and a shared event bus. Timer state is written through
 * ParkingService into MapPreferences, so it stays in memory. setUp builds a fresh graph before
 * each test, so each test starts from an empty preference map. Each test drives the manager
 * through its public calls. It reads the effect back from the manager and from Robolectric's
 * shadow of the alarm manager.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import com.gm.gemini.model.ParkingLocation;
import com.gm.gemini.model.Vehicle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * The parking meter timer of a parked vehicle: starting it stores its end and sets the alarm,
 * stopping it clears both, a timer past its end has run out, and the chosen duration stays
 * between a quarter of an hour and twelve hours.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParkingSessionManagerTest {
    /**
     * The platform alarm service, kept so that its Robolectric shadow can be asked which alarms
     * are scheduled.
     */
    private AlarmManager alarmManager;
    private ParkingSettings settings;
    private ParkingSessionManager session;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The current vehicle is a proxy whose every method returns this one string.
        Provider<OptionalValue<Vehicle>> vehicle = InstanceFactory.create(OptionalValue.of(answering(Vehicle.class, "1G1FZ6S02L4100001")));
        // Every method of the data source returns the same ParkingLocation proxy, and every method
        // of that proxy returns 42.33.
        VehicleDataService dataSource = answering(VehicleDataService.class, answering(ParkingLocation.class, 42.33));
        EventBus eventBus = new EventBus();
        // ParkingService stores its values in MapPreferences, so end times written through
        // settings live only for this test; the other collaborators are passed as null.
        ParkingService parkingService = new ParkingService(new MapPreferences(), null, eventBus, dataSource, vehicle,
                null, null, null, null, null, null);
        settings = new ParkingSettings(dataSource, parkingService, vehicle);
        // The scheduler, settings and session share the same vehicle provider, and the session
        // shares the event bus with ParkingService.
        session = new ParkingSessionManager(new ParkingAlarmScheduler(app, alarmManager, vehicle), new DefaultParkingTimer(),
                new ConfigSourceImpl(), settings, eventBus);
    }

    @Test
    public void startingSetsTheAlarmAndStoppingClearsIt() {
        // 90 minutes lies inside the allowed range, so it is kept as given.
        session.setSelectedDuration(90);
        session.startTimer();
        assertTrue(session.isTimerRunning());
        // Integer division truncates, and a few milliseconds pass between start and read, so
        // 5,399,990 ms gives 89; 90 is accepted when no whole millisecond has passed yet.
        long minutesLeft = session.getRemaining().millis / 60000;
        assertTrue(minutesLeft == 89 || minutesLeft == 90);
        // Starting must schedule exactly one alarm.
        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());

        session.stopTimer();
        assertFalse(session.isTimerRunning());
        // A stopped timer has no end, so it does not count as expired either.
        assertFalse(session.hasTimerExpired());
        assertEquals(0, shadowOf(alarmManager).getScheduledAlarms().size());
    }

    @Test
    public void aTimerPastItsEndHasRunOut() {
        // An end time one second in the past, written straight into the settings without starting
        // the timer.
        settings.setTimerEndTime(new fse(System.currentTimeMillis() - 1000));
        assertFalse(session.isTimerRunning());
        assertTrue(session.hasTimerExpired());
        // Remaining time is clamped at zero rather than going negative.
        assertEquals(0, session.getRemaining().millis);
    }

    @Test
    public void durationStaysWithinItsBounds() {
        // Five minutes is below the quarter-hour floor, so it is raised to 15.
        session.setSelectedDuration(5);
        assertEquals(15, session.getSelectedDuration().getMinutes());
        // 1000 minutes is 16 h 40 min, which is capped to 12 h; the minutes check shows the cap is
        // exactly 12 h 0 min.
        session.setSelectedDuration(1000);
        assertEquals(12, session.getSelectedDuration().getHours());
        assertEquals(0, session.getSelectedDuration().getMinutes());
    }

    /** An implementation whose every method answers the given value. */
    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, final Object value) {
        // The proxy implements only the one given interface.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                // Arguments and method are ignored; equals, hashCode and toString are routed
                // through here too, so they also return the value.
                return value;
            }
        });
    }

    /** Preferences kept in a map. */
    private static final class MapPreferences implements SharedPreferenceFacade {
        /**
         * Each value is stored boxed, and each getter casts it back to the type of the put that
         * stored it.
         */
        private final Map<String, Object> values = new HashMap<>();

        @Override
        public boolean contains(String key) {
            return values.containsKey(key);
        }

        @Override
        public boolean getBoolean(String key, boolean defaultValue) {
            // A key stored with another put would make this cast throw ClassCastException.
            return values.containsKey(key) ? (Boolean) values.get(key) : defaultValue;
        }

        @Override
        public void putBoolean(String key, boolean value) {
            values.put(key, value);
        }

        @Override
        public String getString(String key, String defaultValue) {
            return values.containsKey(key) ? (String) values.get(key) : defaultValue;
        }

        @Override
        public void putString(String key, String value) {
            values.put(key, value);
        }

        @Override
        public void remove(String key) {
            values.remove(key);
        }

        @Override
        public void putLong(String key, long value) {
            values.put(key, value);
        }

        @Override
        public long getLong(String key) {
            // There is no default parameter for longs, so a missing key reads as 0.
            return values.containsKey(key) ? (Long) values.get(key) : 0;
        }
    }
}

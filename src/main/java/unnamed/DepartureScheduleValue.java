/*
 * Converts weekly departure times into BLE schedule entries once, at construction. Order and time
 * of day are kept, and each day becomes a number from Sunday = 1 to Saturday = 7.
 */
package unnamed;

import com.gm.gemini.model.DayOfWeek;
import com.gm.gemini.model.DepartureTime;
import com.gm.onstar.smrf.sdk.ble.data.BleDepartureScheduleTime;

import java.util.ArrayList;
import java.util.List;

public final class DepartureScheduleValue {
    /**
     * The reference is final, but the list it points to is a mutable ArrayList.
     */
    public final List<BleDepartureScheduleTime> scheduleTimes;

    public DepartureScheduleValue(List<DepartureTime> departureTimes) {
        this.scheduleTimes = toBleSchedule(departureTimes);
    }

    private static List<BleDepartureScheduleTime> toBleSchedule(List<DepartureTime> departureSchedule) {
        // An empty input gives an empty schedule; a null input throws NullPointerException at the
        // loop.
        List<BleDepartureScheduleTime> result = new ArrayList<>();
        for (DepartureTime departureScheduleTime : departureSchedule) {
            DayOfWeek dayOfWeek = departureScheduleTime.dayOfWeek;
            int bleDayOfWeek;
            // For example, WED becomes 4, and SUN becomes 1 rather than 7. A null day throws
            // NullPointerException here.
            switch (dayOfWeek) {
                case MON:
                    bleDayOfWeek = 2;
                    break;
                case TUE:
                    bleDayOfWeek = 3;
                    break;
                case WED:
                    bleDayOfWeek = 4;
                    break;
                case THU:
                    bleDayOfWeek = 5;
                    break;
                case FRI:
                    bleDayOfWeek = 6;
                    break;
                case SAT:
                    bleDayOfWeek = 7;
                    break;
                case SUN:
                    bleDayOfWeek = 1;
                    break;
                default:
                    // Any other day aborts the whole conversion, so no value is built.
                    throw new RuntimeException("Day of week has to be one of the standard seven days in week.");
            }
            result.add(new BleDepartureScheduleTime(bleDayOfWeek, departureScheduleTime.timeOfDay));
        }
        return result;
    }
}

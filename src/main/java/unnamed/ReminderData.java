package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The service reminders of a vehicle at a mileage: the inspection and the drive belt (each due at
 * a date and within a distance, in kilometres, and possibly overdue since a date) and the MOT test
 * (due at a date). Dates arrive as yyyy-MM-dd; a reminder the vehicle does not have is absent.
 */
public class ReminderData {
    public ReminderUnitData inspection;
    public ReminderUnitData driveBelt;
    public MotReminder mot;

    public static class ReminderUnitData {
        public String dueDate;
        public String overdueDate;
        public Distance distance;
    }

    public static class Distance {
        public long value;
    }

    public static class MotReminder {
        public String dueDate;
    }

    public final MotReminder getMotReminder() {
        return mot;
    }

    /**
     * True when the vehicle has none of the reminders.
     */
    final boolean isEmpty() {
        return inspection == null && driveBelt == null && mot == null;
    }

    public final Date getMotDueDate() {
        return mot == null ? null : parseDate(mot.dueDate);
    }

    public final Date getInspectionDueDate() {
        return inspection == null ? null : parseDate(inspection.dueDate);
    }

    public final Date getInspectionOverdueDate() {
        return inspection == null ? null : parseDate(inspection.overdueDate);
    }

    public final Date getDriveBeltDueDate() {
        return driveBelt == null ? null : parseDate(driveBelt.dueDate);
    }

    public final Date getDriveBeltOverdueDate() {
        return driveBelt == null ? null : parseDate(driveBelt.overdueDate);
    }

    /**
     * Null for a missing or unparsable date.
     */
    private static Date parseDate(String date) {
        if (StringUtils2.isEmpty(date)) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}

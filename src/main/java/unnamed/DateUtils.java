package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Utility class for formatting dates.
 */
public final class DateUtils {
    // FYI time formatters are also used for parsing/formatting
    public static final fvz timeFormat = fvy.a("HH:mm");
    public static final fvz timeSecondsFormat = fvy.a("HH:mm:ss");

    public static final fvz isoUtcFormat = fvy.a("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").a();
    public static final fvz isoUtcFormatMs = fvy.a("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    public static final fvz dateFormat = fvy.a("yyyy-MM-dd");
    public static final fvz longDateFormat = fvy.a("MMMMM dd, yyy");

    public static String formatIsoDate(long timestamp) {
        Date date = new Date(timestamp);
        // A new formatter per call avoids sharing a SimpleDateFormat across threads, and GMT makes
        // the literal 'Z' correct.
        DateFormat df =  new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));

        return df.format(date);
    }

    public static fse getStartOfWeek() {
        // Adding 7 before % 7 keeps the result at least 0; for i() in 0..6 it equals i().
        int daysBack = (fse.a().i() - 7 + 7) % 7;
        fse date = fse.a();
        // Step back to the first day of the week, then drop the time of day
        if (daysBack != 0) {
            date = date.minusDays(daysBack);
        }
        return new fse(date.f(), date.g(), date.h(), 0, 0);
    }

    /**
     * Midnight at the start of the date's week; weeks start on Sunday, as in getStartOfWeek.
     */
    public static fse startOfWeek(fse date) {
        fse start = date.minusDays(date.i() % 7);
        return new fse(start.f(), start.g(), start.h());
    }

    public static fse getEndOfWeek() {
        // For i() = 0 this gives 6, for i() = 6 it gives 0, and 0 skips the step.
        int daysAhead = (6 - fse.a().i() + 7) % 7;
        fse date = fse.a();
        if (daysAhead != 0) {
            date = date.plusDays(daysAhead);
        }
        return new fse(date.f(), date.g(), date.h());
    }

    public static String formatDateString(String time) {
        fse parsedTime = timeSecondsFormat.b(time);
        return timeFormat.a(parsedTime);
    }
}

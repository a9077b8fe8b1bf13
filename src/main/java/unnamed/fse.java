package unnamed;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * An instant in a time zone with its calendar fields (Joda-Time's DateTime) under its short name:
 * a() now, f() year, g() month, h() day of month, i() day of week (1 Monday to 7 Sunday),
 * j() hour, k() minute, l() toDate, b(pattern) toString(pattern). Serializable, so it travels as an
 * intent extra; its callers also name it DateParser and DateTimeValue.
 */
public final class fse implements Serializable {
    public final long millis;
    private final TimeZone zone;
    public final Chronology chronology = new Chronology();

    private fse(long millis, TimeZone zone) {
        this.millis = millis;
        this.zone = zone;
    }

    /**
     * The instant of a Long (milliseconds), Date, Calendar or ISO 8601 text ("2019-05-01",
     * "2019-05-01T10:00:00", "2019-05-01T10:00:00.000Z"), in the default zone or the calendar's.
     */
    public fse(Object instant) {
        this(toMillis(instant), instant instanceof Calendar
                ? ((Calendar) instant).getTimeZone() : TimeZone.getDefault());
    }

    public fse(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour) {
        this(fieldsToMillis(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour), TimeZone.getDefault());
    }

    /** Midnight at the start of the given day. */
    public fse(int year, int monthOfYear, int dayOfMonth) {
        this(year, monthOfYear, dayOfMonth, 0, 0);
    }

    /** now */
    public static fse a() {
        return new fse(System.currentTimeMillis(), TimeZone.getDefault());
    }

    /** now */
    public static fse now() {
        return a();
    }

    /** now */
    public static fse getInstance() {
        return a();
    }

    /** parse of ISO 8601 text, as the String constructor */
    public static fse parse(String text) {
        return new fse(text);
    }

    /** parse */
    public static fse a(String text, fvz formatter) {
        return formatter.b(text);
    }

    static fse of(long millis, TimeZone zone) {
        return new fse(millis, zone);
    }

    private static long toMillis(Object instant) {
        if (instant instanceof Number) {
            return ((Number) instant).longValue();
        }
        if (instant instanceof Date) {
            return ((Date) instant).getTime();
        }
        if (instant instanceof Calendar) {
            return ((Calendar) instant).getTimeInMillis();
        }
        if (instant instanceof fse) {
            return ((fse) instant).millis;
        }
        if (instant instanceof String) {
            String text = (String) instant;
            try {
                return OffsetDateTime.parse(text).toInstant().toEpochMilli();
            } catch (DateTimeParseException notOffset) {
                try {
                    return LocalDateTime.parse(text).atZone(TimeZone.getDefault().toZoneId()).toInstant().toEpochMilli();
                } catch (DateTimeParseException notLocal) {
                    try {
                        return LocalDate.parse(text).atStartOfDay(TimeZone.getDefault().toZoneId()).toInstant().toEpochMilli();
                    } catch (DateTimeParseException notDate) {
                        // Text that is no date is rejected as an illegal argument, which callers catch.
                        throw new IllegalArgumentException("No instant in " + text, notDate);
                    }
                }
            }
        }
        throw new IllegalArgumentException("No instant in " + instant);
    }

    private static long fieldsToMillis(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, monthOfYear - 1, dayOfMonth, hourOfDay, minuteOfHour, 0);
        return calendar.getTimeInMillis();
    }

    private Calendar calendar() {
        Calendar calendar = Calendar.getInstance(zone);
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /** year */
    public int f() {
        return calendar().get(Calendar.YEAR);
    }

    /** month of year, 1 to 12 */
    public int g() {
        return calendar().get(Calendar.MONTH) + 1;
    }

    /** day of month */
    public int h() {
        return calendar().get(Calendar.DAY_OF_MONTH);
    }

    /** day of week, 1 Monday to 7 Sunday */
    public int i() {
        int day = calendar().get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }

    /** hour of day */
    public int j() {
        return calendar().get(Calendar.HOUR_OF_DAY);
    }

    /** minute of hour */
    public int k() {
        return calendar().get(Calendar.MINUTE);
    }

    /** toDate */
    public Date l() {
        return new Date(millis);
    }

    /** toString(pattern) */
    public String b(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(zone);
        return format.format(new Date(millis));
    }

    public TimeZone getZone() {
        return zone;
    }

    public long getMillis() {
        return millis;
    }

    public fse plusDays(int days) {
        Calendar calendar = calendar();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new fse(calendar.getTimeInMillis(), zone);
    }

    public fse minusDays(int days) {
        return plusDays(-days);
    }

    public fse withMillis(long newMillis) {
        return new fse(newMillis, zone);
    }

    /** The same instant seen in another zone. */
    public fse withTimeZone(TimeZone timeZone) {
        return new fse(millis, timeZone);
    }

    public boolean isAfter(long instant) {
        return millis > instant;
    }

    public boolean isAfter(fse other) {
        return millis > other.millis;
    }

    public boolean isBefore(fse other) {
        return millis < other.millis;
    }

    /**
     * The calendar arithmetic of this date's fields (Joda-Time's Chronology): hours() adds hours
     * to an instant.
     */
    public static final class Chronology implements Serializable {
        public HoursField hours() {
            return new HoursField();
        }
    }

    /**
     * Adds whole hours to an instant in milliseconds.
     */
    public static final class HoursField {
        public long add(long instant, int hours) {
            return instant + hours * 3600000L;
        }
    }
}

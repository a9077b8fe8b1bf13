package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Prints and parses fse dates by a pattern (Joda-Time's DateTimeFormatter) under its short name:
 * a() withZoneUTC, a(date) print (format), b(text) parseDateTime (parse).
 */
public final class fvz {
    private final String pattern;
    private final TimeZone zone;

    fvz(String pattern, TimeZone zone) {
        this.pattern = pattern;
        this.zone = zone;
    }

    private SimpleDateFormat format(TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(timeZone);
        return format;
    }

    /** withZoneUTC */
    public fvz a() {
        return new fvz(pattern, TimeZone.getTimeZone("UTC"));
    }

    /** print, in this formatter's zone or else the date's. */
    public String a(fse date) {
        return format(zone != null ? zone : date.getZone()).format(new Date(date.getMillis()));
    }

    /** print */
    public String format(fse date) {
        return a(date);
    }

    /** parseDateTime */
    public fse parse(String text) {
        return b(text);
    }

    /** parseDateTime; text that does not fit the pattern throws IllegalArgumentException. */
    public fse b(String text) {
        TimeZone timeZone = zone != null ? zone : TimeZone.getDefault();
        try {
            return fse.of(format(timeZone).parse(text).getTime(), timeZone);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Invalid format: \"" + text + "\"", e);
        }
    }
}

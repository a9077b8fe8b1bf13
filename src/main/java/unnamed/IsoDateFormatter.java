package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads the ISO 8601 times the vehicle service sends (such as "2019-05-01T13:45:10.000Z") and
 * turns 24-hour times into 12-hour ones.
 */
public final class IsoDateFormatter {
    private static final String[] ISO_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss"};

    private IsoDateFormatter() {
    }

    /**
     * Times without a zone are read as UTC.
     */
    public static Calendar parseIso8601Date(String text) throws ParseException {
        for (String pattern : ISO_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            try {
                Date date = format.parse(text);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                return calendar;
            } catch (ParseException e) {
                // the next pattern may fit
            }
        }
        throw new ParseException("Not an ISO 8601 time: " + text, 0);
    }

    /**
     * "13:45" gives "1:45 PM"; text that is not an "HH:mm" time is returned unchanged.
     */
    public static String convert24HrTo12HrTime(String time) {
        try {
            Date date = new SimpleDateFormat("HH:mm", Locale.US).parse(time);
            return new SimpleDateFormat("h:mm a", Locale.US).format(date);
        } catch (ParseException e) {
            return time;
        }
    }
}

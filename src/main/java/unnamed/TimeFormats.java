package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The two forms of a time of day: as the vehicle sends it ("07:30") and as it is shown
 * ("7:30 AM"). Times are read and written in UTC, so no daylight saving shift applies.
 */
public final class TimeFormats {
    public static final Format TimeFormatter = new Format("HH:mm");
    public static final Format TimeParser = new Format("h:mm a");

    private TimeFormats() {
    }

    /**
     * Reads and writes times of day in one pattern.
     */
    public static final class Format {
        private final String pattern;

        Format(String pattern) {
            this.pattern = pattern;
        }

        /**
         * Throws IllegalArgumentException for text not in this form.
         */
        public fse parse(String time) {
            try {
                return new fse(format().parse(time).getTime());
            } catch (ParseException e) {
                throw new IllegalArgumentException("Not a time of day: " + time, e);
            }
        }

        public String format(fse time) {
            return format().format(new Date(time.millis));
        }

        private SimpleDateFormat format() {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format;
        }
    }
}

package unnamed;

import android.content.Context;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

public final class DateTimeFormatHelper {

    /**
     * Null marks a style built from two other styles; formatDateTime compares it by reference.
     */
    private static final String NO_PATTERN = null;

    private final Context context;
    private final LocaleProvider settings;
    private DateFormat dateFormat, timeFormat;

    public DateTimeFormatHelper(Context context, LocaleProvider settings) {
        this.context = context;
        this.settings = settings;
    }

    /**
     * Always gives exactly decimalPlaces fraction digits, rounded half up, with default-locale
     * separators. For example, 1.25 at 1 place gives 1.3 in an English locale.
     */
    public static String formatDecimal(final double latitude, final int decimalPlaces) {
        NumberFormat decimalFormat = DecimalFormat.getInstance(Locale.getDefault());
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        decimalFormat.setMaximumFractionDigits(decimalPlaces);
        decimalFormat.setMinimumFractionDigits(decimalPlaces);
        return decimalFormat.format(latitude);
    }

    /**
     * Formats the date with the pattern of the given style, using the default locale.
     *
     * @param dateTime the date to format
     * @param formatStyle style defining the pattern to be used
     * @return the formatted date
     */
    @Deprecated
    public final String formatDateTime(fse dateTime, DateFormatStyle formatStyle) {
        String s;
        String pattern = formatStyle.pattern;
        // TIME_DATE_STRING_FORMAT recurses for the time and date styles and joins them with a
        // space.
        if (pattern == NO_PATTERN) {
            s = String.format("%s %s",
                    formatDateTime(dateTime, DateFormatStyle.TIME_STRING_FORMAT),
                    formatDateTime(dateTime, DateFormatStyle.DATE_STRING_FORMAT));
        } else {
            // The style pattern names the date and time styles ("S" short, "-" none), in the
            // default locale.
            DateFormat formatter = pattern.charAt(0) == '-'
                    ? DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
                    : pattern.charAt(1) == '-' ? DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
                    : DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
            formatter.setTimeZone(dateTime.getZone());
            s = formatter.format(dateTime.l());
        }
        return s;
    }

    /**
     * This method will select the correct date, date/time, or time format to use,
     * based on whether user has selected 12/24-hr system settings and Locale.
     *
     * @param dateTime the date/time to format
     * @param formatStyle style of the format, based on the date/time format
     * @return the formatted date/time
     */
    public final String formatWithStyle(fse dateTime, DateFormatStyle formatStyle) {
        String date = "";
        // Re-read on every call so the current 12/24-hour setting applies. formatDate and
        // formatTime use these fields, so they must be set first.
        dateFormat = android.text.format.DateFormat.getDateFormat(context);
        timeFormat = android.text.format.DateFormat.getTimeFormat(context);

        switch (formatStyle) {
            case DATE_STRING_FORMAT:
                date = formatDate(dateTime);
                break;

            case TIME_STRING_FORMAT:
                date = formatTime(dateTime);
                break;

            case DATE_TIME_STRING_FORMAT:
                date = String.format("%s %s", formatDate(dateTime), formatTime(dateTime));
                break;

            case TIME_DATE_STRING_FORMAT:
                date = String.format("%s %s", formatTime(dateTime), formatDate(dateTime));
                break;

            // A style not listed gives an empty string.
            default:
                break;
        }

        return date;
    }

    private String formatDate(fse dateTime) {
        java.util.Date date = new java.util.Date(dateTime.millis);
        return dateFormat.format(date);
    }

    private String formatTime(fse dateTime) {
        java.util.Date date = new java.util.Date(dateTime.millis);
        return timeFormat.format(date);
    }

    public enum DateFormatStyle {
        DATE_STRING_FORMAT("S-"),
        TIME_STRING_FORMAT("-S"),
        DATE_TIME_STRING_FORMAT("SS"),
        TIME_DATE_STRING_FORMAT(NO_PATTERN);

        final String pattern;

        DateFormatStyle(String pattern) {
            this.pattern = pattern;
        }
    }

}

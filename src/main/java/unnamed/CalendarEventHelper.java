package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.support.v4.content.ContextCompat;

import java.util.Date;

/**
 * The calendar event of the appointment being added: its start and end, title and location, set
 * by the detail screen before it asks whether the device calendar already holds such an event.
 */
public final class CalendarEventHelper {
    static Date startDate;
    static long endTime;
    static String title;
    static String location;

    private CalendarEventHelper() {
    }

    /**
     * True when the calendar holds an event with this title starting at this time. Without the
     * read permission nothing can be found.
     */
    static boolean eventExists(Context context) {
        return getEventId(context) != -1L;
    }

    /**
     * The id of the first matching event, or -1 when there is none.
     */
    static long getEventId(Context context) {
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR") != 0) {
            return -1L;
        }
        Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID},
                CalendarContract.Events.TITLE + " = ? AND " + CalendarContract.Events.DTSTART + " = ?",
                new String[]{title, String.valueOf(startDate.getTime())}, null);
        if (cursor == null) {
            return -1L;
        }
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : -1L;
        } finally {
            cursor.close();
        }
    }
}

package unnamed;

/**
 * Departure times as the vehicle reports them, one entry per day.
 */
public final class DepartureSchedules {

    private DepartureSchedules() {
    }

    /**
     * One day's departure: day 1 Sunday to 7 Saturday, time in minutes after midnight.
     */
    public static final class Entry {
        public final int day;
        public final int time;

        public Entry(int day, int time) {
            this.day = day;
            this.time = time;
        }
    }
}

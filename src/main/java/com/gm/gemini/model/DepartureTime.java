package com.gm.gemini.model;

/**
 * One planned departure of a charging schedule: a day and a time of day. Two departure times are
 * equal when day and time are.
 */
public class DepartureTime {
    public final DayOfWeek dayOfWeek;
    public final String timeOfDay;

    public DepartureTime(DayOfWeek dayOfWeek, String timeOfDay) {
        this.dayOfWeek = dayOfWeek;
        this.timeOfDay = timeOfDay;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DepartureTime)) {
            return false;
        }
        DepartureTime other = (DepartureTime) o;
        return dayOfWeek == other.dayOfWeek
                && (timeOfDay == null ? other.timeOfDay == null : timeOfDay.equals(other.timeOfDay));
    }

    @Override
    public int hashCode() {
        return 31 * (dayOfWeek == null ? 0 : dayOfWeek.hashCode()) + (timeOfDay == null ? 0 : timeOfDay.hashCode());
    }
}

package com.gm.gemini.model;

/**
 * A stored planned departure of a vehicle: day, time, the channel it came from and its position
 * in the week.
 */
public interface DepartureTimeElement extends ModelBaseIface {
    DayOfWeek getDayOfWeek();

    String getTime();

    String getChannel();

    Integer getPosition();
}

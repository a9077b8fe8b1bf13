/*
 * Stores planned departure times for each vehicle: the day of the week, the time as a string, a
 * channel and a position. No column is unique, so each save adds a row instead of replacing one.
 * The constructor copies every field from the source, including its created and updated times.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.DayOfWeek;
import com.gm.gemini.model.DepartureTimeElement;

/**
 * Table of the planned departure times of each vehicle, one row per update; the newest row of a
 * position is the current time of that day.
 */
@Table(name = "departure_times")
public class PersistedDepartureTime extends PersistedBase implements DepartureTimeElement {
    /**
     * Neither this column nor any other is unique, so rows for the same vehicle, day and position
     * accumulate.
     */
    @Column(name = "vehicle")
    public PersistedVehicle vehicle;

    @Column(name = "day")
    private DayOfWeek day;

    @Column(name = "time")
    private String time;

    @Column(name = "channel")
    private String channel;

    /**
     * A boxed Integer, so a source without a position yields a null column.
     */
    @Column(name = "position")
    private Integer position;

    public PersistedDepartureTime() {
    }

    public PersistedDepartureTime(DepartureTimeElement element, PersistedVehicle vehicle) {
        this.vehicle = vehicle;
        day = element.getDayOfWeek();
        time = element.getTime();
        channel = element.getChannel();
        position = element.getPosition();
        created = element.getCreated();
        // Timestamps are copied from the source rather than stamped with the current time.
        updated = element.getUpdated();
    }

    @Override
    public DayOfWeek getDayOfWeek() {
        return day;
    }

    @Override
    public String getTime() {
        return time;
    }

    @Override
    public String getChannel() {
        return channel;
    }

    @Override
    public Integer getPosition() {
        return position;
    }
}

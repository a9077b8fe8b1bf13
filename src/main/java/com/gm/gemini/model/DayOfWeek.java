package com.gm.gemini.model;

/**
 * Days of a departure or commute schedule, Monday first.
 */
public enum DayOfWeek {
    MON,
    TUE,
    WED,
    THU,
    FRI,
    SAT,
    SUN
}

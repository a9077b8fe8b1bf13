package com.gm.gemini.model;

import unnamed.fse;
import unnamed.TimerDuration;

/**
 * Defines the interface that must be implemented by the class that handles the timer data.
 */
public interface TimerDataSource {

    /**
     * Clears existing timer data.
     */
    void clearTimer();

    /**
     * Gets the remaining timer duration.
     * @return Duration of the remaining timer data.
     */
    TimerDuration getRemainingTimerDuration();

    /**
     * Determines whether any saved timer data exists.
     * @return true if saved timer data exists, false otherwise.
     */
    boolean hasSavedTimerData();

    /**
     * Determines whether the timer is currently running.
     * @return True if the timer is currently running, false otherwise.
     */
    boolean isTimerRunning();

    /**
     * Sets the remaining time for the timer.
     * @param remainingTimerDuration {@link TimerDuration} indicating how much time remains on
     *                                                    the timer.
     */
    void setRemainingTimerDuration(TimerDuration remainingTimerDuration);

    /**
     * Sets the timer end time.
     * @param dateParser Utility for formatting timer data
     */
    void setTimerEndTime(fse dateParser);
}

package com.gm.gemini.model;

/**
 * When a vehicle request of a type last completed.
 */
public interface CommandCompletionTime extends ModelBaseIface {
    String getRequestType();

    long getRequestCompleteTime();
}

package com.gm.gemini.model;

/**
 * States of a vehicle request, from requesting to its end.
 */
public enum VehicleRequestState {
    REQUESTING,
    IN_PROGRESS,
    SUCCEEDED,
    FAILED,
    CANCELLED;

    public static boolean isSucceeded(VehicleRequestState state) {
        return state == SUCCEEDED;
    }

    public static boolean isFailed(VehicleRequestState state) {
        return state == FAILED;
    }
}

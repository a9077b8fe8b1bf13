/*
 * Holds one vehicle request as an immutable value and returns exactly what its constructor
 * received through the VehicleRequest getters. The only exception is getId, which returns null in
 * every case, so instances carry no database identity.
 */
package com.gm.gemini.model;

import unnamed.AuthProvider;

public class VehicleRequestPojo implements VehicleRequest {

    private final Vehicle vehicle;
    private final VehicleCommand type;
    private final VehicleRequestState state;
    private final String requestId;
    /**
     * Times are primitive longs and so can never be null; their unit and epoch are whatever the
     * caller passed in.
     */
    private final long submissionTime;
    private final long completeTime;

    private final FailureType failureType;
    /**
     * Boxed and possibly null, unlike the times, so callers must check it before unboxing.
     */
    private final Integer onsCode;
    private final String onsSubCode;
    private final AuthProvider channelType;

    /**
     * No argument is validated: null references are stored as given and come back unchanged from
     * the getters.
     */
    public VehicleRequestPojo(Vehicle vehicle, VehicleCommand type, VehicleRequestState state,
                              String requestId, long submissionTime, long completeTime,
                              FailureType failureType, Integer onsCode, String onsSubCode, AuthProvider channelType) {
        this.vehicle = vehicle;
        this.type = type;
        this.state = state;
        this.requestId = requestId;
        this.submissionTime = submissionTime;
        this.completeTime = completeTime;
        this.failureType = failureType;
        this.onsCode = onsCode;
        this.onsSubCode = onsSubCode;
        this.channelType = channelType;
    }

    @Override
    public Vehicle getVehicle() {
        return vehicle;
    }

    @Override
    public VehicleCommand getRequestType() {
        return type;
    }

    @Override
    public VehicleRequestState getRequestState() {
        return state;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    /**
     * Always null, because this object has no database id; unboxing the result or using it as a
     * key would fail.
     */
    @Override
    public Long getId() {
        return null;
    }

    @Override
    public long getRequestCompleteTime() {
        return completeTime;
    }

    @Override
    public long getRequestSubmissionTime() {
        return submissionTime;
    }

    @Override
    public FailureType getFailureType() { return failureType; }

    @Override
    public Integer getOnsCode() {
        return onsCode;
    }

    @Override
    public String getOnsSubCode() {
        return onsSubCode;
    }

    @Override
    public AuthProvider getChannelType() {
        return channelType;
    }
}

package com.gm.gemini.model;

import unnamed.AuthProvider;

/**
 * Data types that store information about a remote key fob request
 */
public interface VehicleRequest {
    /**
     * Gets the vehicle on which this request was made.
     *
     * @return the vehicle on which this request was made
     */
    Vehicle getVehicle();

    /**
     * Gets the type of the request, i.e. lock, unlock, etc.
     *
     * @return the type of request
     */
    VehicleCommand getRequestType();

    /**
     * Gets the request state of the request.
     *
     * @return the request state
     */
    VehicleRequestState getRequestState();

    /**
     * Gets the request id of the request.
     *
     * @return the request id
     */
    String getRequestId();

    /**
     * Gets the database id field for this request.
     *
     * @return the database id field for this request.
     */
    Long getId();

    /**
     * These times are primitive longs and can never be null, unlike the boxed id and ONS code.
     */
    long getRequestCompleteTime();

    long getRequestSubmissionTime();

    public FailureType getFailureType();
    /**
     * A boxed Integer, so it may be null; unboxing it without a check throws NullPointerException.
     */
    public Integer getOnsCode();
    public String getOnsSubCode();


    /**
     * Returns the Auth Provider
     * @return the auth provider that initiated this request
     */
    public AuthProvider getChannelType();

}

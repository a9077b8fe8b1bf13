/*
 * Stores a request sent to a vehicle: what was asked, its state and request id, its submission and
 * completion times, the failure kind and codes, and the channel it went through. The constructor
 * copies all of these from any VehicleRequest and stamps the row times, and the public fields and
 * getters return them unchanged.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.FailureType;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.model.VehicleRequestState;

import unnamed.AuthProvider;

/**
 * Table of the requests sent to each vehicle (remote commands and data requests) and how they
 * went.
 */
@Table(name = "remotecommand")
public class PersistedVehicleRequest extends PersistedBase implements VehicleRequest {
    /**
     * Not unique, so each saved request adds a row, and a vehicle's requests are all rows
     * referring to it.
     */
    @Column(name = "vehicle")
    public PersistedVehicle vehicle;

    @Column(name = "requestType")
    public VehicleCommand requestType;

    /**
     * The Java field is named requestStatus, but the column and the getter use requestState.
     */
    @Column(name = "requestState")
    public VehicleRequestState requestStatus;

    @Column(name = "requestId")
    public String requestId;

    /**
     * Copied from the source as a long in whatever unit the source uses, separate from the row's
     * created time.
     */
    @Column(name = "submissionTime")
    public long submissionTime;

    @Column(name = "completeTime")
    public long completeTime;

    @Column(name = "failureType")
    public FailureType failureType;

    /**
     * An Integer rather than an int, so a missing code stays null instead of becoming 0.
     */
    @Column(name = "onsCode")
    public Integer onsCode;

    @Column(name = "onsSubCode")
    public String onsSubCode;

    @Column(name = "channelType")
    public AuthProvider channelType;

    public PersistedVehicleRequest() {
    }

    public PersistedVehicleRequest(VehicleRequest request, PersistedVehicle vehicle) {
        this.vehicle = vehicle;
        requestType = request.getRequestType();
        requestStatus = request.getRequestState();
        requestId = request.getRequestId();
        submissionTime = request.getRequestSubmissionTime();
        completeTime = request.getRequestCompleteTime();
        failureType = request.getFailureType();
        onsCode = request.getOnsCode();
        onsSubCode = request.getOnsSubCode();
        channelType = request.getChannelType();
        // A single clock read, so created and updated start equal.
        long now = System.currentTimeMillis();
        created = now;
        updated = now;
    }

    @Override
    public PersistedVehicle getVehicle() {
        return vehicle;
    }

    @Override
    public VehicleCommand getRequestType() {
        return requestType;
    }

    @Override
    public VehicleRequestState getRequestState() {
        return requestStatus;
    }

    @Override
    public String getRequestId() {
        return requestId;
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
    public FailureType getFailureType() {
        return failureType;
    }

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

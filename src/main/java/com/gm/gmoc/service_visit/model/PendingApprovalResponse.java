package com.gm.gmoc.service_visit.model;

/**
 * The visit after the answer was recorded.
 */
public class PendingApprovalResponse {
    public int visitTrackingId;
    public String status;
}

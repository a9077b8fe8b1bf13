package com.gm.gmoc.service_visit.model;

import java.util.List;

/**
 * The service visits of one owner's vehicle, the current one first.
 */
public class ServiceVisitListResponse {
    public List<ServiceVisitResponse> serviceVisits;
}

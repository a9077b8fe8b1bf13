/*
 * Retrofit interface for service visits. The two GETs return RxJava Observables, which send their
 * requests when subscribed. The approval POST runs asynchronously and reports through its
 * callback.
 */
package com.gm.gmoc.service_visit;

import com.gm.gmoc.service_visit.model.PendingApprovalRequest;
import com.gm.gmoc.service_visit.model.PendingApprovalResponse;
import com.gm.gmoc.service_visit.model.ServiceVisitListResponse;
import com.gm.gmoc.service_visit.model.ServiceVisitResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

import rx.Observable;

/**
 * Service visits interface
 */
public interface ServiceVisitService {

    @GET("/account/retrieveServiceVisits/{vin}/{email}")
    Observable<ServiceVisitListResponse> getServiceVisitList(@Path("email") String email, @Path("vin") String vin);

    @GET("/account/retrieveServiceVisits/{visitTrackingId}")
    Observable<ServiceVisitResponse> getServiceVisit(@Path("visitTrackingId") int visitTrackingId);

    @POST("/account/remoteServiceApproval")
    void setPendingApprovalRequest(@Body PendingApprovalRequest approval, Callback<PendingApprovalResponse> pendingApprovalResponseCallback);

}

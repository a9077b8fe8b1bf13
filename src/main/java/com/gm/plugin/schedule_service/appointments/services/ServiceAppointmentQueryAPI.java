package com.gm.plugin.schedule_service.appointments.services;

import com.gm.plugin.schedule_service.model.VisitsWrapperResponse;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;
import rx.Observable;

/**
 * The service-lane visits of one customer.
 */
public interface ServiceAppointmentQueryAPI {

    /**
     * The visits of the customer (global customer id) from the given day (yyyy-MM-dd) on.
     */
    @GET("/customers/{customerId}/visits")
    Observable<VisitsWrapperResponse> queryServiceLane(@Path("customerId") String customerId, @Query("fromDate") String fromDate);
}

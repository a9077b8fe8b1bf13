package com.gm.plugin.schedule_service.appointments.services;

import retrofit.client.Response;
import retrofit.http.DELETE;
import retrofit.http.Path;
import retrofit.http.Query;
import rx.Observable;

/**
 * Cancels a booked service visit at its dealership.
 */
public interface ServiceAppointmentCancelAPI {

    /**
     * The dealership by BAC code, the visit by record locator, and the customer's reason (may be
     * empty). Completes once the visit is cancelled.
     */
    @DELETE("/dealerships/{dealershipId}/appointments/{visitId}")
    Observable<Response> cancelAppointment(@Path("dealershipId") String dealershipId, @Path("visitId") String visitId, @Query("reason") String reason);
}

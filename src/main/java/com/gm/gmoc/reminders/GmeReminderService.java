/*
 * Asynchronous Retrofit GET for service reminders. The VIN and mileage go into the path and the
 * country goes into the query string.
 */
package com.gm.gmoc.reminders;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

import unnamed.ReminderData;

public interface GmeReminderService {

	@GET("/servicereminder/{vin}/{mileage}")
	void getReminders(@Path("vin") final String vin,
			@Path("mileage") final String mileage,
			@Query("country") final String country, Callback<ReminderData> callback);

}

package com.gm.gmoc.recall;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * The European recall service: the open recalls of one vehicle.
 */
public interface GmeRecallService {

	/**
	 * The VIN is a path segment and the country a query parameter. The result arrives
	 * asynchronously through the callback.
	 */
	@GET("/recall/{vin}")
	void getRecalls(@Path("vin") final String vin, @Query("country") final String country,
			Callback<RecallResponse> callback);

	/**
	 * The open recalls of the vehicle, by their titles; empty when there are none.
	 */
	final class RecallResponse {
		public String[] recalls;
	}
}

package unnamed;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * The account service: an account's details, subscribers and vehicles, and the notification
 * preferences of one of its vehicles. Every call carries the signed-in user's access token.
 */
public interface AccountApi {
    @GET("/api/v1/accounts/{accountNo}")
    void getAccount(@Path("accountNo") String accountNo, Callback<AccountResponse> callback);

    /**
     * Changes the account and answers with the account as it now is.
     */
    @PUT("/api/v1/accounts/{accountNo}")
    void updateAccount(@Path("accountNo") String accountNo, @Body AccountUpdateRequest request,
                       Callback<AccountResponse> callback);

    @GET("/api/v1/accounts/{accountNo}/subscribers")
    void getSubscribers(@Path("accountNo") String accountNo, @Query("type") String subscriberType,
                        @Query("countryCode") String countryCode, Callback<SubscribersResponse> callback);

    @GET("/api/v1/accounts/{accountNo}/vehicles")
    void getVehicles(@Path("accountNo") String accountNo, Callback<VehiclesResponse> callback);

    @GET("/api/v1/accounts/{accountNo}/vehicles/{vin}/notifications")
    void getNotificationPreferences(@Path("accountNo") String accountNo, @Path("vin") String vin,
                                    Callback<NotificationSettings> callback);

    /**
     * Changes the events named in the settings and answers with all of the vehicle's settings.
     */
    @PUT("/api/v1/accounts/{accountNo}/vehicles/{vin}/notifications")
    void setNotificationPreferences(@Path("accountNo") String accountNo, @Path("vin") String vin,
                                    @Body NotificationSettings settings, Callback<NotificationSettings> callback);
}

/*
 * Declares the vehicle service's REST endpoints as a Retrofit interface, whose generated proxy
 * turns each annotated method into an HTTP request built from the path template, path and query
 * parameters, headers and a serialized body. Most endpoints come in pairs: a blocking method that
 * returns the parsed body on the calling thread, and an Rx method whose Observable sends the
 * request only when it is subscribed. Nothing here holds state, so each call stands alone, and the
 * order between sending a command and polling its request is left to the callers.
 */
package unnamed;

import com.gm.onstar.sdk.request.AlertRequest;
import com.gm.onstar.sdk.request.UpdateVehicleDetailRequest;

import java.util.Map;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;
import rx.Observable;

/**
 * The vehicle service's HTTP API, below the versioned service URL (".../v1"). Remote commands are
 * posted to ".../vehicles/{vin}/commands/{command}" and answer with a command response whose URL
 * names the request, polled at ".../vehicles/{vin}/requests/{id}". The calls that may be answered
 * by push send the Push-Request header and return the raw response, so its headers can be read.
 * Calls that are not observable throw ServiceFailureException for a failure answer and
 * ServiceErrorException for every other error.
 */
public interface VehicleCommandService {
    /**
     * This header name is shared by every Rx command method that takes a push argument, and the
     * caller supplies its value. Retrofit leaves a header out of the request when its parameter is
     * null, so passing null sends the command without this header.
     */
    String PUSH_REQUEST = "Push-Request";

    /**
     * Each map entry becomes one query parameter, with the Boolean written as true or false.
     * Callers can therefore vary the selection without new methods. The blocking and Rx forms
     * share this URL and must change together.
     */
    @GET("/account/vehicles/{vin}")
    Vehicle2 getVehicle(@Path("vin") String vin, @QueryMap Map<String, Boolean> parameters) throws ServiceFailureException, ServiceErrorException;

    @GET("/account/vehicles/{vin}")
    Observable<Vehicle2> getVehicleRx(@Path("vin") String vin, @QueryMap Map<String, Boolean> parameters);

    /**
     * This uses the same vehicle path as the read above, but with PUT and a serialized request
     * body. The EmptyResponse return type means the caller only learns whether the update
     * succeeded or failed.
     */
    @PUT("/account/vehicles/{vin}")
    EmptyResponse updateVehicleDetail(@Path("vin") String vin, @Body UpdateVehicleDetailRequest request) throws ServiceFailureException, ServiceErrorException;

    @PUT("/account/vehicles/{vin}")
    Observable<EmptyResponse> updateVehicleDetailRx(@Path("vin") String vin, @Body UpdateVehicleDetailRequest request);

    /**
     * This is a DELETE on the vehicle path. Because the Rx form defers the request until
     * subscription, an Observable that is never subscribed deletes nothing.
     */
    @DELETE("/account/vehicles/{vin}")
    EmptyResponse deleteVehicle(@Path("vin") String vin) throws ServiceFailureException, ServiceErrorException;

    @DELETE("/account/vehicles/{vin}")
    Observable<EmptyResponse> deleteVehicleRx(@Path("vin") String vin);

    /**
     * This endpoint has only an Rx form and returns the raw response, so the caller parses the
     * body itself. The flag is a primitive boolean, so the query parameter is always sent, as true
     * or false.
     */
    @GET("/account/vehicles/{vin}/capabilities")
    Observable<Response> getVehicleCapabilities(@Path("vin") String vin, @Query("capabilityDirectory") boolean capabilityDirectoryEnabled);

    /**
     * The request id is a path segment, so Retrofit URL-encodes it. The units value is passed
     * through as given, and a null value leaves the parameter out of the URL entirely.
     */
    @GET("/account/vehicles/{vin}/requests/{requestId}")
    CommandResponse2 getVehicleRequest(@Path("vin") String vin, @Path("requestId") String requestId, @Query("units") String units) throws ServiceFailureException, ServiceErrorException;

    @GET("/account/vehicles/{vin}/requests/{requestId}")
    Observable<CommandResponse2> getVehicleRequestRx(@Path("vin") String vin, @Path("requestId") String requestId, @Query("units") String units);

    /**
     * Unlike its Rx counterpart, the blocking form sends no Push-Request header, and its body is
     * parsed straight into a CommandResponse2 rather than returned raw.
     */
    @POST("/account/vehicles/{vin}/commands/lockDoor")
    CommandResponse2 requestLockDoorCommand(@Path("vin") String vin, @Body LockDoorRequest request) throws ServiceFailureException, ServiceErrorException;

    @POST("/account/vehicles/{vin}/commands/lockDoor")
    Observable<Response> requestLockDoorCommandRx(@Path("vin") String vin, @Header(PUSH_REQUEST) String push, @Body LockDoorRequest request);

    /**
     * Unlock has only the Rx form, so there is no blocking way to send it through this interface.
     */
    @POST("/account/vehicles/{vin}/commands/unlockDoor")
    Observable<Response> requestUnlockDoorCommandRx(@Path("vin") String vin, @Header(PUSH_REQUEST) String push, @Body UnlockDoorRequest request);

    /**
     * EmptyCommandRequest is the body for commands that take no arguments. It still goes out as a
     * POST body, like the command requests that do take arguments.
     */
    @POST("/account/vehicles/{vin}/commands/start")
    CommandResponse2 requestStartCommand(@Path("vin") String vin, @Body EmptyCommandRequest request) throws ServiceFailureException, ServiceErrorException;

    @POST("/account/vehicles/{vin}/commands/start")
    Observable<Response> requestStartCommandRx(@Path("vin") String vin, @Header(PUSH_REQUEST) String push, @Body EmptyCommandRequest request);

    /**
     * Cancelling a remote start, like unlocking, exists only as an Rx call with the push header.
     */
    @POST("/account/vehicles/{vin}/commands/cancelStart")
    Observable<Response> requestCancelStartCommandRx(@Path("vin") String vin, @Header(PUSH_REQUEST) String push, @Body EmptyCommandRequest request);

    /**
     * The alert body type comes from the SDK's request package, while most other bodies here are
     * declared in this package.
     */
    @POST("/account/vehicles/{vin}/commands/alert")
    CommandResponse2 requestAlertCommand(@Path("vin") String vin, @Body AlertRequest request) throws ServiceFailureException, ServiceErrorException;

    @POST("/account/vehicles/{vin}/commands/alert")
    Observable<Response> requestAlertCommandRx(@Path("vin") String vin, @Header(PUSH_REQUEST) String push, @Body AlertRequest request);

    /**
     * Cancelling an alert takes no arguments, so this endpoint uses the empty command body.
     */
    @POST("/account/vehicles/{vin}/commands/cancelAlert")
    CommandResponse2 requestCancelAlertCommand(@Path("vin") String vin, @Body EmptyCommandRequest request) throws ServiceFailureException, ServiceErrorException;

    @POST("/account/vehicles/{vin}/commands/cancelAlert")
    Observable<Response> requestCancelAlertCommandRx(@Path("vin") String vin, @Header(PUSH_REQUEST) String push, @Body EmptyCommandRequest request);

    /**
     * The location command has no arguments. Its blocking and Rx forms differ in the push header
     * and in whether the body is parsed or returned raw.
     */
    @POST("/account/vehicles/{vin}/commands/location")
    CommandResponse2 requestLocationCommand(@Path("vin") String vin, @Body EmptyCommandRequest request) throws ServiceFailureException, ServiceErrorException;

    @POST("/account/vehicles/{vin}/commands/location")
    Observable<Response> requestLocationCommandRx(@Path("vin") String vin, @Header(PUSH_REQUEST) String push, @Body EmptyCommandRequest request);

    /**
     * Diagnostics is the only command here that posts a DiagnosticsRequest2 body.
     */
    @POST("/account/vehicles/{vin}/commands/diagnostics")
    CommandResponse2 requestDiagnosticsCommand(@Path("vin") String vin, @Body DiagnosticsRequest2 request) throws ServiceFailureException, ServiceErrorException;

    @POST("/account/vehicles/{vin}/commands/diagnostics")
    Observable<Response> requestDiagnosticsCommandRx(@Path("vin") String vin, @Header(PUSH_REQUEST) String push, @Body DiagnosticsRequest2 request);

    /**
     * The turn-by-turn route command has both forms, whereas the navigation destination command
     * below is reachable only through Rx.
     */
    @POST("/account/vehicles/{vin}/commands/sendTBTRoute")
    CommandResponse2 requestSendTBTCommand(@Path("vin") String vin, @Body TurnByTurnRequest request) throws ServiceFailureException, ServiceErrorException;

    @POST("/account/vehicles/{vin}/commands/sendTBTRoute")
    Observable<Response> requestSendTBTCommandRx(@Path("vin") String vin, @Header(PUSH_REQUEST) String push, @Body TurnByTurnRequest request);

    @POST("/account/vehicles/{vin}/commands/sendNavDestination")
    Observable<Response> requestSendNavDestinationCommandRx(@Path("vin") String vin, @Header(PUSH_REQUEST) String push, @Body NavDestinationRequest request);

    /**
     * Neither connect form sends the push header. The Rx form also returns a parsed
     * CommandResponse2 rather than the raw response, so its headers are not visible to the caller.
     */
    @POST("/account/vehicles/{vin}/commands/connect")
    CommandResponse2 connect(@Path("vin") String vin, @Body EmptyCommandRequest request) throws ServiceFailureException, ServiceErrorException;

    @POST("/account/vehicles/{vin}/commands/connect")
    Observable<CommandResponse2> connectRx(@Path("vin") String vin, @Body EmptyCommandRequest request);

    /**
     * These hotspot reads are POSTs because they go through the command path. Both are Rx only and
     * return parsed responses without the push header.
     */
    @POST("/account/vehicles/{vin}/commands/getHotspotInfo")
    Observable<CommandResponse2> requestGetHotspotInfoCommandRx(@Path("vin") String vin, @Body EmptyCommandRequest request);

    @POST("/account/vehicles/{vin}/commands/getHotspotStatus")
    Observable<CommandResponse2> requestGetHotspotStatusCommandRx(@Path("vin") String vin, @Body EmptyCommandRequest request);

    /**
     * Setting hotspot info is the one hotspot write here that carries a request body; enabling and
     * disabling use the empty body.
     */
    @POST("/account/vehicles/{vin}/commands/setHotspotInfo")
    Observable<Response> requestSetHotspotInfoCommandRx(@Path("vin") String vin, @Header(PUSH_REQUEST) String push, @Body HotspotInfoRequest request);

    /**
     * Enabling the hotspot has both forms, while disabling below has only the Rx form with the
     * push header.
     */
    @POST("/account/vehicles/{vin}/commands/enableHotspot")
    CommandResponse2 setHotspotStatusForEnable(@Path("vin") String vin, @Body EmptyCommandRequest request) throws ServiceFailureException, ServiceErrorException;

    @POST("/account/vehicles/{vin}/commands/enableHotspot")
    Observable<Response> setHotspotStatusForEnableRx(@Path("vin") String vin, @Header(PUSH_REQUEST) String push, @Body EmptyCommandRequest request);

    @POST("/account/vehicles/{vin}/commands/disableHotspot")
    Observable<Response> setHotspotStatusForDisableRx(@Path("vin") String vin, @Header(PUSH_REQUEST) String push, @Body EmptyCommandRequest request);

    /**
     * The charging profile and commute schedule endpoints each have a get and a set. All of them
     * send no push header and return parsed responses in both forms.
     */
    @POST("/account/vehicles/{vin}/commands/getChargingProfile")
    CommandResponse2 getChargingProfile(@Path("vin") String vin, @Body EmptyCommandRequest request) throws ServiceFailureException, ServiceErrorException;

    @POST("/account/vehicles/{vin}/commands/getChargingProfile")
    Observable<CommandResponse2> getChargingProfileRx(@Path("vin") String vin, @Body EmptyCommandRequest request);

    @POST("/account/vehicles/{vin}/commands/setChargingProfile")
    CommandResponse2 setChargingProfile(@Path("vin") String vin, @Body ChargingProfileRequest request) throws ServiceFailureException, ServiceErrorException;

    @POST("/account/vehicles/{vin}/commands/setChargingProfile")
    Observable<CommandResponse2> setChargingProfileRx(@Path("vin") String vin, @Body ChargingProfileRequest request);

    @POST("/account/vehicles/{vin}/commands/getCommuteSchedule")
    CommandResponse2 getCommuteSchedule(@Path("vin") String vin, @Body EmptyCommandRequest request) throws ServiceFailureException, ServiceErrorException;

    @POST("/account/vehicles/{vin}/commands/getCommuteSchedule")
    Observable<CommandResponse2> getCommuteScheduleRx(@Path("vin") String vin, @Body EmptyCommandRequest request);

    @POST("/account/vehicles/{vin}/commands/setCommuteSchedule")
    CommandResponse2 setCommuteSchedule(@Path("vin") String vin, @Body CommuteScheduleRequest request) throws ServiceFailureException, ServiceErrorException;

    @POST("/account/vehicles/{vin}/commands/setCommuteSchedule")
    Observable<CommandResponse2> setCommuteScheduleRx(@Path("vin") String vin, @Body CommuteScheduleRequest request);

    /**
     * A charge override posts a ChargeOverrideRequest body and has both forms, which use the same
     * path.
     */
    @POST("/account/vehicles/{vin}/commands/chargeOverride")
    CommandResponse2 setChargeOverride(@Path("vin") String vin, @Body ChargeOverrideRequest request) throws ServiceFailureException, ServiceErrorException;

    @POST("/account/vehicles/{vin}/commands/chargeOverride")
    Observable<CommandResponse2> setChargeOverrideRx(@Path("vin") String vin, @Body ChargeOverrideRequest request);

    /**
     * Stopping a fast charge takes no arguments and, unlike the door and start commands, sends no
     * push header.
     */
    @POST("/account/vehicles/{vin}/commands/stopFastCharge")
    CommandResponse2 requestStopFastCharge(@Path("vin") String vin, @Body EmptyCommandRequest request) throws ServiceFailureException, ServiceErrorException;

    @POST("/account/vehicles/{vin}/commands/stopFastCharge")
    Observable<CommandResponse2> requestStopFastChargeRx(@Path("vin") String vin, @Body EmptyCommandRequest request);

    /**
     * These three charging methods return Observables despite lacking the Rx suffix. None of them
     * has a blocking counterpart.
     */
    @POST("/account/vehicles/{vin}/commands/getChargerPowerLevel")
    Observable<CommandResponse2> getChargerPowerLevel(@Path("vin") String vin, @Body EmptyCommandRequest request);

    @POST("/account/vehicles/{vin}/commands/setChargerPowerLevel")
    Observable<CommandResponse2> setChargerPowerLevel(@Path("vin") String vin, @Body ChargerPowerLevelRequest request);

    @POST("/account/vehicles/{vin}/commands/setPriorityCharging")
    Observable<CommandResponse2> setPriorityCharging(@Path("vin") String vin, @Body PriorityChargingRequest request);

    /**
     * The Rx form of trip planning returns the raw response, yet it takes no push argument, so no
     * Push-Request header is ever sent for it.
     */
    @POST("/account/vehicles/{vin}/commands/createTripPlan")
    CommandResponse2 createTripPlan(@Path("vin") String vin, @Body CreateTripPlanRequest request) throws ServiceFailureException, ServiceErrorException;

    @POST("/account/vehicles/{vin}/commands/createTripPlan")
    Observable<Response> createTripPlanRx(@Path("vin") String vin, @Body CreateTripPlanRequest request);

    /**
     * The trailer light sequence is started and stopped through separate endpoints, each with its
     * own request body type. Only the Rx forms send the push header.
     */
    @POST("/account/vehicles/{vin}/commands/startTrailerLightSeq")
    CommandResponse2 requestStartTraileringLightSeq(@Path("vin") String vin, @Body StartTraileringLightRequest request) throws ServiceFailureException, ServiceErrorException;

    @POST("/account/vehicles/{vin}/commands/startTrailerLightSeq")
    Observable<Response> requestStartTraileringLightSeqRx(@Path("vin") String vin, @Header(PUSH_REQUEST) String push, @Body StartTraileringLightRequest request);

    @POST("/account/vehicles/{vin}/commands/stopTrailerLightSeq")
    CommandResponse2 requestStopTraileringLightSeq(@Path("vin") String vin, @Body StopTraileringLightRequest request) throws ServiceFailureException, ServiceErrorException;

    @POST("/account/vehicles/{vin}/commands/stopTrailerLightSeq")
    Observable<Response> requestStopTraileringLightSeqRx(@Path("vin") String vin, @Header(PUSH_REQUEST) String push, @Body StopTraileringLightRequest request);

    /**
     * This opt-in posts to the command path and returns a parsed command response. It has no
     * blocking form, and its name lacks the Rx suffix.
     */
    @POST("/account/vehicles/{vin}/commands/dataServiceOptIn")
    Observable<CommandResponse2> setVehicleSmartDriverEnrollment(@Path("vin") String vin, @Body ServiceCodeRequest request);

    /**
     * Enrollment posts to the data services collection rather than the command path. It exists
     * only in blocking form.
     */
    @POST("/account/vehicles/{vin}/dataServices")
    DataServicesResponse requestSmartDriverIdeEnrollment(@Path("vin") String vin, @Body ServiceCodeRequest request) throws ServiceFailureException, ServiceErrorException;

    /**
     * This unenrollment names one service in the path and gives the reason as a query parameter.
     * The form below instead passes every code as a query parameter, and any null code is omitted
     * from the URL.
     */
    @DELETE("/account/vehicles/{vin}/dataServices/{serviceCode}")
    EmptyResponse requestUnenrollmentSmartDriverService(@Path("vin") String vin, @Path("serviceCode") String serviceCode, @Query("reasonCode") String reasonCode) throws ServiceFailureException, ServiceErrorException;

    @DELETE("/account/vehicles/{vin}/dataServices/{serviceCode}")
    Observable<EmptyResponse> requestUnenrollmentSmartDriverServiceRx(@Path("vin") String vin, @Path("serviceCode") String serviceCode, @Query("reasonCode") String reasonCode);

    /**
     * Both service codes and both reason codes travel as query parameters on a DELETE against the
     * collection path. The blocking and Rx forms take the same five arguments in the same order.
     */
    @DELETE("/account/vehicles/{vin}/dataServices")
    EmptyResponse requestSmartDriverUnEnrollmentService(@Path("vin") String vin, @Query("serviceCode") String serviceCode, @Query("reasonCode") String reasonCode, @Query("ideServiceCode") String ideServiceCode, @Query("ideReasonCode") String ideReasonCode) throws ServiceFailureException, ServiceErrorException;

    @DELETE("/account/vehicles/{vin}/dataServices")
    Observable<EmptyResponse> requestSmartDriverUnEnrollmentServiceRx(@Path("vin") String vin, @Query("serviceCode") String serviceCode, @Query("reasonCode") String reasonCode, @Query("ideServiceCode") String ideServiceCode, @Query("ideReasonCode") String ideReasonCode);

    /**
     * This lists the vehicle's data services. The paths below read the data of one service, chosen
     * by the serviceCode path segment.
     */
    @GET("/account/vehicles/{vin}/dataServices")
    VehicleDataResponse getVehicleDataServices(@Path("vin") String vin) throws ServiceFailureException, ServiceErrorException;

    @GET("/account/vehicles/{vin}/dataServices")
    Observable<VehicleDataResponse> getVehicleDataServicesRx(@Path("vin") String vin);

    /**
     * The date format and range are plain strings passed through unchanged. The server, not this
     * interface, decides how they are interpreted.
     */
    @GET("/account/vehicles/{vin}/dataServices/{serviceCode}/data")
    VehicleDataDetails getVehicleDataServiceByPeriod(@Path("vin") String vin, @Path("serviceCode") String serviceCode, @Query("dateFormat") String dateFormat, @Query("startDate") String startDate, @Query("endDate") String endDate) throws ServiceFailureException, ServiceErrorException;

    @GET("/account/vehicles/{vin}/dataServices/{serviceCode}/data")
    Observable<VehicleDataDetails> getVehicleDataServiceByPeriodRx(@Path("vin") String vin, @Path("serviceCode") String serviceCode, @Query("dateFormat") String dateFormat, @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * The day view takes a single date where the period and month views take a start and an end
     * date.
     */
    @GET("/account/vehicles/{vin}/dataServices/{serviceCode}/day")
    VehicleDataDetails getSmartDriveDayDetails(@Path("vin") String vin, @Path("serviceCode") String serviceCode, @Query("dateFormat") String dateFormat, @Query("date") String date) throws ServiceFailureException, ServiceErrorException;

    @GET("/account/vehicles/{vin}/dataServices/{serviceCode}/day")
    Observable<VehicleDataDetails> getSmartDriveDayDetailsRx(@Path("vin") String vin, @Path("serviceCode") String serviceCode, @Query("dateFormat") String dateFormat, @Query("date") String date);

    /**
     * The month view exists only as an Rx call.
     */
    @GET("/account/vehicles/{vin}/dataServices/{serviceCode}/month")
    Observable<VehicleDataDetails> getSmartDriverMonthDetailsRx(@Path("vin") String vin, @Path("serviceCode") String serviceCode, @Query("dateFormat") String dateFormat, @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * Support contacts are fetched per vehicle with no query parameters.
     */
    @GET("/account/vehicles/{vin}/supportContacts")
    SupportContactsResponse requestSupportContacts(@Path("vin") String vin) throws ServiceFailureException, ServiceErrorException;

    @GET("/account/vehicles/{vin}/supportContacts")
    Observable<SupportContactsResponse> requestSupportContactsRx(@Path("vin") String vin);

    /**
     * The excludeCustomerData flag is a primitive boolean, so it is always sent. A null period
     * leaves that parameter out.
     */
    @GET("/account/vehicles/{vin}/products")
    DataUsageResponse requestProductsCommand(@Path("vin") String vin, @Query("period") String period, @Query("excludeCustomerData") boolean excludeCustomerData) throws ServiceFailureException, ServiceErrorException;

    @GET("/account/vehicles/{vin}/products")
    Observable<DataUsageResponse> requestProductsCommandRx(@Path("vin") String vin, @Query("period") String period, @Query("excludeCustomerData") boolean excludeCustomerData);

    /**
     * The services list uses a plain GET with only the VIN.
     */
    @GET("/account/vehicles/{vin}/services")
    ServicesResponse requestServices(@Path("vin") String vin) throws ServiceFailureException, ServiceErrorException;

    @GET("/account/vehicles/{vin}/services")
    Observable<ServicesResponse> requestServicesRx(@Path("vin") String vin);

    /**
     * Offers have only Rx forms. Fetching a single offer adds its id as a URL-encoded path
     * segment.
     */
    @GET("/account/vehicles/{vin}/offers")
    Observable<OffersResponse> requestOffersRx(@Path("vin") String vin);

    @GET("/account/vehicles/{vin}/offers/{offerId}")
    Observable<OfferInfoResponse> requestOfferByIdRx(@Path("vin") String vin, @Path("offerId") String offerId);

    /**
     * Notification subscriptions are read with GET and written with PUT on the same per-vehicle
     * path.
     */
    @GET("/account/vehicles/{vin}/notifications/subscriptions")
    SubscribedNotificationsResponse requestGetSubscribedNotifications(@Path("vin") String vin) throws ServiceFailureException, ServiceErrorException;

    @GET("/account/vehicles/{vin}/notifications/subscriptions")
    Observable<SubscribedNotificationsResponse> requestGetSubscribedNotificationsRx(@Path("vin") String vin);

    @PUT("/account/vehicles/{vin}/notifications/subscriptions")
    EmptyResponse updateSubscribedNotifications(@Path("vin") String vin, @Body SubscribedNotificationsRequest request) throws ServiceFailureException, ServiceErrorException;

    @PUT("/account/vehicles/{vin}/notifications/subscriptions")
    Observable<EmptyResponse> updateSubscribedNotificationsRx(@Path("vin") String vin, @Body SubscribedNotificationsRequest request);

    /**
     * Notification addresses are account-wide, so these calls take no VIN, unlike nearly every
     * other endpoint here.
     */
    @GET("/account/notifications/addresses")
    NotificationAddressResponse getAddressNotifications() throws ServiceFailureException, ServiceErrorException;

    @GET("/account/notifications/addresses")
    Observable<NotificationAddressResponse> getAddressNotificationsRx();

    @PUT("/account/notifications/addresses")
    EmptyResponse updateNotificationAddress(@Body NotificationAddressUpdate request) throws ServiceFailureException, ServiceErrorException;

    @PUT("/account/notifications/addresses")
    Observable<EmptyResponse> updateNotificationAddressRx(@Body NotificationAddressUpdate request);

    /**
     * Marketing categories are read per vehicle, and only reads are declared for them.
     */
    @GET("/account/vehicles/{vin}/marketingCategories")
    MarketingCategories getMarketingCategories(@Path("vin") String vin) throws ServiceFailureException, ServiceErrorException;

    @GET("/account/vehicles/{vin}/marketingCategories")
    Observable<MarketingCategories> getMarketingCategoriesRx(@Path("vin") String vin);

    /**
     * The data allocation read has both forms.
     */
    @GET("/account/vehicles/{vin}/dataAllocation")
    DataAllocation2 getDataAllocation(@Path("vin") String vin) throws ServiceFailureException, ServiceErrorException;

    @GET("/account/vehicles/{vin}/dataAllocation")
    Observable<DataAllocation2> getDataAllocationRx(@Path("vin") String vin);

    /**
     * Reading program opt-ins needs only the VIN, but the update below also needs the account id
     * in its path.
     */
    @GET("/account/vehicles/{vin}/programs")
    VehicleProgramsOptIn getVehicleProgramsOptIn(@Path("vin") String vin) throws ServiceFailureException, ServiceErrorException;

    @GET("/account/vehicles/{vin}/programs")
    Observable<VehicleProgramsOptIn> getVehicleProgramsOptInRx(@Path("vin") String vin);

    /**
     * This is the only endpoint whose path carries an account id ahead of the vehicle segment.
     * Callers must supply both ids, in this order.
     */
    @PUT("/account/{accountId}/vehicles/{vin}/programs")
    OptInResponse setVehicleProgramsOptIn(@Path("accountId") String accountId, @Path("vin") String vin, @Body VehicleProgramsOptInRequest request) throws ServiceFailureException, ServiceErrorException;

    @PUT("/account/{accountId}/vehicles/{vin}/programs")
    Observable<OptInResponse> setVehicleProgramsOptInRx(@Path("accountId") String accountId, @Path("vin") String vin, @Body VehicleProgramsOptInRequest request);

    /**
     * Metrics are posted outside the account and vehicle paths, so they need no VIN. Both forms
     * send the same MetricsRequest body.
     */
    @POST("/metrics")
    EmptyResponse logMetrics(@Body MetricsRequest request) throws ServiceFailureException, ServiceErrorException;

    @POST("/metrics")
    Observable<EmptyResponse> logMetricsRx(@Body MetricsRequest request);
}

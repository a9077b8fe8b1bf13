/*
 * Hands out request ids from one counter and records each id's command kind in a map shared by all
 * instances, so a later status query on any instance finds that kind. accepted registers a command
 * and builds its in-progress answer through status, which stamps the url, kind and times. result
 * and reportResult later build the success answer for the same id, swapping in the demo
 * diagnostics readings when the kind is diagnostics. Observable methods return only the
 * in-progress answer, and the result comes from a later getVehicleRequestRx call. Callback methods
 * run the whole sequence themselves through answer.
 */
package unnamed;

import com.gm.onstar.sdk.enums.ChargeOverride;
import com.gm.onstar.sdk.request.UpdateVehicleDetailRequest;
import com.gm.onstar.sdk.response.CommandType;
import com.gm.onstar.sdk.response.ErrorType;
import com.gm.onstar.sdk.response.RequestStatus;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import retrofit.client.Header;
import retrofit.client.Response;

/**
 * The vehicle API of demo mode: no server is asked. A remote command is accepted at once and
 * reported done after the demo delay (the poller waits that long before it asks for the result);
 * a diagnostics command reports the demo vehicle's readings, from the app's demo data. Calls for
 * vehicle data have no demo answer and end with an invalidDemoFile error.
 */
public final class DemoVehicleApiService implements CallbackRemoteApi {
    /**
     * The command kind of each demo request, by request id.
     */
    private static final Map<String, CommandType> requests = new ConcurrentHashMap<>();
    /**
     * The counter is static, like requests, so ids are unique across every instance in the
     * process. The first accepted command gets "1" and the next gets "2", whichever country's
     * service accepted them.
     */
    private static final AtomicLong nextRequestId = new AtomicLong(1);

    /**
     * Used in two ways: the Observable path passes it on through setDemoDelay, and the callback
     * path sleeps for it inside answer before reporting success.
     */
    private final long delayMillis;
    /**
     * Goes only into the request url built by status; it changes none of the answers given.
     */
    private final String countryCode;

    public DemoVehicleApiService(long delayMillis, String countryCode) {
        this.delayMillis = delayMillis;
        this.countryCode = countryCode;
    }

    /**
     * A command accepted and in progress, whose result may be asked for once the delay passed.
     */
    private CommandResponse2 accepted(CommandType type) {
        // getAndIncrement returns the value before adding one, and does so atomically. With the
        // counter at 5 this request is "5" and the next is "6", even when commands arrive on
        // several threads.
        String requestId = String.valueOf(nextRequestId.getAndIncrement());
        // The kind must be stored before status runs, because status reads it back from the map to
        // fill in the response's type.
        requests.put(requestId, type);
        CommandResponse2 response = status(requestId, RequestStatus.inProgress);
        // Nothing in the Observable path waits in this class, so the delay travels with the
        // response instead.
        response.setDemoDelay(delayMillis);
        // No push comes in demo mode, so the result is polled.
        response.setHeaders(Collections.singletonList(new Header("Push-Response", "Rejected 0")));
        return response;
    }

    private CommandResponse2 status(String requestId, RequestStatus status) {
        CommandResponse2 response = new CommandResponse2();
        response.commandResponse = new CommandResponse();
        // For countryCode "US" and request id "7", the url is "demo/US/requests/7". answer
        // recovers the id from this url through RequestIdParser, so any change to its shape must
        // keep that lookup working.
        response.commandResponse.url = "demo/" + countryCode + "/requests/" + requestId;
        // An id that accepted never stored gives a null type here. Such a request is then answered
        // as a plain success with an empty body, not as diagnostics.
        response.commandResponse.type = requests.get(requestId);
        response.commandResponse.status = status;
        // One timestamp fills both fields, so the request and completion times always match, even
        // on an in-progress answer.
        String now = DateUtils.formatIsoDate(System.currentTimeMillis());
        response.commandResponse.requestTime = now;
        response.commandResponse.completionTime = now;
        // An empty body is the default for every kind; only a diagnostics success replaces it.
        response.commandResponse.body = new CommandResponse.CommandResponseBody();
        return response;
    }

    /**
     * A request's result once done; a diagnostics command's body is the demo data's readings.
     */
    private Observable<CommandResponse2> result(String requestId) {
        // Builds a success whenever it is asked, without checking how long ago the command was
        // accepted. The demo delay is honoured only by whoever waits before asking.
        CommandResponse2 response = status(requestId, RequestStatus.success);
        if (response.commandResponse.type == CommandType.diagnostics) {
            response.commandResponse.body = demoAnswer("diagnostics", CommandResponse.CommandResponseBody.class);
            if (response.commandResponse.body == null) {
                // A diagnostics result with no readable demo readings becomes an error instead of
                // a success with an empty body.
                return Observable.a(new ServiceErrorException(noDemoAnswer()));
            }
        }
        return Observable.a(response);
    }

    /**
     * The demo answer to a call, from the app's asset demo/{call}.json, read as the server's answer
     * is read; null when there is none or it cannot be read.
     */
    static <T> T demoAnswer(String call, Class<T> type) {
        // For the call "diagnostics", the asset opened is demo/diagnostics.json.
        // Try-with-resources closes the reader whether parsing succeeds or throws, and the catch
        // also covers failures while opening the asset.
        try (Reader reader = new InputStreamReader(
                DemoModeManager.getInstance().context.getAssets().open("demo/" + call + ".json"), "UTF-8")) {
            return BaseRemoteClient.GSON.fromJson(reader, type);
        } catch (IOException | RuntimeException e) {
            // A missing asset arrives as IOException and unparseable JSON as a RuntimeException
            // from Gson. Both give null, so each caller falls back to its own error answer.
            return null;
        }
    }

    /**
     * A new ErrorResponse is made on every call, so a caller that changes the one it got affects
     * no other answer.
     */
    private static ErrorResponse noDemoAnswer() {
        ErrorResponse error = new ErrorResponse();
        error.error = "No demo answer";
        error.errorType = ErrorType.invalidDemoFile;
        return error;
    }

    /**
     * Reports a callback command in progress and, after the delay, done.
     */
    private void answer(final CommandCallback callback, CommandType type) {
        // The command is registered before the background request is submitted, so reportResult
        // can look up its kind by id later.
        final CommandResponse2 accepted = accepted(type);
        final String requestId = RequestIdParser.getRequestIdFromUrl(accepted.commandResponse.url);
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            @Override
            public void run() {
                // inProgress is reported first, from inside the submitted request and before the
                // wait begins.
                callback.inProgress(accepted);
                try {
                    Thread.sleep(delayMillis);
                } catch (InterruptedException e) {
                    // An interrupted wait ends here: the callback has seen inProgress but gets
                    // neither onSuccess nor onError.
                    return;
                }
                // Builds the success the same way the Observable result path does, but delivers it
                // through the callback.
                reportResult(callback, requestId);
            }
        }, callback);
    }

    /**
     * Reports a callback request done; a diagnostics command's body is the demo data's readings.
     */
    private void reportResult(CommandCallback callback, String requestId) {
        // Also reached directly from getVehicleRequest, with no wait, for whatever id is asked
        // about.
        CommandResponse2 response = status(requestId, RequestStatus.success);
        if (response.commandResponse.type == CommandType.diagnostics) {
            response.commandResponse.body = demoAnswer("diagnostics", CommandResponse.CommandResponseBody.class);
            if (response.commandResponse.body == null) {
                // The error goes out instead of onSuccess, and the return keeps both from being
                // called for one request.
                callback.onError(noDemoAnswer());
                return;
            }
        }
        callback.onSuccess(response);
    }

    @Override
    public Observable<CommandResponse2> connectRx(String vin) {
        // Every command of this shape registers a new request id and passes its in-progress answer
        // to Observable.a. The vin is not read.
        return Observable.a(accepted(CommandType.vehicleConnect));
    }

    @Override
    public Observable<CommandResponse2> createTripPlanRx(String vin, CreateTripPlanRequest tripPlanRequest) {
        return Observable.a(accepted(CommandType.createTripPlan));
    }

    @Override
    public Observable<EmptyResponse> deleteVehicleRx(String vin) {
        // Unlike the remote commands, a deletion has no demo answer and gets the invalidDemoFile
        // error, as the data queries below do.
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public Observable<CommandResponse2> getChargerPowerLevelRx(String vin) {
        return Observable.a(accepted(CommandType.getChargerPowerLevel));
    }

    @Override
    public Observable<CommandResponse2> getChargingProfileRx(String vin) {
        return Observable.a(accepted(CommandType.getChargingProfile));
    }

    @Override
    public Observable<DataAllocation2> getDataAllocationRx(String userPin) {
        // When DataCommand's service is this one, its data allocation fetch fails here, so no
        // allocation or data plan category is stored.
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public Observable<MarketingCategories> getMarketingCategoriesRx(String vin) {
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public Observable<NotificationAddressResponse> getNotificationAddressRx() {
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public Observable<SubscribedNotificationsResponse> getSubscribedNotificationsRx(String vin) {
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public Observable<Vehicle2> getVehicleDetailRx(String vin, Map<String, Boolean> isOnline) {
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public Observable<Vehicle2> getVehicleEntitlementsRx(String vin, Map<String, Boolean> isOnline) {
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public Observable<VehicleProgramsOptIn> getVehicleProgramsOptInRx(String vin) {
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public Observable<CommandResponse2> getVehicleRequestRx(String vin, String transactionId) {
        // Builds the result straight away. transactionId must be an id that accepted handed out
        // for its kind, and so any diagnostics readings, to be found.
        return result(transactionId);
    }

    @Override
    public Observable<CommandResponse2> getVehicleRequestWithUnitsRx(String vin, String transactionId, String units) {
        // units is ignored; the answer is the same as getVehicleRequestRx gives.
        return result(transactionId);
    }

    @Override
    public Observable<EmptyResponse> logMetricsRx(List<MetricLog> logs) {
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public Observable<CommandResponse2> requestAlertCommandRx(String vin, boolean sameFrequency) {
        return Observable.a(accepted(CommandType.alert));
    }

    @Override
    public Observable<CommandResponse2> requestCancelAlertCommandRx(String vin, boolean sameFrequency) {
        return Observable.a(accepted(CommandType.cancelAlert));
    }

    @Override
    public Observable<CommandResponse2> requestCancelStartCommandRx(String vin, boolean oneTimeFrequency) {
        return Observable.a(accepted(CommandType.cancelStart));
    }

    @Override
    public Observable<CommandResponse2> requestCommuteScheduleRx(String vin) {
        return Observable.a(accepted(CommandType.getCommuteSchedule));
    }

    @Override
    public Observable<CommandResponse2> requestDiagnosticsCommandRx(DiagnosticsRequestBody diagnosticsRequest) {
        // The request body is not read; the readings come later, from result, when this request's
        // id is queried.
        return Observable.a(accepted(CommandType.diagnostics));
    }

    @Override
    public Observable<CommandResponse2> requestGetHotspotInfoCommandRx(String vin) {
        return Observable.a(accepted(CommandType.getHotspotInfo));
    }

    @Override
    public Observable<CommandResponse2> requestGetHotspotStatusCommandRx(String vin) {
        return Observable.a(accepted(CommandType.getHotspotStatus));
    }

    @Override
    public Observable<CommandResponse2> requestLocationCommandRx(String vin) {
        return Observable.a(accepted(CommandType.location));
    }

    @Override
    public Observable<CommandResponse2> requestLocationCommandRx(String vin, boolean initiateFlow) {
        // initiateFlow changes nothing: both overloads register the same location kind.
        return Observable.a(accepted(CommandType.location));
    }

    @Override
    public Observable<CommandResponse2> requestLockDoorCommandRx(String vin) {
        return Observable.a(accepted(CommandType.lockDoor));
    }

    @Override
    public Observable<CommandResponse2> requestLockDoorCommandRx(String vin, boolean initiateFlow) {
        return Observable.a(accepted(CommandType.lockDoor));
    }

    @Override
    public Observable<OfferInfoResponse> requestOfferRx(String vin, String offerId) {
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public Observable<OffersResponse> requestOffersRx(String vin) {
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public Observable<DataUsageResponse> requestProductsRx(String vin, String vehicle, boolean excludeCustomerData) {
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public Observable<CommandResponse2> requestSendNavDestinationCommandRx(String vin, NavDestinationData request) {
        return Observable.a(accepted(CommandType.sendNavDestination));
    }

    @Override
    public Observable<CommandResponse2> requestSendNavDestinationCommandRx(String vin, NavDestinationData request, boolean initiateFlow) {
        return Observable.a(accepted(CommandType.sendNavDestination));
    }

    @Override
    public Observable<CommandResponse2> requestSendTBTCommandRx(String vin, TbtRouteRequest tbtRequest) {
        return Observable.a(accepted(CommandType.sendTBTRoute));
    }

    @Override
    public Observable<CommandResponse2> requestSendTBTCommandRx(String vin, TbtRouteRequest tbtRequest, boolean initiateFlow) {
        return Observable.a(accepted(CommandType.sendTBTRoute));
    }

    @Override
    public Observable<ServicesResponse> requestServicesRx(String vin) {
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public Observable<VehicleDataDetails> requestSmartDriverDayDataRx(String userPin, String token, String yyyy, String mm) {
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public Observable<VehicleDataDetails> requestSmartDriverMonthDataRx(String vin, String userPin, String token, String yyyy, String dd) {
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public Observable<EmptyResponse> requestSmartDriverUnEnrollmentServiceRx(String vin, Map<String, String> body) {
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public Observable<CommandResponse2> requestStartCommandRx(String vin, boolean sameFrequency) {
        return Observable.a(accepted(CommandType.start));
    }

    @Override
    public Observable<CommandResponse2> requestStartTraileringLightSequenceCommandRx(String vin, boolean sameFrequency) {
        // Trailering light sequences have no demo answer and fail at once, unlike the start and
        // stop commands around them.
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public Observable<CommandResponse2> requestStopFastChargeRx(String vin) {
        return Observable.a(accepted(CommandType.stopFastCharge));
    }

    @Override
    public Observable<CommandResponse2> requestStopTraileringLightSequenceCommandRx(String vin, boolean sameFrequency) {
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public Observable<SupportContactsResponse> requestSupportContactsRx(String vin) {
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public Observable<EmptyResponse> requestUnenrollmentSmartDriverServiceRx(String vin, SmartDriverEnrollmentData smartDriverData) {
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public Observable<CommandResponse2> requestUnlockDoorCommandRx(String vin, boolean sameFrequency) {
        return Observable.a(accepted(CommandType.unlockDoor));
    }

    @Override
    public Observable<Response> requestVehicleCapabilities(String vin, boolean capabilityDirectoryEnabled) {
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public Observable<VehicleDataDetails> requestVehicleDataServiceByPeriodRx(String vin, String programId, String vehicleId, String duration, String frequency) {
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public Observable<VehicleDataResponse> requestVehicleDataServiceRx(String vin) {
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public Observable<CommandResponse2> setChargeOverrideRequestRx(String vin, ChargeOverride chargeOverride) {
        // The ChargeOverride value is dropped; only the kind chargeOverride is recorded.
        return Observable.a(accepted(CommandType.chargeOverride));
    }

    @Override
    public Observable<CommandResponse2> setChargerPowerLevelRx(String vin, String powerLevel) {
        return Observable.a(accepted(CommandType.setChargerPowerLevel));
    }

    @Override
    public Observable<CommandResponse2> setChargingProfileRx(String vin, ChargingProfileRequest profileRequest) {
        return Observable.a(accepted(CommandType.setChargingProfile));
    }

    @Override
    public Observable<CommandResponse2> setCommuteScheduleRx(List<CommuteScheduleRequest.CommuteScheduleEntry> commuteEntryList, String vin) {
        return Observable.a(accepted(CommandType.setCommuteSchedule));
    }

    @Override
    public Observable<CommandResponse2> setHotspotInfoRx(String vin, String ssid, String wpa2) {
        return Observable.a(accepted(CommandType.setHotspotInfo));
    }

    @Override
    public Observable<CommandResponse2> setHotspotInfoRx(String vin, String ssid, String wpa2, boolean initiateFlow) {
        return Observable.a(accepted(CommandType.setHotspotInfo));
    }

    @Override
    public Observable<CommandResponse2> setHotspotStatusForDisabledRx(String vin, boolean initiateFlow) {
        // Recorded as disableHotspot, the counterpart of enableHotspot below.
        return Observable.a(accepted(CommandType.disableHotspot));
    }

    @Override
    public Observable<CommandResponse2> setHotspotStatusForEnabledRx(String vin, boolean initiateFlow) {
        return Observable.a(accepted(CommandType.enableHotspot));
    }

    @Override
    public Observable<CommandResponse2> setPriorityChargingRx(String vin, PriorityChargingRequest priorityChargingRequest) {
        return Observable.a(accepted(CommandType.setPriorityCharging));
    }

    @Override
    public Observable<EmptyResponse> updateNotificationAddressRx(NotificationAddressUpdate addressUpdate) {
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public Observable<OptInResponse> setVehicleProgramsOptInRx(String isOptOut, String vin, Vehicle2.VehicleProgram vehicleProgram) {
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public Observable<CommandResponse2> setVehicleSmartDriverEnrollment(String vin, SmartDriverEnrollmentData smartDriverEnrollmentData) {
        // Enrollment is accepted as a remote command and recorded as dataServiceOptIn, while the
        // other smart-driver calls fail.
        return Observable.a(accepted(CommandType.dataServiceOptIn));
    }

    @Override
    public Observable<EmptyResponse> updateSubscribedNotificationsRx(String vin, SubscribedNotificationsRequest subscriptionRequest) {
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public Observable<EmptyResponse> updateVehicleDetailRx(String vin, UpdateVehicleDetailRequest.VehicleDetails vehicleDetailUpdateRequest) {
        return Observable.a(new ServiceErrorException(noDemoAnswer()));
    }

    @Override
    public void connect(String vin, CommandCallback callback) {
        // Callback commands go through answer, so the callback hears inProgress and then, after
        // the delay, onSuccess, both from within the submitted request.
        answer(callback, CommandType.vehicleConnect);
    }

    @Override
    public void createTripPlan(String vin, CreateTripPlanRequest tripPlanRequest, CommandCallback callback) {
        answer(callback, CommandType.createTripPlan);
    }

    @Override
    public void deleteVehicle(String vin, DeleteVehicleCallback callback) {
        // Failures on the callback path are reported synchronously, before this method returns.
        callback.onError(noDemoAnswer());
    }

    @Override
    public void getChargingProfile(String vin, CommandCallback callback) {
        answer(callback, CommandType.getChargingProfile);
    }

    @Override
    public void getDataAllocation(String vin, DataAllocationCallback callback) {
        callback.onError(noDemoAnswer());
    }

    @Override
    public void getMarketingCategories(String vin, MarketingCategoriesCallback callback) {
        callback.onError(noDemoAnswer());
    }

    @Override
    public void getNotificationAddress(NotificationAddressCallback callback) {
        callback.onError(noDemoAnswer());
    }

    @Override
    public void getSubscribedNotifications(String vin, SubscribedNotificationsCallback callback) {
        callback.onError(noDemoAnswer());
    }

    @Override
    public void getVehicleDetail(String vin, Map<String, Boolean> isOnline, VehicleDetailCallback callback) {
        callback.onError(noDemoAnswer());
    }

    @Override
    public void getVehicleEntitlements(String vin, Map<String, Boolean> isOnline, VehicleEntitlementsCallback callback) {
        callback.onError(noDemoAnswer());
    }

    @Override
    public void getVehicleProgramsOptIn(String vin, VehicleProgramsCallback callback) {
        callback.onError(noDemoAnswer());
    }

    @Override
    public void getVehicleRequest(String vin, String transactionId, CommandCallback callback) {
        // No wait and no inProgress: the result for transactionId is reported straight away, by
        // the same builder that answer uses.
        reportResult(callback, transactionId);
    }

    @Override
    public void logMetrics(List<MetricLog> logs, MetricsCallback callback) {
        callback.onError(noDemoAnswer());
    }

    @Override
    public void requestAlertCommand(String vin, CommandCallback callback) {
        answer(callback, CommandType.alert);
    }

    @Override
    public void requestCancelAlertCommand(String vin, CommandCallback callback) {
        answer(callback, CommandType.cancelAlert);
    }

    @Override
    public void requestCommuteSchedule(String vin, CommandCallback callback) {
        answer(callback, CommandType.getCommuteSchedule);
    }

    @Override
    public void requestDiagnosticsCommand(String vin, List<String> diagnosticCommands, String timeStamp, CommandCallback callback) {
        // The list of diagnostic commands and the timestamp are ignored; the readings are always
        // the whole demo diagnostics data.
        answer(callback, CommandType.diagnostics);
    }

    @Override
    public void requestLocationCommand(String vin, CommandCallback callback) {
        answer(callback, CommandType.location);
    }

    @Override
    public void requestLockDoorCommand(String vin, CommandCallback callback) {
        answer(callback, CommandType.lockDoor);
    }

    @Override
    public void requestOffer(String vin, String offerId, OfferCallback offerCallback) {
        offerCallback.onError(noDemoAnswer());
    }

    @Override
    public void requestOffers(String vin, OffersCallback offersCallback) {
        offersCallback.onError(noDemoAnswer());
    }

    @Override
    public void requestProducts(String vin, String vehicle, boolean excludeCustomerData, ProductsCallback callback) {
        callback.onError(noDemoAnswer());
    }

    @Override
    public void requestSendTBTCommand(String vin, TbtRouteRequest tbtRequest, CommandCallback callback) {
        answer(callback, CommandType.sendTBTRoute);
    }

    @Override
    public void requestServices(String vin, ServicesCallback callback) {
        callback.onError(noDemoAnswer());
    }

    @Override
    public void requestSmartDriverDayData(String vin, String month, String location, String unitOfMeasurement, VehicleDataPeriodCallback callback) {
        callback.onError(noDemoAnswer());
    }

    @Override
    public void requestSmartDriverIdeEnrollment(String vin, SmartDriverEnrollmentData enrollmentData, SmartDriverEnrollmentCallback callback) {
        callback.onError(noDemoAnswer());
    }

    @Override
    public void requestSmartDriverUnEnrollmentService(String vin, Map<String, String> body, SmartDriverUnenrollmentCallback callback) {
        callback.onError(noDemoAnswer());
    }

    @Override
    public void requestStartCommand(String vin, CommandCallback callback) {
        answer(callback, CommandType.start);
    }

    @Override
    public void requestStartTraileringLightSequenceCommand(String vin, CommandCallback callback) {
        callback.onError(noDemoAnswer());
    }

    @Override
    public void requestStopFastCharge(String vin, CommandCallback callback) {
        answer(callback, CommandType.stopFastCharge);
    }

    @Override
    public void requestStopTraileringLightSequenceCommand(String vin, CommandCallback callback) {
        callback.onError(noDemoAnswer());
    }

    @Override
    public void requestSupportContacts(String vin, SupportContactsCallback callback) {
        callback.onError(noDemoAnswer());
    }

    @Override
    public void requestUnenrollmentSmartDriverService(String vin, SmartDriverEnrollmentData smartDriverData, SmartDriverUnenrollmentCallback callback) {
        callback.onError(noDemoAnswer());
    }

    @Override
    public void requestVehicleDataService(String vin, VehicleDataCallback callback) {
        callback.onError(noDemoAnswer());
    }

    @Override
    public void requestVehicleDataServiceByPeriod(String vin, String programId, String vehicleId, String startDate, String frequency, VehicleDataPeriodCallback callback) {
        callback.onError(noDemoAnswer());
    }

    @Override
    public void setChargeOverrideRequest(String vin, ChargeOverride chargeOverrideState, CommandCallback callback) {
        answer(callback, CommandType.chargeOverride);
    }

    @Override
    public void setChargingProfile(String vin, ChargingProfileRequest chargingProfileRequest, CommandCallback callback) {
        answer(callback, CommandType.setChargingProfile);
    }

    @Override
    public void setCommuteSchedule(List<CommuteScheduleRequest.CommuteScheduleEntry> commuteList, String vin, CommandCallback callback) {
        answer(callback, CommandType.setCommuteSchedule);
    }

    @Override
    public void setHotspotStatusForEnabled(String vin, CommandCallback callback) {
        // The only hotspot toggle in callback form here; it records enableHotspot.
        answer(callback, CommandType.enableHotspot);
    }

    @Override
    public void setVehicleProgramsOptIn(String isOptOut, String vin, Vehicle2.VehicleProgram vehicleProgram, OptInResultCallback<OptInResponse> callback) {
        callback.onError(noDemoAnswer());
    }

    @Override
    public void updateNotificationAddress(NotificationAddressUpdate addressUpdate, NotificationAddressUpdateCallback callback) {
        callback.onError(noDemoAnswer());
    }

    @Override
    public void updateSubscribedNotifications(String vin, SubscribedNotificationsRequest request, SubscribedNotificationsUpdateCallback callback) {
        callback.onError(noDemoAnswer());
    }

    @Override
    public void updateVehicleDetail(String vin, UpdateVehicleDetailRequest.VehicleDetails vehicleDetailUpdateRequest, UpdateVehicleCallback callback) {
        // Like the notification and opt-in updates above, this fails at once with the
        // invalidDemoFile error.
        callback.onError(noDemoAnswer());
    }
}

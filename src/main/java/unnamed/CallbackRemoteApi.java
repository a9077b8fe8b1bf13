package unnamed;

import com.gm.onstar.sdk.enums.ChargeOverride;
import com.gm.onstar.sdk.request.UpdateVehicleDetailRequest;

import java.util.List;
import java.util.Map;

/**
 * Callback based version of the remote API. See RxRemoteApi for new development.
 */
public interface CallbackRemoteApi extends RxRemoteApi {

    /**
     * Retrieve an unauthorized session for use in web services.
     *
     * @param vin vehicle identifier.
     * @param callback A callback to receive command response.
     */
    @Deprecated
    void connect(String vin, CommandCallback callback);

    /**
     * Request to create a new trip plan.
     *
     * @param vin vehicle identifier.
     * @param tripPlanRequest Trip Plan creation request object.
     * @param callback callback to receive the response.
     */
    @Deprecated
    void createTripPlan(String vin, CreateTripPlanRequest tripPlanRequest, CommandCallback callback);

    /**
     * Request to delete the specified vehicle from the remote service.
     */
    @Deprecated
    void deleteVehicle(String vin, DeleteVehicleCallback callback);

    /**
     * Get a vehicle's charging profile.
     */
    @Deprecated
    void getChargingProfile(String vin, CommandCallback callback);

    /**
     * Request the data allocation.
     *
     * @param callback callback to receive the response.
     */
    @Deprecated
    void getDataAllocation(String vin, DataAllocationCallback callback);

    /**
     * Request marketing categories for a specific vehicle VIN.
     *
     * @param callback callback to receive the response.
     */
    @Deprecated
    void getMarketingCategories(String vin, MarketingCategoriesCallback callback);

    /**
     * Retrieve the notification address.
     */
    @Deprecated
    void getNotificationAddress(NotificationAddressCallback callback);

    /**
     * Request the vehicle subscriptions.
     *
     * @param vin vehicle identifier.
     * @param callback callback to receive the response.
     */
    @Deprecated
    void getSubscribedNotifications(String vin, SubscribedNotificationsCallback callback);

    /**
     * Retrieve the vehicle details from the remote API.
     *
     * @param vin vehicle identifier.
     * @param isOnline request flags.
     * @param callback callback to receive the response.
     */
    @Deprecated
    void getVehicleDetail(String vin, Map<String, Boolean> isOnline, VehicleDetailCallback callback);

    /**
     * Retrieve the vehicle entitlements from the remote API.
     *
     * @param vin vehicle identifier.
     * @param isOnline request flags.
     * @param callback callback to receive the response.
     */
    @Deprecated
    void getVehicleEntitlements(String vin, Map<String, Boolean> isOnline, VehicleEntitlementsCallback callback);

    /**
     * This method retrieves any programs that are associated to a VIN and also whether the account is
     * opted into these vehicle programs.
     * @param vin vehicle identifier.
     * @param callback callback for programs.
     */
    @Deprecated
    void getVehicleProgramsOptIn(String vin, VehicleProgramsCallback callback);

    /**
     * Retrieve the status for a remote vehicle command.
     */
    @Deprecated
    void getVehicleRequest(String vin, String transactionId, CommandCallback callback);

    /**
     * Send metrics to the API.
     */
    @Deprecated
    void logMetrics(List<MetricLog> logs, MetricsCallback callback);

    /**
     * Executes the alert command for a vehicle.
     *
     * @param vin vehicle identifier.
     * @param callback callback to receive the response.
     */
    @Deprecated
    void requestAlertCommand(String vin, CommandCallback callback);

    /**
     * Executes the service to cancel the active alert.
     */
    @Deprecated
    void requestCancelAlertCommand(String vin, CommandCallback callback);

    /**
     * Request the commute schedule for a vehicle.
     *
     * @param vin vehicle identifier.
     * @param callback to receive the result of the call.
     */
    @Deprecated
    void requestCommuteSchedule(String vin, CommandCallback callback);

    /**
     * Start the executing of the vehicle diagnostics requests.
     *
     * @param vin vehicle identifier.
     * @param diagnosticCommands the list of diagnostic that need to be run for the vehicle.
     * @param timeStamp time stamp of the request.
     * @param callback to receive the result of the call
     */
    @Deprecated
    void requestDiagnosticsCommand(String vin, List<String> diagnosticCommands, String timeStamp,
            CommandCallback callback);

    /**
     * Request the vehicle location.
     * @param vin vehicle identifier.
     * @param callback callback to receive the response.
     */
    @Deprecated
    void requestLocationCommand(String vin, CommandCallback callback);

    /**
     * Lock the vehicle doors.
     * @param vin vehicle identifier.
     * @param callback the callback to receive the response.
     */
    @Deprecated
    void requestLockDoorCommand(String vin, final CommandCallback callback);

    /**
     * Request a single offer.
     */
    @Deprecated
    void requestOffer(String vin, String offerId, OfferCallback offerCallback);

    /**
     * Request the current offers.
     */
    @Deprecated
    void requestOffers(String vin, OffersCallback offersCallback);

    /**
     * Request the products for a vehicle.
     *
     * @param callback callback to receive the response.
     */
    @Deprecated
    void requestProducts(
            String vin, String vehicle, boolean excludeCustomerData,
            ProductsCallback callback
    );

    /**
     * Start the executing of sending turn by turn info to the car
     *
     * @param vin vehicle identifier.
     * @param tbtRequest the turn by turn request object
     * @param callback to receive the result of the call
     */
    @Deprecated
    void requestSendTBTCommand(String vin, TbtRouteRequest tbtRequest, CommandCallback callback);

    /**
     * Request the supported services for the given vehicle.
     *
     * @param vin vehicle identifier.
     * @param callback callback to receive the result of the call.
     */
    @Deprecated
    void requestServices(String vin, ServicesCallback callback);

    /**
     * Request smart driver day data.
     *
     * @param vin vehicle identifier.
     */
    @Deprecated
    void requestSmartDriverDayData(String vin, String month, String location, String unitOfMeasurement,
            VehicleDataPeriodCallback callback);

    /**
     * Request that smart driver is enabled.
     */
    void requestSmartDriverIdeEnrollment(String vin, SmartDriverEnrollmentData enrollmentData,
            SmartDriverEnrollmentCallback callback);

    /**
     * Request the smart driver unenrollment service.
     */
    @Deprecated
    void requestSmartDriverUnEnrollmentService(String vin, Map<String, String> body,
            SmartDriverUnenrollmentCallback callback);

    /**
     * Executes the remote start command.
     */
    @Deprecated
    void requestStartCommand(String vin, CommandCallback callback);

    /**
     * Executes the auxiliary service to activate trailer light sequence.
     */
    @Deprecated
    void requestStartTraileringLightSequenceCommand(String vin, CommandCallback callback);

    /**
     * Request that the vehicle stop charging.
     */
    @Deprecated
    void requestStopFastCharge(String vin, CommandCallback callback);

    /**
     * Executes the auxiliary service to cancel an active trailer light sequence.
     */
    @Deprecated
    void requestStopTraileringLightSequenceCommand(String vin, CommandCallback callback);

    /**
     * Retrieves the support contacts for the current user.
     */
    @Deprecated
    void requestSupportContacts(String vin, SupportContactsCallback callback);

    /**
     * Request unenrollment from the smart driver service.
     *
     * @param vin vehicle identifier.
     * @param smartDriverData smart driver enrollment data for the vehicle.
     * @param callback callback to receive the response.
     */
    @Deprecated
    void requestUnenrollmentSmartDriverService(String vin, SmartDriverEnrollmentData smartDriverData,
            SmartDriverUnenrollmentCallback callback);

    /**
     * Request vehicle data.
     * @param vin vehicle identifier.
     * @param callback callback.
     */
    @Deprecated
    void requestVehicleDataService(String vin, VehicleDataCallback callback);

    /**
     * Request vehicle data for a period.
     */
    @Deprecated
    void requestVehicleDataServiceByPeriod(String vin, String programId, String vehicleId, String startDate,
            String frequency, VehicleDataPeriodCallback callback);

    /**
     * Set a charge override. This is typically a request to start/stop charging.
     *
     * @param vin vehicle identifier
     * @param chargeOverrideState the state to set. See {@link ChargeOverride}
     * @param callback the callback to receive the command result
     */
    @Deprecated
    void setChargeOverrideRequest(String vin, ChargeOverride chargeOverrideState, CommandCallback callback);

    /**
     * Set the vehicle's charging profile.
     *
     * @param vin vehicle identifier.
     * @param chargingProfileRequest the charging request object
     */
    @Deprecated
    void setChargingProfile(String vin, ChargingProfileRequest chargingProfileRequest, CommandCallback callback);

    /**
     * Set the commute schedule for the car.
     *
     * @param commuteList the days that need to be set.
     * @param vin vehicle identifier.
     * @param callback to receive the result of the call.
     */
    @Deprecated
    void setCommuteSchedule(List<CommuteScheduleRequest.CommuteScheduleEntry> commuteList, String vin,
            CommandCallback callback);

    /**
     * Enable the vehicle's wifi hotspot.
     */
    @Deprecated
    void setHotspotStatusForEnabled(String vin, CommandCallback callback);

    /**
     * Set the opt-in status of a vehicle program.
     */
    @Deprecated
    void setVehicleProgramsOptIn(String isOptOut, String vin, Vehicle2.VehicleProgram vehicleProgram,
            OptInResultCallback<OptInResponse> callback);

    /**
     * Update the notification address.
     *
     * @param addressUpdate the notification address update.
     * @param callback callback to receive the response.
     */
    @Deprecated
    void updateNotificationAddress(NotificationAddressUpdate addressUpdate,
            NotificationAddressUpdateCallback callback);

    /**
     * Update the vehicle subscriptions.
     *
     * @param vin vehicle identifier.
     * @param request subscriptions update structure.
     * @param callback callback to receive the response.
     */
    @Deprecated
    void updateSubscribedNotifications(String vin, SubscribedNotificationsRequest request,
            SubscribedNotificationsUpdateCallback callback);

    /**
     * Update the vehicle details.
     * @param vin Vehicle VIN number
     * @param vehicleDetailUpdateRequest contains the value to be updated.
     * @param callback callback to receive the response.
     */
    @Deprecated
    void updateVehicleDetail(String vin, UpdateVehicleDetailRequest.VehicleDetails vehicleDetailUpdateRequest,
            UpdateVehicleCallback callback);
}

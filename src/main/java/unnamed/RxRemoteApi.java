package unnamed;

import com.gm.onstar.sdk.enums.ChargeOverride;
import com.gm.onstar.sdk.request.UpdateVehicleDetailRequest;

import java.util.List;
import java.util.Map;

import retrofit.client.Response;

/**
 * The remote API returning observable results.
 * <p/>
 * NOTE: CallbackRemoteApi extends this interface with the deprecated callback based calls.
 */
public interface RxRemoteApi {

    /**
     * Retrieve an unauthorized session for use in web services.
     *
     * @param vin vehicle identifier.
     * @return Observable instance of command response.
     */
    Observable<CommandResponse2> connectRx(String vin);

    /**
     * Request to create a new trip plan.
     *
     * @param vin vehicle identifier.
     * @param tripPlanRequest Trip Plan creation request object.
     * @return Observable instance of command response.
     */
    Observable<CommandResponse2> createTripPlanRx(String vin, CreateTripPlanRequest tripPlanRequest);

    /**
     * Request to delete the specified vehicle from the remote service.
     * @return Observable instance of empty response.
     */
    Observable<EmptyResponse> deleteVehicleRx(String vin);

    /**
     * Request to get the charger power levels.
     * @return Observable instance of command response.
     */
    Observable<CommandResponse2> getChargerPowerLevelRx(String vin);

    /**
     * Retrieve the charging profile for a vehicle.
     *
     * @param vin vehicle identifier.
     * @return Observable instance of command response.
     */
    Observable<CommandResponse2> getChargingProfileRx(String vin);

    /**
     * Request the data allocation.
     *
     * @return Observable instance of data allocation.
     */
    Observable<DataAllocation2> getDataAllocationRx(String userPin);

    /**
     * Request marketing categories for a specific vehicle VIN.
     *
     * @return Observable instance of marketing category.
     */
    Observable<MarketingCategories> getMarketingCategoriesRx(String vin);

    /**
     * Retrieve the notification address.
     *
     * @return Observable instance of notification address response.
     */
    Observable<NotificationAddressResponse> getNotificationAddressRx();

    /**
     * Request the vehicle subscriptions.
     *
     * @param vin vehicle identifier.
     * @return Observable instance of subscribed notifications.
     */
    Observable<SubscribedNotificationsResponse> getSubscribedNotificationsRx(String vin);

    /**
     * Retrieve the vehicle details from the remote API.
     *
     * @param vin vehicle identifier.
     * @param isOnline request flags.
     * @return Observable instance of vehicle detail response.
     */
    Observable<Vehicle2> getVehicleDetailRx(String vin, Map<String, Boolean> isOnline);

    /**
     * Retrieve the vehicle entitlements from the remote API.
     *
     * @param vin vehicle identifier.
     * @param isOnline request flags.
     * @return Observable instance of vehicle detail response.
     */
    Observable<Vehicle2> getVehicleEntitlementsRx(String vin, Map<String, Boolean> isOnline);

    /**
     * Retrieve the opt-out status for all vehicle programs.
     * @param vin vehicle identifier.
     * @return Observable instance of the vehicle programs opt-in.
     */
    Observable<VehicleProgramsOptIn> getVehicleProgramsOptInRx(String vin);

    /**
     * Retrieve the status for a remote vehicle command.
     *
     * @param vin vehicle identifier.
     * @param transactionId id of the transaction.
     * @return Observable instance of command response.
     */
    Observable<CommandResponse2> getVehicleRequestRx(String vin, String transactionId);

    /**
     * Retrieve the status for a remote vehicle command.
     *
     * @param units Units of measurement
     * @return Observable instance of command response.
     */
    Observable<CommandResponse2> getVehicleRequestWithUnitsRx(String vin, String transactionId, String units);

    /**
     * Send metrics to the API.
     *
     * @param logs list of metrics data.
     * @return Observable instance of empty response.
     */
    Observable<EmptyResponse> logMetricsRx(List<MetricLog> logs);

    /**
     * Executes the alert command for a vehicle.
     *
     * @param vin vehicle identifier.
     * @return Observable instance of command response.
     */
    Observable<CommandResponse2> requestAlertCommandRx(String vin, boolean sameFrequency);

    /**
     * Executes the service to cancel the active alert.
     */
    Observable<CommandResponse2> requestCancelAlertCommandRx(String vin, boolean sameFrequency);

    /**
     * Cancel a remote start of the vehicle.
     */
    Observable<CommandResponse2> requestCancelStartCommandRx(String vin, boolean oneTimeFrequency);


    /**
     * Request the commute schedule for a vehicle.
     * @return Observable instance of command response.
     */
    Observable<CommandResponse2> requestCommuteScheduleRx(String vin);

    /**
     * Start the executing of the vehicle diagnostics requests.
     *
     *
     * @param diagnosticsRequest request object configured with the required parameters.
     * @return Observable instance of command response.
     */
    Observable<CommandResponse2> requestDiagnosticsCommandRx(DiagnosticsRequestBody diagnosticsRequest);

    /**
     * Get car wifi hotspot information encapsulating ssid and wifi password of car.
     *
     * @return Observable instance of command responses.
     */
    Observable<CommandResponse2> requestGetHotspotInfoCommandRx(String vin);

    /**
     * Get the status of the car wifi hotspot.
     *
     * @return Observable instance of command responses.
     */
    Observable<CommandResponse2> requestGetHotspotStatusCommandRx(String vin);

    /**
     * Request the vehicle location.
     *
     * @param vin vehicle identifier.
     * @return Observable instance of command responses.
     *
     * @deprecated Use requestLocationCommandRx(String, boolean) instead.
     */
    @Deprecated
    Observable<CommandResponse2> requestLocationCommandRx(String vin);

    /**
     * Request the vehicle location.
     */
    Observable<CommandResponse2> requestLocationCommandRx(String vin, boolean initiateFlow);

    /**
     * Lock the vehicle doors.
     *
     * @param vin vehicle identifier.
     * @return Observable instance of command responses.
     *
     * @deprecated Use requestLockDoorCommandRx(String, boolean) instead.
     */
    @Deprecated
    Observable<CommandResponse2> requestLockDoorCommandRx(String vin);

    /**
     * Lock the vehicle doors.
     */
    Observable<CommandResponse2> requestLockDoorCommandRx(String vin, boolean initiateFlow);

    /**
     * Request a single offer.
     *
     */
    Observable<OfferInfoResponse> requestOfferRx(String vin, String offerId);

    /**
     * Request the current offers.
     *
     */
    Observable<OffersResponse> requestOffersRx(String vin);
    

    /**
     * Request the products for a vehicle.
     *
     * @return Observable instance of data usage response.
     */
    Observable<DataUsageResponse> requestProductsRx(String vin, String vehicle, boolean excludeCustomerData);

    /**
     * Send a navigation destination to the vehicle.
     * @deprecated Use requestSendNavDestinationCommandRx(String, NavDestinationData, boolean) instead.
     */
    @Deprecated
    Observable<CommandResponse2> requestSendNavDestinationCommandRx(String vin, NavDestinationData request);

    /**
     * Send a navigation destination to the vehicle.
     */
    Observable<CommandResponse2> requestSendNavDestinationCommandRx(String vin, NavDestinationData request, boolean initiateFlow);

    /**
     * Start the executing of sending turn by turn info to the car.
     * @deprecated Use requestSendTBTCommandRx(String, TbtRouteRequest, boolean) instead.
     */
    @Deprecated
    Observable<CommandResponse2> requestSendTBTCommandRx(String vin, TbtRouteRequest tbtRequest);

    /**
     * Start the executing of sending turn by turn info to the car.
     */
    Observable<CommandResponse2> requestSendTBTCommandRx(String vin, TbtRouteRequest tbtRequest, boolean initiateFlow);

    /**
     * Request the supported services for the given vehicle.
     *
     * @return Observable instance of services response.
     */
    Observable<ServicesResponse> requestServicesRx(String vin);

    /**
     * Request smart driver day data.
     *
     * @return Observable instance of VehicleDataDetails.
     */
    Observable<VehicleDataDetails> requestSmartDriverDayDataRx(String userPin, String token, String yyyy, String mm);

    /**
     * Request smart driver month data.
     *
     * @return Observable instance of VehicleDataDetails.
     */
    Observable<VehicleDataDetails> requestSmartDriverMonthDataRx(String vin, String userPin, String token, String yyyy, String dd);

    /**
     * Request the smart driver unenrollment service.
     *
     * @param vin vehicle identifier.
     * @param body the json which needs to be sent in the body.
     * @return Observable instance of EmptyResponse.
     */
    Observable<EmptyResponse> requestSmartDriverUnEnrollmentServiceRx(String vin, Map<String, String> body);

    /**
     * Executes the remote start command.
     */
    Observable<CommandResponse2> requestStartCommandRx(String vin, boolean sameFrequency);

    /**
     * Executes the auxiliary service to activate trailer light sequence.
     */
    Observable<CommandResponse2> requestStartTraileringLightSequenceCommandRx(String vin, boolean sameFrequency);

    /**
     * Stop fast charging for the vehicle.
     *
     * @return Observable instance of the command response.
     */
    Observable<CommandResponse2> requestStopFastChargeRx(String vin);

    /**
     * Executes the auxiliary service to cancel an active trailer light sequence.
     */
    Observable<CommandResponse2> requestStopTraileringLightSequenceCommandRx(String vin, boolean sameFrequency);

    /**
     * Retrieves the support contacts for the current user.
     */
    Observable<SupportContactsResponse> requestSupportContactsRx(String vin);

    /**
     * Request unenrollment from the smart driver service.
     *
     * @param vin vehicle identifier.
     * @param smartDriverData smart driver enrollment data for the vehicle
     * @return Observable instance of EmptyResponse.
     */
    Observable<EmptyResponse> requestUnenrollmentSmartDriverServiceRx(String vin, SmartDriverEnrollmentData smartDriverData);

    /**
     * Unlock the vehicle doors.
     *
     * @return Observable instance of command response.
     */
    Observable<CommandResponse2> requestUnlockDoorCommandRx(String vin, boolean sameFrequency);

    /**
     * Returns the raw retrofit Response rather than a parsed model, so the caller reads the status
     * and body itself.
     */
    Observable<Response> requestVehicleCapabilities(String vin, boolean capabilityDirectoryEnabled);

    /**
     * Request vehicle data for a period.
     */
    Observable<VehicleDataDetails> requestVehicleDataServiceByPeriodRx(String vin, String programId, String vehicleId, String duration, String frequency);

    /**
     * Request vehicle data.
     *
     * @param vin vehicle identifier.
     * @return Observable instance of VehicleDataResponse.
     */
    Observable<VehicleDataResponse> requestVehicleDataServiceRx(String vin);

    /**
     * Set the charge override.
     * @return Observable instance of command response.
     */
    Observable<CommandResponse2> setChargeOverrideRequestRx(String vin, ChargeOverride chargeOverride);

    /**
     * Set the charger power level.
     * @return Observable instance of command response.
     */
    Observable<CommandResponse2> setChargerPowerLevelRx(String vin, String powerLevel);

    /**
     * edit the vehicle's charging profile.
     * @return Observable instance of command responses.
     */
    Observable<CommandResponse2> setChargingProfileRx(String vin, ChargingProfileRequest profileRequest);

    /**
     * Set the commute schedule for the car.
     * @return Observable instance of command response.
     */
    Observable<CommandResponse2> setCommuteScheduleRx(List<CommuteScheduleRequest.CommuteScheduleEntry> commuteEntryList, String vin);

    /**
     * Set car wifi hotspot information encapsulating ssid and wifi password of car.
     * @deprecated Use setHotspotInfoRx(String, String, String, boolean) instead.
     *
     * @param ssid Service Set Identifier (name identifying a car's wifi)
     * @param wpa2 WiFi Protected Access II
     * @return Observable instance of command response.
     */
    @Deprecated
    Observable<CommandResponse2> setHotspotInfoRx(String vin, String ssid, String wpa2);

    /**
     * Set car wifi hotspot information encapsulating ssid and wifi password of car.
     *
     * @param ssid Service Set Identifier (name identifying a car's wifi)
     * @param wpa2 WiFi Protected Access II
     * @return Observable instance of command response.
     */
    Observable<CommandResponse2> setHotspotInfoRx(String vin, String ssid, String wpa2, boolean initiateFlow);

    /**
     * Set hotspot status for disabled.
     */
    Observable<CommandResponse2> setHotspotStatusForDisabledRx(String vin, boolean initiateFlow);

    /**
     * Enable the car wifi hotspot.
     */
    Observable<CommandResponse2> setHotspotStatusForEnabledRx(String vin, boolean initiateFlow);

    /**
     * Set priority charging for a vehicle.
     *
     * @return Observable instance of command response.
     */
    Observable<CommandResponse2> setPriorityChargingRx(String vin, PriorityChargingRequest priorityChargingRequest);

    /**
     * Update the notification address.
     *
     * @param addressUpdate the notification address update.
     */
    Observable<EmptyResponse> updateNotificationAddressRx(NotificationAddressUpdate addressUpdate);

    /**
     * Set or opt-out/opt-in a vehicle program.
     * @param vehicleProgram the vehicle program to update.
     * @param isOptOut opt-in or opt-out based on this value for the vehicle program.
     * @return Observable instance of opt-in or opt-out result.
     **/
    Observable<OptInResponse> setVehicleProgramsOptInRx(String isOptOut, String vin, Vehicle2.VehicleProgram vehicleProgram);

    /***
     * Sets vehicle smart driver enrollment.
     */
    Observable<CommandResponse2> setVehicleSmartDriverEnrollment(String vin, SmartDriverEnrollmentData smartDriverEnrollmentData);

    /**
     * Update the vehicle subscriptions.
     *
     * @param vin vehicle identifier.
     * @param subscriptionRequest the statuses of all vehicle notifications to enable/disable.
     * @return Observable instance of empty response.
     */
    Observable<EmptyResponse> updateSubscribedNotificationsRx(String vin, SubscribedNotificationsRequest subscriptionRequest);

    /**
     * Update the vehicle details.
     * @param vehicleDetailUpdateRequest contains the value to be updated.
     * @return Observable instance of empty response.
     */
    Observable<EmptyResponse> updateVehicleDetailRx(String vin, UpdateVehicleDetailRequest.VehicleDetails vehicleDetailUpdateRequest);
}

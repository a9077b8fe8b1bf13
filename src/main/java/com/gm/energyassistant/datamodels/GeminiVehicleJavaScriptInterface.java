/*
 * Carries calls from web page JavaScript into native vehicle services, and answers each call by
 * resolving a JavaScript promise keyed by the caller's request id. Queries such as details, latest
 * data, command support and entitlement answer at once. Location, turn-by-turn and diagnostics
 * calls work differently: each builds an inner request object that holds the request id, registers
 * it on the event bus, then sends the vehicle action. That inner object resolves the promise when
 * a finished-state event arrives, unregisters itself and clears its field. Each new call of a kind
 * unregisters the previous handler, so only the latest request id of that kind is answered, and
 * onDestroy unregisters whatever is still pending.
 */
package com.gm.energyassistant.datamodels;

import android.webkit.JavascriptInterface;

import com.gm.gemini.model.ProductsCommand;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleRequestState;
import com.gm.gemini.sdk.service.MyGMVehicleService;
import com.gm.onstar.sdk.response.CommandType;
import com.gm.onstar.fenvovel.pojo.Address;
import com.gm.onstar.fenvovel.pojo.GeoCoordinates;
import com.gm.onstar.fenvovel.pojo.POI;
import com.gm.onstar.fenvovel.pojo.Street;

import unnamed.DiagnosticsReader;
import unnamed.DiagnosticsRequest;
import unnamed.EventBus;
import unnamed.GeminiJsUtils;
import unnamed.JsonError;
import unnamed.LocationCommandRequest;
import unnamed.PoiAddressMapper;
import unnamed.RoutingCommandCondition;
import unnamed.SendTbtRoutePolling;
import unnamed.TbtRouteRequest;
import unnamed.VehicleDataService;
import unnamed.VehicleServiceBase;
import unnamed.VehicleServiceLauncher;
import unnamed.WebViewHost;
import unnamed.BleDataHelper;

/**
 * JavaScript bridge object to route calls from JS into the native Android app.
 */

public class GeminiVehicleJavaScriptInterface implements EventBusRegistration {

    private static final String TAG = "GeminiVehicleJavaScript";
    /**
     * These are the pending request handlers, at most one of each kind, and each is null when none
     * is outstanding. Both the request methods and the handlers themselves reset them.
     */
    public VehicleDataRequest vehicleDataRequest;
    public LocationRequest locationRequest;
    public TBTRequest tbtRequest;
    /**
     * Entitlement service used for the turn-by-turn routing check and for isServiceEntitled.
     */
    private VehicleServiceBase onStarVehicleEntitlement;
    private Vehicle selectedVehicle;
    private VehicleDataService persistedDataSource;
    private VehicleServiceLauncher vehicleServiceHelper;
    private WebViewHost jsBridgeWebViewInterface;
    private EventBus eventBus;
    private DiagnosticsReader dataDelegate;
    private BleDataHelper bleDataHelper;
    /**
     * Its isSatisfied result is reported inside the vehicle details JSON.
     */
    private RoutingCommandCondition navigationServiceEntitlement;

    public GeminiVehicleJavaScriptInterface(
            Vehicle vehicle,
            WebViewHost jsBridgeWebViewInterface,
            VehicleServiceLauncher vehicleServiceHelper,
            EventBus eventBus,
            DiagnosticsReader dataDelegate,
            VehicleServiceBase onStarVehicleEntitlement,
            BleDataHelper bleDataHelper,
            VehicleDataService persistedDataSource,
            RoutingCommandCondition navigationServiceEntitlement) {
        this.selectedVehicle = vehicle;
        this.jsBridgeWebViewInterface = jsBridgeWebViewInterface;
        this.vehicleServiceHelper = vehicleServiceHelper;
        this.eventBus = eventBus;
        this.dataDelegate = dataDelegate;
        this.onStarVehicleEntitlement = onStarVehicleEntitlement;
        this.bleDataHelper = bleDataHelper;
        this.persistedDataSource = persistedDataSource;
        this.navigationServiceEntitlement = navigationServiceEntitlement;
    }

    /**
     * Nothing is registered at start, because handlers are registered per request.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
        // Unregisters the pending vehicle-data, location and turn-by-turn handlers so the bus no
        // longer calls into this object after destruction.
        if (vehicleDataRequest != null) {
            eventBus.unregister(vehicleDataRequest);
        }

        if (tbtRequest != null) {
            eventBus.unregister(tbtRequest);
        }

        if (locationRequest != null) {
            eventBus.unregister(locationRequest);
        }

        jsBridgeWebViewInterface = null;
    }

    /**
     * Answers at once, and exactly one of the two responses is non-null. With a selected vehicle,
     * it returns success JSON built from the vehicle, its turn-by-turn entitlement and the
     * navigation condition. Without one, it returns an error JSON. The second argument is not
     * read.
     */
    @JavascriptInterface
    public void getDetails(String requestId, String ignore) {
        String successResponse = null;
        String errorResponse = null;

        if (selectedVehicle != null) {
            boolean tbtEntitled = this.onStarVehicleEntitlement.isEntitled(ProductsCommand.TBT_ROUTING);

            JsonVehicle jsonVehicle
                    = new JsonVehicle(selectedVehicle, tbtEntitled, navigationServiceEntitlement.isSatisfied());
            successResponse = jsonVehicle.toJson();
        } else {
            JsonError jsonError = new JsonError("No selected vehicle");
            errorResponse = jsonError.toJson();
        }

        GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, requestId,
                successResponse, errorResponse);
    }

    @JavascriptInterface
    public void requestCurrentPosition(String requestId, String args) {
        // Swaps the handler under the object lock, the same lock the handler takes when it clears
        // this field on finishing. This keeps the replace and the clear from interleaving.
        synchronized (this) {
            if (locationRequest != null) {
                eventBus.unregister(locationRequest);
                locationRequest = null;
            }
            locationRequest = new LocationRequest(requestId);
        }

        // Refuses unless there is a vehicle and a service helper, and the vehicle supports the
        // location command. A refusal resolves the promise with an error straight away.
        if (selectedVehicle != null && vehicleServiceHelper != null &&
                selectedVehicle.isCommandSupported(CommandType.location)) {
            // Register the "vehicle request" event bus handler. This is used to make sure we are notified
            // when vehicle data has been returned to the application. We need to unregister it when
            // we are done this request.
            eventBus.register(locationRequest);
            // Sent after registration, so that state events caused by this action reach the
            // handler.
            vehicleServiceHelper.sendAction(MyGMVehicleService.VehicleAction.VEHICLE_LOCATION);
        } else {
            JsonError jsonError = new JsonError("unable request location");
            GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, requestId, null,
                    jsonError.toJson());

        }
    }

    /**
     * Turns the place JSON in params into a point of interest, maps it to a route and sends it to
     * the vehicle. The TBTRequest handler resolves the promise later. The call is refused with an
     * error unless a vehicle, a helper and turn-by-turn entitlement are all present.
     */
    @JavascriptInterface
    public void requestSendToTBT(String requestId, String params) {
        if (selectedVehicle != null
                && vehicleServiceHelper != null
                && onStarVehicleEntitlement != null
                && onStarVehicleEntitlement.isEntitled(ProductsCommand.TBT_ROUTING)) {
            try {
                // Any exception thrown while parsing or mapping is reported as a JSON parse error.
                // That includes a missing address object or a location array with fewer than two
                // entries.
                JsonPlace jsonPlace = JsonPlace.fromJson(params, JsonPlace.class);
                POI poi = new POI();
                poi.address = new Address();
                poi.address.city = jsonPlace.getAddress().getCity();
                poi.address.country = jsonPlace.getAddress().getCountryCode();
                poi.address.house_number = jsonPlace.getAddress().getHouse();
                poi.address.state = jsonPlace.getAddress().getStateCode();
                poi.address.postal_code = jsonPlace.getAddress().getZipCode();
                poi.address.street = new Street();
                poi.address.street.formatted_name = jsonPlace.getAddress().getStreet();
                poi.address.geo_coordinates = new GeoCoordinates();
                // The address's own coordinates take priority, and the place's coordinates are
                // used only when the address has none. For example, address location [42.3, -83.0]
                // gives latitude 42.3 and longitude -83.0.
                double[] location = jsonPlace.getAddress().getLocation() != null ?
                        jsonPlace.getAddress().getLocation() :
                        jsonPlace.getLocation();
                poi.address.geo_coordinates.latitude = location[0];
                poi.address.geo_coordinates.longitude = location[1];
                TbtRouteRequest route = PoiAddressMapper.toDestination(poi);
                // Unregisters the earlier route handler before registering the new one, so only
                // one handler receives route polling events.
                if (tbtRequest != null) {
                    eventBus.unregister(tbtRequest);
                }
                tbtRequest = new TBTRequest(requestId);
                eventBus.register(tbtRequest);
                vehicleServiceHelper.sendTurnByTurnRoute(route);
            } catch (Exception exception) {
                JsonError jsonError = new JsonError("Unable parse JSON");
                GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, requestId, null,
                        jsonError.toJson());
            }

        } else {
            JsonError jsonError = new JsonError("Unable execute TBT");
            GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, requestId, null, jsonError
                    .toJson());
        }
    }

    /**
     * Counts both FAILED and CANCELLED as failures. The caller has already checked that details
     * and its state are non-null.
     */
    private boolean isFailedEvent(LocationCommandRequest locationCommand) {
        return locationCommand.details.vehicleRequestState == VehicleRequestState.FAILED ||
                locationCommand.details.vehicleRequestState == VehicleRequestState.CANCELLED;
    }

    /**
     * Returns false for a command name that maps to no command type, or when no vehicle is
     * selected, before asking the vehicle.
     */
    @JavascriptInterface
    public boolean isCommandSupported(String command) {
        CommandType commandType = GeminiJsUtils.getCommandType(command);
        return commandType != null &&
                selectedVehicle != null &&
                selectedVehicle.isCommandSupported(commandType);
    }

    /**
     * Returns true only when the entitlement service exists and the named product command is
     * entitled.
     */
    @JavascriptInterface
    public boolean isServiceEntitled(String command) {
        ProductsCommand productsCommand = ProductsCommand.valueOf(command);
        return
                onStarVehicleEntitlement != null &&
                        productsCommand != null &&
                        onStarVehicleEntitlement.isEntitled(productsCommand);
    }

    /**
     * Handles the events for one route send, tagged with the JavaScript request id. It stays
     * registered until a terminal state arrives.
     */
    public class TBTRequest {
        private final String correlationID;

        public TBTRequest(String correlationID) {
            this.correlationID = correlationID;
        }

        /**
         * SUCCEEDED resolves the promise with no payload, and FAILED or CANCELLED resolve it with
         * an error. Any other state is ignored, so the handler keeps waiting. In both terminal
         * branches it unregisters before resolving.
         */
        public void onEventMainThread(SendTbtRoutePolling event) {
            if (event.details.vehicleRequestState == VehicleRequestState.SUCCEEDED) {
                unregisterEventBusAndReset();
                GeminiJsUtils.fulfillApiPromise(GeminiVehicleJavaScriptInterface
                                .this.jsBridgeWebViewInterface, correlationID, null,
                        null);
            } else if (event.details.vehicleRequestState == VehicleRequestState.FAILED ||
                    event.details.vehicleRequestState == VehicleRequestState.CANCELLED) {
                unregisterEventBusAndReset();
                JsonError jsonError = new JsonError("TBT request failed");
                GeminiJsUtils.fulfillApiPromise(GeminiVehicleJavaScriptInterface
                                .this.jsBridgeWebViewInterface, correlationID, null,
                        jsonError.toJson());
            }
        }

        /**
         * Unregistering stops further events, and resetting the outer field lets the next route
         * call start without a handler to remove.
         */
        private void unregisterEventBusAndReset() {
            if (eventBus != null) {
                eventBus.unregister(this);
            }
            tbtRequest = null;
        }
    }

    /**
     * Handles the events for one location request. Events with no details or no state are ignored.
     */
    public class LocationRequest {

        private final String correlationID;

        public LocationRequest(String correlationID) {
            this.correlationID = correlationID;

        }

        public void onEventMainThread(LocationCommandRequest locationCommandRequestEvent) {
            if (locationCommandRequestEvent.details != null &&
                    locationCommandRequestEvent.details.vehicleRequestState != null) {
                if (locationCommandRequestEvent.details.vehicleRequestState.equals
                        (VehicleRequestState.SUCCEEDED)
                        ) {
                    JsonGpsData jsonData = new JsonGpsData();

                    // On success, the coordinates come from the event's location and are returned
                    // as the promise's success JSON.
                    jsonData.setLatLng(locationCommandRequestEvent.location.getLatitude(),
                            locationCommandRequestEvent.location.getLongitude());


                    GeminiJsUtils.fulfillApiPromise(GeminiVehicleJavaScriptInterface.this
                                    .jsBridgeWebViewInterface,
                            correlationID,
                            jsonData.toJson(),
                            null);
                    if (eventBus != null) {
                        eventBus.unregister(this);
                    }
                    // Clears the field only if it still points to this handler, so a newer request
                    // started from JavaScript in the meantime keeps its handler. The lock matches
                    // requestCurrentPosition.
                    synchronized (GeminiVehicleJavaScriptInterface.this) {
                        if (locationRequest == this) {
                            locationRequest = null;
                        }
                    }
                } else if (isFailedEvent(locationCommandRequestEvent)) {
                    JsonError jsonError = new JsonError("position request failed");
                    GeminiJsUtils.fulfillApiPromise(GeminiVehicleJavaScriptInterface
                            .this.jsBridgeWebViewInterface,
                            correlationID, null,
                            jsonError.toJson());
                    if (eventBus != null) {
                        eventBus.unregister(this);
                    }
                    synchronized (GeminiVehicleJavaScriptInterface.this) {
                        if (locationRequest == this) {
                            locationRequest = null;
                        }
                    }
                }
            }
        }
    }


    /**
     * A null parameter string or the literal string "undefined" gives a request built with the
     * no-argument constructor. Any other string is parsed as the set of keys to fill.
     */
    @JavascriptInterface
    public void requestVehicleData(String requestId, String jsonParamString) {
        JsonVehicleData jsonVehicleData;

        if (jsonParamString != null && !jsonParamString.equals("undefined")) {
            jsonVehicleData = new JsonVehicleData(jsonParamString);
        } else {
            jsonVehicleData = new JsonVehicleData();
        }

        // Unregister the event bus object if it exists.
        if (vehicleDataRequest != null) {
            eventBus.unregister(vehicleDataRequest);
            vehicleDataRequest = null;
        }

        vehicleDataRequest = new VehicleDataRequest(requestId, jsonVehicleData);

        // Refuses unless there is a vehicle and a service helper, and the vehicle supports
        // diagnostics. A refusal resolves the promise with an error at once.
        if (selectedVehicle != null && vehicleServiceHelper != null
                && selectedVehicle.isCommandSupported(CommandType.diagnostics)) {
            eventBus.register(vehicleDataRequest);
            vehicleServiceHelper.requestDiagnostics(false);
        } else {
            JsonError jsonError = new JsonError("unable request dignostic");
            GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, requestId, null,
                    jsonError.toJson());
        }
    }

    /**
     * Holds the request id and the requested keys, and fills those keys from the diagnostics
     * reader once a SUCCEEDED event arrives.
     */
    public class VehicleDataRequest {

        private final String correlationID;
        private final JsonVehicleData jsonVehicleData;

        public VehicleDataRequest(
                String correlationID, JsonVehicleData jsonVehicleData) {
            this.correlationID = correlationID;
            this.jsonVehicleData = jsonVehicleData;
        }

        public void onEventMainThread(DiagnosticsRequest event) {
            if (jsonVehicleData != null) {

                if (event.details.vehicleRequestState == VehicleRequestState.SUCCEEDED) {
                    // Fills only keys that have an element key and a reading in the reader. For
                    // example, asking for keys A and B when only A has a reading fills A alone,
                    // and B keeps whatever JsonVehicleData already holds.
                    for (JsonVehicleData.Key key : jsonVehicleData.getKeys()) {
                        if (key.getElementKey() != null && dataDelegate.hasValue(key.getElementKey
                                ())) {
                            jsonVehicleData.putValue(key, dataDelegate.getElement(key
                                    .getElementKey()).getValue());
                        }
                    }

                    String jsonString = jsonVehicleData.toJson();
                    GeminiJsUtils.fulfillApiPromise(GeminiVehicleJavaScriptInterface.this
                                    .jsBridgeWebViewInterface, correlationID, jsonString,
                            null);

                    if (eventBus != null) {
                        eventBus.unregister(this);
                    }
                    vehicleDataRequest = null;
                } // if the event is still in progress we stay registered we and listen for more events
                else if (event.details.vehicleRequestState == VehicleRequestState.REQUESTING
                        || event.details.vehicleRequestState == VehicleRequestState.IN_PROGRESS
                        ) {
                    // Do nothing. Keep listening for more events.
                } else {
                    JsonError jsonError = new JsonError("Vehicle data request failed");
                    GeminiJsUtils.fulfillApiPromise(GeminiVehicleJavaScriptInterface
                                    .this.jsBridgeWebViewInterface,
                            correlationID, null,
                            jsonError.toJson());

                    if (eventBus != null) {
                        eventBus.unregister(this);
                    }
                    vehicleDataRequest = null;
                }
            }
        }
    }

    /**
     * Answers at once from data already read and stored, without sending anything to the vehicle.
     * It needs both a selected vehicle and a diagnostics reader.
     */
    @JavascriptInterface
    public void getLatestData(String correlationID, String ignore) {
        String successJson = null;
        String errorJson = null;
        if (selectedVehicle == null || dataDelegate == null) {
            JsonError jsonError = new JsonError("no latest data available");
            errorJson = jsonError.toJson();
        } else {
            JsonVehicleData jsonVehicleData = UtilsCommon.fetchVehicleData(dataDelegate,
                    selectedVehicle, persistedDataSource);

            successJson = jsonVehicleData.toJson();
        }

        GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationID, successJson,
                errorJson);
    }

    @JavascriptInterface
    public void startVipRecording(String correlationID, String ignore) {
        // No-op: resolves the promise right away.
        GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationID, null, null);
    }

    @JavascriptInterface
    public void stopVipRecording(String correlationID, String ignore) {
        // No-op: resolves the promise right away.
        GeminiJsUtils.fulfillApiPromise(jsBridgeWebViewInterface, correlationID, null, null);
    }

}

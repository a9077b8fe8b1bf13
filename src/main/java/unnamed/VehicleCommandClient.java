/*
 * Sends remote vehicle commands and account queries through the inherited service, and reports
 * results either to callbacks or as Observables. Callback command methods submit a task that makes
 * the blocking service call and passes the reply to handleCommandResponse. That method routes the
 * reply by status, and for an in-progress reply it polls getVehicleRequest on a fixed interval
 * until the command settles or a deadline passes. Rx methods that take a push flag fetch the raw
 * HTTP response and turn it into a CommandResponse2 that keeps the headers. The unitOfMeasure
 * field is shared state linking a diagnostics request to the polls that follow it.
 */
package unnamed;

import com.gm.onstar.sdk.enums.ChargeModeType;
import com.gm.onstar.sdk.enums.ChargeOverride;
import com.gm.onstar.sdk.enums.RateTypeType;
import com.gm.onstar.sdk.request.AlertRequest;
import com.gm.onstar.sdk.request.UpdateVehicleDetailRequest;
import com.gm.onstar.sdk.response.ErrorType;
import com.gm.onstar.sdk.response.RequestStatus;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import retrofit.client.Client;
import retrofit.client.Response;
import retrofit.converter.ConversionException;
import rx.functions.Func1;

/**
 * The service and gsonConverter members used throughout are not declared here and come from
 * BaseRemoteClient or above. The only mutable state this class adds is unitOfMeasure.
 */
public final class VehicleCommandClient extends BaseRemoteClient implements CallbackRemoteApi {
    /**
     * Header value sent when a caller asks for a push; getPushHeader returns it for true and null
     * for false.
     */
    private static final String ALLOW = "allow";
    /**
     * Milliseconds slept before each poll in getVehicleRequest. A value of 3000 gives a status
     * query at most every 3 seconds, plus however long each request takes.
     */
    private static final long POLLING_INTERVAL = 3000;
    /**
     * Milliseconds added to the current time to form the polling deadline. 150000 ms is 150 s,
     * which at a 3 s interval allows about fifty polls if every reply were instant.
     */
    private static final long POLLING_TIMEOUT = 150000;
    private final fwx logger = fwy.a(getClass());
    /**
     * Unit last given to requestDiagnosticsCommand, and null until that method's task runs. The
     * three-argument handleCommandResponse, the public getVehicleRequest and getVehicleRequestRx
     * all read it. So on one instance, a later diagnostics call replaces the unit that earlier
     * callers' polls would send.
     */
    private String unitOfMeasure;

    /**
     * Passes every argument unchanged to BaseRemoteClient; no request is made here.
     */
    public VehicleCommandClient(ClientConfig clientConfig, String environment, String urlVersion, Client client, String userAgent) {
        super(clientConfig, environment, urlVersion, client, userAgent);
    }

    @Override
    public final void getVehicleDetail(final String vin, final Map<String, Boolean> parameters, final VehicleDetailCallback listener) {
        // The task runs the blocking getVehicle call. A ServiceFailureException or
        // ServiceErrorException thrown by it leaves run and is left to the executor, which is
        // handed the same listener.
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public final void run() throws ServiceFailureException, ServiceErrorException {
                Vehicle2 vehicle2 = service.getVehicle(vin, parameters);
                // Sets HTTP 200 on the result, because reaching this line means the call returned
                // without throwing. The status is not read from the wire.
                vehicle2.httpStatusCode = HttpURLConnection.HTTP_OK;
                listener.onSuccess(vehicle2);
            }
        }, listener);
    }

    @Override
    public final void updateVehicleDetail(String vin, UpdateVehicleDetailRequest.VehicleDetails logicalVehicleMapping, UpdateVehicleCallback callback) {
        // An empty mapping is rejected before any request is built. The exception is unchecked, so
        // the caller sees it directly, not through the callback.
        if (logicalVehicleMapping.isEmpty()) {
            throw new UpdateVehicleDetailRequest.EmptyUpdateException();
        }

        UpdateVehicleDetailRequest updateVehicleDetailRequest = new UpdateVehicleDetailRequest();
        updateVehicleDetailRequest.vehicle = logicalVehicleMapping;

        // Unlike the executor-based methods, this runs the request on the caller's thread and maps
        // the two service exceptions itself. ServiceFailureException goes to onFailure and
        // ServiceErrorException goes to onError, each with the response the exception carries.
        try {
            service.updateVehicleDetail(vin, updateVehicleDetailRequest);
            // The service result is not used; success is reported with a new EmptyResponse.
            callback.onSuccess(new EmptyResponse());
        } catch (ServiceFailureException e) {
            logger.b("Exception caught, calling onFailure)", e);
            callback.onFailure(e.getResponse());
        } catch (ServiceErrorException e) {
            logger.b("Exception caught, calling onError)", e);
            callback.onError(e.getResponse());
        }
    }

    @Override
    public final void getVehicleEntitlements(final String vin, final Map<String, Boolean> parameters, final VehicleEntitlementsCallback listener) {
        // Issues the same getVehicle request with the caller's parameters as getVehicleDetail, and
        // also sets HTTP 200 on the returned vehicle before the listener sees it.
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public final void run() throws ServiceFailureException, ServiceErrorException {
                Vehicle2 vehicle2 = service.getVehicle(vin, parameters);
                vehicle2.httpStatusCode = HttpURLConnection.HTTP_OK;
                listener.onSuccess(vehicle2);
            }
        }, listener);
    }

    @Override
    public final void deleteVehicle(String vin, DeleteVehicleCallback callback) {
        // Runs on the caller's thread. The outcome reaches the callback as onSuccess with an
        // EmptyResponse, or as onFailure or onError depending on which service exception was
        // thrown.
        try {
            service.deleteVehicle(vin);
            callback.onSuccess(new EmptyResponse());
        } catch (ServiceFailureException e) {
            logger.b("Exception caught, calling onFailure)", e);
            callback.onFailure(e.getResponse());
        } catch (ServiceErrorException e) {
            logger.b("Exception caught, calling onError)", e);
            callback.onError(e.getResponse());
        }
    }

    /**
     * Routes a reply using the unit stored in unitOfMeasure. The unit matters only when the reply
     * is still in progress and a poll is started.
     */
    private void handleCommandResponse(String vin, CommandCallback listener, CommandResponse2 response) {
        handleCommandResponse(vin, listener, response, unitOfMeasure);
    }

    /**
     * Central router for command replies. It normalizes the reply and then calls one listener
     * method for it. An inProgress reply is the exception: the listener first hears inProgress,
     * and after polling it receives one more routed reply, or an error or failure from the poll
     * itself.
     */
    private void handleCommandResponse(String vin, CommandCallback listener, CommandResponse2 response, String unit) {
        // A null reply is replaced by an empty CommandResponse2 so the steps below have an object
        // to fill. It then takes the unknown path and ends in onFailure.
        if (response == null) {
            response = new CommandResponse2();
        }
        // Every reply reaching here is marked HTTP 200, including the placeholder built for a null
        // reply.
        response.httpStatusCode = HttpURLConnection.HTTP_OK;
        // Without a commandResponse there is no status to route on, so one is built with status
        // unknown. The top-level error is copied into its body so the onFailure listener can still
        // read it. Example: a reply with only error set reaches onFailure with
        // commandResponse.body.error equal to that error.
        if (response.commandResponse == null) {
            response.commandResponse = new CommandResponse();
            response.commandResponse.status = RequestStatus.unknown;
            response.commandResponse.body = new CommandResponse.CommandResponseBody();
            response.commandResponse.body.error = response.error;
        }
        switch (response.commandResponse.status) {
            case success:
                listener.onSuccess(response);
                return;
            case failure:
                listener.onFailure(response);
                return;
            // The listener is told the command is pending. The request id is then taken from the
            // reply's url, and polling starts on the same thread, so this call does not return
            // until polling ends.
            case inProgress:
                listener.inProgress(response);
                String requestId = RequestIdParser.getRequestIdFromUrl(response.commandResponse.url);
                // Uses the unit passed to this overload. A diagnostics request therefore polls
                // with the unit it started with, while other commands pass the stored field.
                getVehicleRequest(vin, requestId, unit, listener);
                return;
            // A reply already marked retryTimeout is reported as a failure. This includes a reply
            // relabeled by getVehicleRequest when its deadline passes.
            case retryTimeout:
                response.commandResponse.status = RequestStatus.retryTimeout;
                listener.onFailure(response);
                return;
            // Also reached by the placeholder built above for a reply with no commandResponse.
            case unknown:
                listener.onFailure(response);
                return;
        }
    }

    @Override
    public final void requestLockDoorCommand(final String vin, final CommandCallback listener) {
        // Sends a lock request and routes the reply. An in-progress reply makes this task keep
        // polling until the lock settles or times out.
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public final void run() throws ServiceFailureException, ServiceErrorException {
                CommandResponse2 response = service.requestLockDoorCommand(vin, new LockDoorRequest());
                handleCommandResponse(vin, listener, response);
            }
        }, listener);
    }

    @Override
    public final Observable<CommandResponse2> requestLockDoorCommandRx(String vin, boolean isPushRequest) {
        // Calls the service variant that returns the raw HTTP response so its headers survive. The
        // function from convertRetrofitResponseToRemoteCommandResponse is passed to the wrapped
        // Observable to turn that response into a CommandResponse2.
        return Observable.wrap(service.requestLockDoorCommandRx(vin, getPushHeader(isPushRequest), new LockDoorRequest()))
                .d(convertRetrofitResponseToRemoteCommandResponse());
    }

    @Override
    public final Observable<CommandResponse2> requestLockDoorCommandRx(String vin) {
        // Defaults to no push, which passes a null push header.
        return requestLockDoorCommandRx(vin, false);
    }

    private String getPushHeader(boolean isPushRequest) {
        // Example: true yields "allow" and false yields null, for the push header argument of the
        // service call.
        return isPushRequest ? ALLOW : null;
    }

    /**
     * Builds the function shared by the push-aware Rx methods. It parses the body with
     * gsonConverter into a CommandResponse2 and copies the HTTP headers onto it, so callers can
     * read header values that the body alone does not carry.
     */
    private Func1<Response, CommandResponse2> convertRetrofitResponseToRemoteCommandResponse() {
        return new Func1<Response, CommandResponse2>() {
            public final CommandResponse2 call(Response httpResponse) {
                try {
                    CommandResponse2 commandResponse2 =
                            (CommandResponse2) gsonConverter.fromBody(httpResponse.getBody(), CommandResponse2.class);
                    commandResponse2.setHeaders(httpResponse.getHeaders());
                    return commandResponse2;
                } catch (ConversionException e) {
                    // A body that cannot be parsed makes the function return null rather than
                    // throw, so code consuming its result must handle null.
                    return null;
                }
            }
        };
    }

    @Override
    public final Observable<CommandResponse2> setHotspotStatusForDisabledRx(String vin, boolean isPushRequest) {
        // Push-aware in the same way as the lock command: raw response, push header, then
        // conversion to CommandResponse2 with headers attached.
        return Observable.wrap(service.setHotspotStatusForDisableRx(vin, getPushHeader(isPushRequest), new EmptyCommandRequest()))
                .d(convertRetrofitResponseToRemoteCommandResponse());
    }

    @Override
    public final Observable<CommandResponse2> setHotspotInfoRx(String vin, String ssid, String passwd) {
        // Defaults to no push.
        return setHotspotInfoRx(vin, ssid, passwd, false);
    }

    @Override
    public final Observable<CommandResponse2> setHotspotInfoRx(String vin, String ssid, String passwd, boolean isPushRequest) {
        // The SSID and password travel in the request body through HotspotInfoRequest; the push
        // flag travels in the header.
        return Observable.wrap(service.requestSetHotspotInfoCommandRx(vin, getPushHeader(isPushRequest), new HotspotInfoRequest(ssid, passwd)))
                .d(convertRetrofitResponseToRemoteCommandResponse());
    }

    @Override
    public final Observable<CommandResponse2> requestUnlockDoorCommandRx(String vin, boolean isPushRequest) {
        // Same raw-response and push-header path as requestLockDoorCommandRx, with an
        // UnlockDoorRequest body.
        return Observable.wrap(service.requestUnlockDoorCommandRx(vin, getPushHeader(isPushRequest), new UnlockDoorRequest()))
                .d(convertRetrofitResponseToRemoteCommandResponse());
    }

    @Override
    public final void requestStartCommand(final String vin, final CommandCallback listener) {
        // Sends the start request with an empty command body. An in-progress reply keeps this task
        // polling until the start settles or the 150 s deadline passes.
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public final void run() throws ServiceFailureException, ServiceErrorException {
                CommandResponse2 response = service.requestStartCommand(vin, new EmptyCommandRequest());
                handleCommandResponse(vin, listener, response);
            }
        }, listener);
    }

    @Override
    public final Observable<CommandResponse2> requestStartCommandRx(String vin, boolean isPushRequest) {
        // Push-aware start. The body is an EmptyCommandRequest and the headers are kept on the
        // converted reply.
        return Observable.wrap(service.requestStartCommandRx(vin, getPushHeader(isPushRequest), new EmptyCommandRequest()))
                .d(convertRetrofitResponseToRemoteCommandResponse());
    }

    @Override
    public final Observable<CommandResponse2> requestCancelStartCommandRx(String vin, boolean isPushRequest) {
        // Push-aware cancel of a start, built the same way as requestStartCommandRx.
        return Observable.wrap(service.requestCancelStartCommandRx(vin, getPushHeader(isPushRequest), new EmptyCommandRequest()))
                .d(convertRetrofitResponseToRemoteCommandResponse());
    }

    @Override
    public final void requestLocationCommand(final String vin, final CommandCallback listener) {
        // Location request routed through handleCommandResponse. An in-progress reply is polled
        // with the stored unitOfMeasure, which is null unless a diagnostics request has run on
        // this client.
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public final void run() throws ServiceFailureException, ServiceErrorException {
                CommandResponse2 response = service.requestLocationCommand(vin, new EmptyCommandRequest());
                handleCommandResponse(vin, listener, response);
            }
        }, listener);
    }

    @Override
    public final Observable<CommandResponse2> requestLocationCommandRx(String vin) {
        // Defaults to no push.
        return requestLocationCommandRx(vin, false);
    }

    @Override
    public final Observable<CommandResponse2> requestLocationCommandRx(String vin, boolean isPushRequest) {
        // Push-aware location request with header-preserving conversion.
        return Observable.wrap(service.requestLocationCommandRx(vin, getPushHeader(isPushRequest), new EmptyCommandRequest()))
                .d(convertRetrofitResponseToRemoteCommandResponse());
    }

    @Override
    public final void requestAlertCommand(final String vin, final CommandCallback callback) {
        // Alert request routed like the other callback commands; the reply may trigger polling on
        // this task.
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public final void run() throws ServiceFailureException, ServiceErrorException {
                CommandResponse2 commandResponse = service.requestAlertCommand(vin, new AlertRequest());
                handleCommandResponse(vin, callback, commandResponse);
            }
        }, callback);
    }

    @Override
    public final Observable<CommandResponse2> requestAlertCommandRx(String vin, boolean isPushRequest) {
        // Push-aware alert with an AlertRequest body.
        return Observable.wrap(service.requestAlertCommandRx(vin, getPushHeader(isPushRequest), new AlertRequest()))
                .d(convertRetrofitResponseToRemoteCommandResponse());
    }

    @Override
    public final void requestCancelAlertCommand(final String vin, final CommandCallback callback) {
        // Cancel-alert request with an empty body, routed through handleCommandResponse.
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public final void run() throws ServiceFailureException, ServiceErrorException {
                CommandResponse2 commandResponse = service.requestCancelAlertCommand(vin, new EmptyCommandRequest());
                handleCommandResponse(vin, callback, commandResponse);
            }
        }, callback);
    }

    @Override
    public final Observable<CommandResponse2> requestCancelAlertCommandRx(String vin, boolean isPushRequest) {
        // Push-aware cancel of an alert.
        return Observable.wrap(service.requestCancelAlertCommandRx(vin, getPushHeader(isPushRequest), new EmptyCommandRequest()))
                .d(convertRetrofitResponseToRemoteCommandResponse());
    }

    /**
     * unitOfMeasure is stored on the client when the task runs, before the command is sent, and
     * later polls of this request send it.
     */
    @Override
    public final void requestDiagnosticsCommand(final String vin, final List<String> supportedDiagnostics, final String unitOfMeasure, final CommandCallback listener) {
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public final void run() throws ServiceFailureException, ServiceErrorException {
                // The field is set before the request is built and sent, so it changes even if the
                // request then throws.
                VehicleCommandClient.this.unitOfMeasure = unitOfMeasure;
                DiagnosticsRequest2 request = new DiagnosticsRequest2();
                request.requestBody = new DiagnosticsRequest2.DiagnosticsRequestBody();
                // The caller's list becomes the diagnosticItem field of the request body
                // unchanged.
                request.requestBody.diagnosticItem = supportedDiagnostics;
                CommandResponse2 response = service.requestDiagnosticsCommand(vin, request);
                // Passes the unit explicitly, so a poll started here sends it even if another
                // diagnostics call has since replaced the field.
                handleCommandResponse(vin, listener, response, unitOfMeasure);
            }
        }, listener);
    }

    @Override
    public final Observable<CommandResponse2> requestDiagnosticsCommandRx(DiagnosticsRequestBody diagnosticsRequest) {
        // Builds the same body as requestDiagnosticsCommand from the fields of the supplied
        // DiagnosticsRequestBody. The vin and push flag also come from that object. No unit is
        // stored or sent on this path.
        DiagnosticsRequest2 diagnosticsRequest2 = new DiagnosticsRequest2();
        diagnosticsRequest2.requestBody = new DiagnosticsRequest2.DiagnosticsRequestBody();
        diagnosticsRequest2.requestBody.diagnosticItem = diagnosticsRequest.supportedDiagnostics;
        return Observable.wrap(service.requestDiagnosticsCommandRx(diagnosticsRequest.vin, getPushHeader(diagnosticsRequest.isPushRequest), diagnosticsRequest2))
                .d(convertRetrofitResponseToRemoteCommandResponse());
    }

    @Override
    public final Observable<CommandResponse2> setChargerPowerLevelRx(String vin, String chargerPowerLevel) {
        // Wraps the level string in a profile inside the request. The string is sent as given,
        // with no check on its value.
        ChargerPowerLevelRequest request = new ChargerPowerLevelRequest();
        ChargerPowerLevelRequest.ChargerPowerLevelProfile profile =
                new ChargerPowerLevelRequest.ChargerPowerLevelProfile();
        profile.chargerPowerLevel = chargerPowerLevel;
        request.chargerPowerLevelProfile = profile;
        // Wraps the typed service result directly, so no header-preserving conversion happens,
        // unlike the push-aware methods.
        return Observable.wrap(service.setChargerPowerLevel(vin, request));
    }

    @Override
    public final Observable<CommandResponse2> getChargerPowerLevelRx(String vin) {
        // Reads the charger power level with an empty command body; no push header is sent.
        return Observable.wrap(service.getChargerPowerLevel(vin, new EmptyCommandRequest()));
    }

    @Override
    public final Observable<CommandResponse2> setPriorityChargingRx(String vin, PriorityChargingRequest priorityChargingRequest) {
        // Sends the caller's PriorityChargingRequest unchanged.
        return Observable.wrap(service.setPriorityCharging(vin, priorityChargingRequest));
    }

    @Override
    public final Observable<CommandResponse2> requestGetHotspotInfoCommandRx(String vin) {
        // Reads hotspot settings with an empty command body, without push header or header
        // conversion.
        return Observable.wrap(service.requestGetHotspotInfoCommandRx(vin, new EmptyCommandRequest()));
    }

    @Override
    public final Observable<CommandResponse2> requestGetHotspotStatusCommandRx(String vin) {
        // Reads whether the hotspot is on, with an empty command body.
        return Observable.wrap(service.requestGetHotspotStatusCommandRx(vin, new EmptyCommandRequest()));
    }

    @Override
    public final Observable<CommandResponse2> setHotspotStatusForEnabledRx(String vin, boolean isPushRequest) {
        // Push-aware hotspot enable; the counterpart of setHotspotStatusForDisabledRx.
        return Observable.wrap(service.setHotspotStatusForEnableRx(vin, getPushHeader(isPushRequest), new EmptyCommandRequest()))
                .d(convertRetrofitResponseToRemoteCommandResponse());
    }

    @Override
    public final void setHotspotStatusForEnabled(final String vin, final CommandCallback listener) {
        // Callback form of the hotspot enable. The reply goes through handleCommandResponse and
        // may start polling.
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public final void run() throws ServiceFailureException, ServiceErrorException {
                CommandResponse2 response = service.setHotspotStatusForEnable(vin, new EmptyCommandRequest());
                handleCommandResponse(vin, listener, response);
            }
        }, listener);
    }

    @Override
    @Deprecated
    public final void requestSupportContacts(String vin, SupportContactsCallback callback) {
        // Runs on the caller's thread and hands the service result straight to onSuccess without
        // setting an HTTP status.
        try {
            callback.onSuccess(service.requestSupportContacts(vin));
        } catch (ServiceFailureException e) {
            logger.b("Exception caught, calling onFailure)", e);
            callback.onFailure(e.getResponse());
        } catch (ServiceErrorException e) {
            logger.b("Exception caught, calling onError)", e);
            callback.onError(e.getResponse());
        }
    }

    @Override
    public final void requestProducts(String vin, String period, boolean isPushRequest, ProductsCallback listener) {
        try {
            // The push flag goes to the service as a plain boolean here, not through
            // getPushHeader.
            listener.onSuccess(service.requestProductsCommand(vin, period, isPushRequest));
        } catch (ServiceFailureException e) {
            logger.b("Exception caught, calling onFailure)", e);
            listener.onFailure(e.getResponse());
        } catch (ServiceErrorException e) {
            logger.b("Exception caught, calling onError)", e);
            listener.onError(e.getResponse());
        }
    }

    @Override
    public final void requestServices(String vin, ServicesCallback listener) {
        try {
            // Synchronous like requestSupportContacts. The two service exceptions map to onFailure
            // and onError respectively.
            listener.onSuccess(service.requestServices(vin));
        } catch (ServiceFailureException e) {
            logger.b("Exception caught, calling onFailure)", e);
            listener.onFailure(e.getResponse());
        } catch (ServiceErrorException e) {
            logger.b("Exception caught, calling onError)", e);
            listener.onError(e.getResponse());
        }
    }

    @Override
    public final void requestOffers(String vin, OffersCallback listener) {
    }

    @Override
    public final void requestOffer(String vin, String offerId, OfferCallback listener) {
    }

    @Override
    public final void getVehicleRequest(final String vin, final String requestId, final CommandCallback listener) {
        // Polls with whatever unitOfMeasure holds now, which is null unless a diagnostics request
        // has run on this client.
        getVehicleRequest(vin, requestId, unitOfMeasure, listener);
    }

    /**
     * Blocks the calling thread, sleeping and polling until the request leaves inProgress, the
     * reply lacks commandResponse, or the deadline passes. It then routes the last reply once
     * through handleCommandResponse. A thrown exception ends the poll at once with onError or
     * onFailure and no routed reply.
     */
    private void getVehicleRequest(final String vin, final String requestId, final String unit, final CommandCallback listener) {
        CommandResponse2 response;
        // Example: starting at time T, the deadline is T + 150000 ms. A reply still in progress
        // that is read after T + 150000 stops the loop.
        long timeout = System.currentTimeMillis() + POLLING_TIMEOUT;
        // Poll until the request is no longer in progress or the timeout has passed.
        do {
            try {
                Thread.currentThread();
                // The sleep comes before every query, including the first, so the first status
                // check happens at least 3 s after the in-progress reply.
                Thread.sleep(POLLING_INTERVAL);
                response = service.getVehicleRequest(vin, requestId, unit);
            } catch (ServiceErrorException e) {
                logger.b("Exception caught, calling onError)", e);
                listener.onError(e.getResponse());
                return;
            } catch (InterruptedException e) {
                logger.b("(Interuptted) Exception caught, calling onError.", e);

                ErrorResponse response1 = new ErrorResponse();
                response1.error = "UKNOWN_ERROR";
                response1.errorType = ErrorType.unexpectedResponse;
                listener.onError(response1);
                return;
            } catch (ServiceFailureException e) {
                logger.b("Exception caught, calling onFailure.", e);
                listener.onFailure(e.getResponse());
                return;
            }
        } while (response.commandResponse != null && RequestStatus.inProgress == response.commandResponse.status && System.currentTimeMillis() <= timeout);

        // A request still in progress at the deadline is relabeled retryTimeout, so
        // handleCommandResponse sends it to onFailure. Since the loop only exits with a status
        // other than inProgress, a missing commandResponse, or after this relabel, the call below
        // never starts another round of polling.
        if (response.commandResponse != null && RequestStatus.inProgress == response.commandResponse.status) {
            response.commandResponse.status = RequestStatus.retryTimeout;
        }
        // Uses the three-argument router. A null commandResponse here becomes the unknown
        // placeholder and ends in onFailure.
        handleCommandResponse(vin, listener, response);
    }

    @Override
    public final Observable<CommandResponse2> getVehicleRequestRx(String vin, String requestId) {
        // Sends the stored unitOfMeasure, which is null unless a diagnostics command has run on
        // this client.
        return Observable.wrap(service.getVehicleRequestRx(vin, requestId, unitOfMeasure));
    }

    @Override
    public final Observable<CommandResponse2> getVehicleRequestWithUnitsRx(String vin, String requestId, String unitOfMeasure) {
        // The parameter shadows the field, so this sends the caller's unit and leaves the stored
        // one unchanged.
        return Observable.wrap(service.getVehicleRequestRx(vin, requestId, unitOfMeasure));
    }

    @Override
    public final void requestSendTBTCommand(final String vin, final TbtRouteRequest tbtRoute, final CommandCallback listener) {
        // The body is built on the caller's thread before the task is submitted. A TbtRouteRequest
        // with a null destinationType therefore throws a NullPointerException here, from name(),
        // rather than inside the task.
        final TurnByTurnRequest turnByTurnRequest = turnByTurnRequest(tbtRoute);
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public final void run() throws ServiceFailureException, ServiceErrorException {
                CommandResponse2 response = service.requestSendTBTCommand(vin, turnByTurnRequest);
                handleCommandResponse(vin, listener, response);
            }
        }, listener);
    }

    @Override
    public final Observable<CommandResponse2> requestSendTBTCommandRx(String vin, TbtRouteRequest tbtRouteRequest) {
        // Defaults to no push.
        return requestSendTBTCommandRx(vin, tbtRouteRequest, false);
    }

    @Override
    public final Observable<CommandResponse2> requestSendTBTCommandRx(String vin, TbtRouteRequest tbtRouteRequest, boolean isPushRequest) {
        // Same request body as the callback form, sent with a push header and header-preserving
        // conversion.
        TurnByTurnRequest turnByTurnRequest = turnByTurnRequest(tbtRouteRequest);
        return Observable.wrap(service.requestSendTBTCommandRx(vin, getPushHeader(isPushRequest), turnByTurnRequest))
                .d(convertRetrofitResponseToRemoteCommandResponse());
    }

    /**
     * Copies the route fields one to one into the nested request. The coordinates go into the
     * destination location, with lng becoming longitude. The destination type goes in as its enum
     * constant name, and every address field goes into TbtAddress.
     */
    private TurnByTurnRequest turnByTurnRequest(TbtRouteRequest tbtRoute) {
        TurnByTurnRequest turnByTurnRequest = new TurnByTurnRequest();
        turnByTurnRequest.tbtDestination = new TurnByTurnRequest.TbtDestination();
        turnByTurnRequest.tbtDestination.destinationLocation = new TurnByTurnRequest.TbtLocation();
        final TurnByTurnRequest.TbtLocation location = new TurnByTurnRequest.TbtLocation();
        location.lat = tbtRoute.lat;
        location.longitude = tbtRoute.lng;
        turnByTurnRequest.tbtDestination.destinationLocation = location;
        final TurnByTurnRequest.TbtAdditionalInfo tbtAdditionalInfo = new TurnByTurnRequest.TbtAdditionalInfo();
        // name() gives the constant's declared name, so the string sent changes if the enum
        // constant is renamed.
        tbtAdditionalInfo.destinationType = tbtRoute.destinationType.name();
        TurnByTurnRequest.TbtAddress tbtAddress = new TurnByTurnRequest.TbtAddress();
        tbtAddress.streetNo = tbtRoute.streetNo;
        tbtAddress.street = tbtRoute.street;
        tbtAddress.streetPrefix = tbtRoute.streetPrefix;
        tbtAddress.streetType = tbtRoute.streetType;
        tbtAddress.streetSuffix = tbtRoute.streetSuffix;
        tbtAddress.city = tbtRoute.city;
        tbtAddress.county = tbtRoute.county;
        tbtAddress.state = tbtRoute.state;
        tbtAddress.province = tbtRoute.province;
        tbtAddress.country = tbtRoute.country;
        tbtAddress.zipCode = tbtRoute.zipCode;
        tbtAddress.crossStreet = tbtRoute.crossStreet;
        tbtAdditionalInfo.destinationAddress = tbtAddress;
        turnByTurnRequest.tbtDestination.additionalDestinationInfo = tbtAdditionalInfo;
        return turnByTurnRequest;
    }


    @Override
    public final Observable<CommandResponse2> requestSendNavDestinationCommandRx(String vin, NavDestinationData navDestination, boolean isPushRequest) {
        // Builds the navigation request the same way as turnByTurnRequest, but adds the place name
        // and phone number and sends no destination type.
        NavDestinationRequest navRequest = new NavDestinationRequest();
        navRequest.navDestination = new NavDestinationRequest.NavDestination();
        navRequest.navDestination.destinationLocation = new NavDestinationRequest.NavLocation();

        final NavDestinationRequest.NavLocation navLocation = new NavDestinationRequest.NavLocation();
        navLocation.lat = navDestination.lat;
        navLocation.longitude = navDestination.lng;
        navRequest.navDestination.destinationLocation = navLocation;

        final NavDestinationRequest.NavAdditionalInfo navAdditionalInfo = new NavDestinationRequest.NavAdditionalInfo();
        NavDestinationRequest.NavAddress navAddress = new NavDestinationRequest.NavAddress();
        navAddress.streetNo = navDestination.streetNo;
        navAddress.street = navDestination.street;
        navAddress.streetPrefix = navDestination.streetPrefix;
        navAddress.streetType = navDestination.streetType;
        navAddress.streetSuffix = navDestination.streetSuffix;
        navAddress.city = navDestination.city;
        navAddress.county = navDestination.county;
        navAddress.state = navDestination.state;
        navAddress.province = navDestination.province;
        navAddress.country = navDestination.country;
        navAddress.zipCode = navDestination.zipCode;
        navAddress.crossStreet = navDestination.crossStreet;
        navAdditionalInfo.destinationAddress = navAddress;
        navAdditionalInfo.name = navDestination.name;
        navAdditionalInfo.phoneNumber = navDestination.phoneNumber;
        navRequest.navDestination.additionalDestinationInfo = navAdditionalInfo;

        // Push-aware send with the raw response converted so its headers are kept.
        return Observable.wrap(service.requestSendNavDestinationCommandRx(vin, getPushHeader(isPushRequest), navRequest))
                .d(convertRetrofitResponseToRemoteCommandResponse());
    }

    @Override
    public final Observable<CommandResponse2> requestSendNavDestinationCommandRx(String vin, NavDestinationData navDestination) {
        // Defaults to no push.
        return requestSendNavDestinationCommandRx(vin, navDestination, false);
    }

    @Override
    public final void connect(String vin, CommandCallback listener) {
        // Runs on the caller's thread. Only a ServiceErrorException whose errorType is
        // tokenRequired reaches the listener, as onError. Success, other error types and
        // ServiceFailureException all return without calling the listener.
        try {
            service.connect(vin, new EmptyCommandRequest());
        } catch (ServiceErrorException e) {
            logger.d("Failed on connect request", e);
            ErrorResponse errorResponse = e.getResponse();
            // The log text marks this branch as needing reauthentication; it is the one error
            // passed on to the listener.
            if (errorResponse.errorType == ErrorType.tokenRequired) {
                logger.c("Reauthentication required.", e);
                listener.onError(errorResponse);
                return;
            }
            return;
        } catch (ServiceFailureException e) {
            logger.d("Failed on connect request", e);
            return;
        }
    }

    @Override
    public final Observable<CommandResponse2> connectRx(String vin) {
        // Rx form of connect. Every outcome, including errors, reaches the subscriber through the
        // wrapped Observable.
        return Observable.wrap(service.connectRx(vin, new EmptyCommandRequest()));
    }

    @Override
    public final void logMetrics(final List<MetricLog> logs, final MetricsCallback listener) {
        // Each MetricLog becomes one MetricEntry with the same key and value, in list order. An
        // empty list sends a request with an empty metric list, and a null list throws a
        // NullPointerException at the loop inside the task.
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public final void run() throws ServiceFailureException, ServiceErrorException {
                MetricsRequest request = new MetricsRequest();
                request.metrics = new MetricsRequest.MetricsBody();
                request.metrics.metric = new ArrayList<>();
                for (MetricLog metricLog : logs) {
                    MetricsRequest.MetricEntry entry = new MetricsRequest.MetricEntry();
                    entry.key = metricLog.key;
                    entry.value = metricLog.value;
                    request.metrics.metric.add(entry);
                }
                service.logMetrics(request);
                // Success is reported only after logMetrics returns without throwing; the
                // service's result is not read.
                listener.onSuccess(new EmptyResponse());
            }
        }, listener);
    }

    @Override
    public final void requestCommuteSchedule(final String vin, final CommandCallback listener) {
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public final void run() throws ServiceFailureException, ServiceErrorException {
                // Reads the commute schedule with an empty body, routed like a command so an
                // in-progress reply is polled.
                CommandResponse2 response = service.getCommuteSchedule(vin, new EmptyCommandRequest());
                handleCommandResponse(vin, listener, response);
            }
        }, listener);
    }

    @Override
    public final Observable<CommandResponse2> requestCommuteScheduleRx(String vin) {
        // Rx read of the commute schedule, without push header or header conversion.
        return Observable.wrap(service.getCommuteScheduleRx(vin, new EmptyCommandRequest()));
    }

    @Override
    public final void setCommuteSchedule(final List<CommuteScheduleRequest.CommuteScheduleEntry> dailyCommuteScheduleList, final String vin, final CommandCallback listener) {
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public final void run() throws ServiceFailureException, ServiceErrorException {
                CommuteScheduleRequest commuteScheduleRequest = new CommuteScheduleRequest();
                commuteScheduleRequest.weeklyCommuteSchedule = new CommuteScheduleRequest.WeeklyCommuteSchedule();
                // The caller's list is placed into the request unchanged, as the daily entries of
                // the weekly schedule.
                commuteScheduleRequest.weeklyCommuteSchedule.dailyCommuteSchedule = dailyCommuteScheduleList;
                CommandResponse2 commandResponse = service.setCommuteSchedule(vin, commuteScheduleRequest);
                handleCommandResponse(vin, listener, commandResponse);
            }
        }, listener);
    }

    @Override
    public final Observable<CommandResponse2> setCommuteScheduleRx(List<CommuteScheduleRequest.CommuteScheduleEntry> dailyCommuteSchedule, String vin) {
        // Builds the same request shape as setCommuteSchedule, on the caller's thread.
        CommuteScheduleRequest commuteScheduleRequest = new CommuteScheduleRequest();
        commuteScheduleRequest.weeklyCommuteSchedule = new CommuteScheduleRequest.WeeklyCommuteSchedule();
        commuteScheduleRequest.weeklyCommuteSchedule.dailyCommuteSchedule = dailyCommuteSchedule;
        return Observable.wrap(service.setCommuteScheduleRx(vin, commuteScheduleRequest));
    }

    @Override
    public final Observable<CommandResponse2> requestStopFastChargeRx(String vin) {
        // Rx stop of fast charging with an empty body.
        return Observable.wrap(service.requestStopFastChargeRx(vin, new EmptyCommandRequest()));
    }

    @Override
    public final void requestStopFastCharge(final String vin, final CommandCallback listener) {
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public final void run() throws ServiceFailureException, ServiceErrorException {
                // Callback stop of fast charging. The reply goes through handleCommandResponse and
                // may be polled.
                CommandResponse2 stopFastChargeResponse = service.requestStopFastCharge(vin, new EmptyCommandRequest());
                handleCommandResponse(vin, listener, stopFastChargeResponse);
            }
        }, listener);
    }

    @Override
    public final Observable<CommandResponse2> getChargingProfileRx(String vin) {
        // Rx read of the charging profile; unlike the callback form, no polling is done here.
        return Observable.wrap(service.getChargingProfileRx(vin, new EmptyCommandRequest()));
    }

    @Override
    public final void getChargingProfile(final String vin, final CommandCallback listener) {
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public final void run() throws ServiceFailureException, ServiceErrorException {
                // setChargingProfileChargeMode and setChargingProfileRateType call this method to
                // read the current profile before writing a completed one.
                CommandResponse2 getChargingProfileResponse = service.getChargingProfile(vin, new EmptyCommandRequest());
                handleCommandResponse(vin, listener, getChargingProfileResponse);
            }
        }, listener);
    }

    @Override
    public final Observable<CommandResponse2> setChargeOverrideRequestRx(String vin, ChargeOverride overrideType) {
        ChargeOverrideRequest chargeOverrideRequest = new ChargeOverrideRequest();
        chargeOverrideRequest.chargeOverrideRequest = new ChargeOverrideRequest.ChargeOverrideBody();
        // The override is sent as the enum constant's name in the mode field.
        chargeOverrideRequest.chargeOverrideRequest.mode = overrideType.name();
        return Observable.wrap(service.setChargeOverrideRx(vin, chargeOverrideRequest));
    }

    @Override
    public final void setChargeOverrideRequest(final String vin, final ChargeOverride overrideType, final CommandCallback listener) {
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public final void run() throws ServiceFailureException, ServiceErrorException {
                ChargeOverrideRequest chargeOverrideRequest = new ChargeOverrideRequest();
                chargeOverrideRequest.chargeOverrideRequest = new ChargeOverrideRequest.ChargeOverrideBody();
                // Same body as setChargeOverrideRequestRx, built inside the task; a null
                // overrideType throws there.
                chargeOverrideRequest.chargeOverrideRequest.mode = overrideType.name();
                CommandResponse2 setChargeOverrideResponse = service.setChargeOverride(vin, chargeOverrideRequest);
                handleCommandResponse(vin, listener, setChargeOverrideResponse);
            }
        }, listener);
    }

    @Override
    public final Observable<CommandResponse2> setChargingProfileRx(String vin, ChargingProfileRequest chargingProfile) {
        // Sends the profile as given. Unlike setChargingProfile, a missing chargeMode or rateType
        // is not filled in from the current profile.
        return Observable.wrap(service.setChargingProfileRx(vin, chargingProfile));
    }

    @Override
    public final void setChargingProfile(final String vin, final ChargingProfileRequest chargingProfile, final CommandCallback listener) {
        // A profile that omits one of its two settings is completed from the vehicle's current
        // profile before it is sent. Example: chargeMode null goes to setChargingProfileRateType,
        // which fills chargeMode; rateType null goes to setChargingProfileChargeMode, which fills
        // rateType. If both are null, only chargeMode is filled and rateType is sent as null.
        if (chargingProfile.chargingProfile.chargeMode == null) {
            setChargingProfileRateType(vin, chargingProfile, listener);
        } else if (chargingProfile.chargingProfile.rateType == null) {
            setChargingProfileChargeMode(vin, chargingProfile, listener);
        } else {
            ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
                public final void run() throws ServiceFailureException, ServiceErrorException {
                    // Both settings are present, so the profile is sent without a prior read.
                    CommandResponse2 response = service.setChargingProfile(vin, chargingProfile);
                    handleCommandResponse(vin, listener, response);
                }
            }, listener);
        }
    }

    @Override
    public final void getSubscribedNotifications(final String vin, final SubscribedNotificationsCallback listener) {
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public void run() throws ServiceFailureException, ServiceErrorException {
                SubscribedNotificationsResponse response =
                        service.requestGetSubscribedNotifications(vin);
                // Like getVehicleDetail, sets HTTP 200 on a reply that arrived without an
                // exception.
                response.httpStatusCode = HttpURLConnection.HTTP_OK;
                listener.onSuccess(response);
            }
        }, listener);
    }

    @Override
    public final void getNotificationAddress(final NotificationAddressCallback listener) {
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public void run() throws ServiceFailureException, ServiceErrorException {
                NotificationAddressResponse response = service.getAddressNotifications();
                // The address lookup takes no vin; the reply is marked HTTP 200 like the other
                // typed reads.
                response.httpStatusCode = HttpURLConnection.HTTP_OK;
                listener.onSuccess(response);
            }
        }, listener);
    }

    /**
     * Reads the current profile, copies its rate type into the caller's request object, then sends
     * the completed profile in a new task. The caller's ChargingProfileRequest is changed in
     * place.
     */
    private void setChargingProfileChargeMode(final String vin, final ChargingProfileRequest chargingProfile, final CommandCallback listener) {
        // The ForwardingCommandCallback passes inProgress, onError, retry and
        // onFailure(OptInResponse) through to the caller's listener. Only a successful read
        // continues to the write.
        getChargingProfile(vin, new ForwardingCommandCallback(listener) {
            @Override
            public void onSuccess(CommandResponse2 response) {
                // Falls back to RateTypeType.INVALID when the read reply carries no charging
                // profile.
                chargingProfile.chargingProfile.rateType = getRateTypeFromResponse(response);
                // The write runs as its own task and routes its reply to the caller's original
                // listener. The caller therefore hears onSuccess once, for the write, not for the
                // read.
                ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
                    @Override
                    public void run() throws ServiceFailureException, ServiceErrorException {
                        CommandResponse2 commandresponse = service.setChargingProfile(vin, chargingProfile);
                        handleCommandResponse(vin, listener, commandresponse);
                    }
                }, listener);
            }
        });
    }

    /**
     * Mirror of setChargingProfileChargeMode: reads the current profile, fills chargeMode on the
     * caller's request object, then writes the completed profile.
     */
    private void setChargingProfileRateType(final String vin, final ChargingProfileRequest chargingProfile, final CommandCallback listener) {
        getChargingProfile(vin, new ForwardingCommandCallback(listener) {
            @Override
            public void onSuccess(CommandResponse2 response) {
                // Falls back to ChargeModeType.DEFAULT_IMMEDIATE when the read reply carries no
                // charging profile.
                chargingProfile.chargingProfile.chargeMode = getChargeModeTypeFromResponse(response);
                ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
                    @Override
                    public void run() throws ServiceFailureException, ServiceErrorException {
                        CommandResponse2 commandresponse = service.setChargingProfile(vin, chargingProfile);
                        handleCommandResponse(vin, listener, commandresponse);
                    }
                }, listener);
            }
        });
    }

    @Override
    public final void updateNotificationAddress(final NotificationAddressUpdate notificationAddressesRequest,
                                                final NotificationAddressUpdateCallback listener) {
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public void run() throws ServiceFailureException, ServiceErrorException {
                // The service result is not read; success is reported with a new EmptyResponse
                // once the update returns.
                service.updateNotificationAddress(notificationAddressesRequest);
                listener.onSuccess(new EmptyResponse());
            }
        }, listener);
    }

    @Override
    public final void updateSubscribedNotifications(final String vin, final SubscribedNotificationsRequest subscribedNotifications,
                                                    final SubscribedNotificationsUpdateCallback listener) {
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public void run() throws ServiceFailureException, ServiceErrorException {
                // Same pattern as updateNotificationAddress, scoped to one vin.
                service.updateSubscribedNotifications(vin, subscribedNotifications);
                listener.onSuccess(new EmptyResponse());
            }
        }, listener);
    }

    @Override
    public final Observable<CommandResponse2> createTripPlanRx(String vin, CreateTripPlanRequest tripPlanRequest) {
        // Read through the raw response, so the poller gets the headers that say whether a push
        // follows.
        return Observable.wrap(service.createTripPlanRx(vin, tripPlanRequest)).d(convertRetrofitResponseToRemoteCommandResponse());
    }

    @Override
    public final void createTripPlan(final String vin, final CreateTripPlanRequest tripPlanRequest, final CommandCallback listener) {
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public void run() throws ServiceFailureException, ServiceErrorException {
                // Trip plan creation routed like a command, so an in-progress reply is polled with
                // the stored unit.
                CommandResponse2 createTripPlanResponse = service.createTripPlan(vin, tripPlanRequest);
                handleCommandResponse(vin, listener, createTripPlanResponse);
            }
        }, listener);
    }

    @Override
    public final void getMarketingCategories(final String vin, final MarketingCategoriesCallback listener) {
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public void run() throws ServiceFailureException, ServiceErrorException {
                // The result is passed on as returned; unlike getSubscribedNotifications, no HTTP
                // status is set on it.
                MarketingCategories marketingCategories = service.getMarketingCategories(vin);
                listener.onSuccess(marketingCategories);
            }
        }, listener);
    }

    @Override
    public final void getDataAllocation(final String vin, final DataAllocationCallback listener) {
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public void run() throws ServiceFailureException, ServiceErrorException {
                // Passed on as returned, with no HTTP status set.
                DataAllocation2 dataAllocation = service.getDataAllocation(vin);
                listener.onSuccess(dataAllocation);
            }
        }, listener);
    }

    @Override
    public final void requestStartTraileringLightSequenceCommand(final String vin, final CommandCallback listener) {
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public final void run() throws ServiceFailureException, ServiceErrorException {
                // Starts the trailering light sequence. The reply is routed and may be polled on
                // this task.
                CommandResponse2 response = service.requestStartTraileringLightSeq(vin, new StartTraileringLightRequest());
                handleCommandResponse(vin, listener, response);
            }
        }, listener);
    }

    @Override
    public final Observable<CommandResponse2> requestStartTraileringLightSequenceCommandRx(String vin, boolean isPushRequest) {
        // Push-aware start of the light sequence with header-preserving conversion.
        return Observable.wrap(service.requestStartTraileringLightSeqRx(vin, getPushHeader(isPushRequest), new StartTraileringLightRequest()))
                .d(convertRetrofitResponseToRemoteCommandResponse());
    }

    @Override
    public final void requestStopTraileringLightSequenceCommand(final String vin, final CommandCallback listener) {
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public final void run() throws ServiceFailureException, ServiceErrorException {
                // Stops the light sequence; routed like the start.
                CommandResponse2 response = service.requestStopTraileringLightSeq(vin, new StopTraileringLightRequest());
                handleCommandResponse(vin, listener, response);
            }
        }, listener);
    }

    @Override
    public final Observable<CommandResponse2> requestStopTraileringLightSequenceCommandRx(String vin, boolean isPushRequest) {
        // Push-aware stop of the light sequence.
        return Observable.wrap(service.requestStopTraileringLightSeqRx(vin, getPushHeader(isPushRequest), new StopTraileringLightRequest()))
                .d(convertRetrofitResponseToRemoteCommandResponse());
    }

    @Override
    public final void getVehicleProgramsOptIn(final String vin, final VehicleProgramsCallback listener) {
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public void run() throws ServiceErrorException, ServiceFailureException {
                VehicleProgramsOptIn vehiclePrograms = service.getVehicleProgramsOptIn(vin);
                // Sets HTTP 200 on a reply that arrived without an exception.
                vehiclePrograms.httpStatusCode = HttpURLConnection.HTTP_OK;
                listener.onSuccess(vehiclePrograms);
            }
        }, listener);
    }

    @Override
    public final void setVehicleProgramsOptIn(final String accountId,
                                        final String vin,
                                        final Vehicle2.VehicleProgram vehicleProgram,
                                        final OptInResultCallback<OptInResponse> listener) {
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public void run() throws ServiceErrorException, ServiceFailureException {
                VehicleProgramsOptInRequest optInRequest = new VehicleProgramsOptInRequest();
                optInRequest.vehiclePrograms = new Vehicle2.VehicleProgramList();
                // The single program is wrapped in an immutable one-element list, because the
                // request body holds a list of programs.
                optInRequest.vehiclePrograms.vehicleProgram = Collections.singletonList(vehicleProgram);
                OptInResponse result = service.setVehicleProgramsOptIn(accountId, vin, optInRequest);
                listener.onSuccess(result);
            }
        }, listener);
    }

    /**
     * Returns RateTypeType.INVALID when commandResponse, its body or the body's chargingProfile is
     * null. Otherwise it returns the profile's rateType, which may itself be null.
     */
    private RateTypeType getRateTypeFromResponse(CommandResponse2 response) {
        return (response.commandResponse == null || response.commandResponse.body == null || response.commandResponse.body.chargingProfile == null)
                ? RateTypeType.INVALID
                : response.commandResponse.body.chargingProfile.rateType;
    }

    /**
     * Same null checks as getRateTypeFromResponse, with ChargeModeType.DEFAULT_IMMEDIATE as the
     * fallback.
     */
    private ChargeModeType getChargeModeTypeFromResponse(CommandResponse2 response) {
        return (response.commandResponse == null || response.commandResponse.body == null || response.commandResponse.body.chargingProfile == null)
                ? ChargeModeType.DEFAULT_IMMEDIATE
                : response.commandResponse.body.chargingProfile.chargeMode;
    }

    @Override
    public final Observable<CommandResponse2> setVehicleSmartDriverEnrollment(String vin, SmartDriverEnrollmentData enrollmentData) {
        // Builds the same request as the callback enrollment method and wraps the typed result.
        ServiceCodeRequest serviceCodeRequest = getServiceCodeRequest(enrollmentData);
        return Observable.wrap(service.setVehicleSmartDriverEnrollment(vin, serviceCodeRequest));
    }

    @Override
    public final void requestSmartDriverIdeEnrollment(String vin, SmartDriverEnrollmentData enrollmentData, SmartDriverEnrollmentCallback callback) {
        // The request is built inside the try, but only the two service exceptions are caught;
        // anything else thrown here reaches the caller.
        try {
            ServiceCodeRequest serviceCodeRequest = getServiceCodeRequest(enrollmentData);
            callback.onSuccess(service.requestSmartDriverIdeEnrollment(vin, serviceCodeRequest));
        } catch (ServiceFailureException e) {
            logger.b("Exception caught, calling onFailure)", e);
            callback.onFailure(e.getResponse());
        } catch (ServiceErrorException e) {
            logger.b("Exception caught, calling onError)", e);
            callback.onError(e.getResponse());
        }
    }

    /**
     * Wraps the service code in a single DataServiceEntry. When notificationDataMap is present,
     * one NotificationItem is added whose type is the map's "notification_type" value, or null if
     * that key is absent; other keys are not sent. A null map leaves notification unset.
     */
    private ServiceCodeRequest getServiceCodeRequest(SmartDriverEnrollmentData enrollmentData) {
        ServiceCodeRequest serviceCodeRequest = new ServiceCodeRequest();
        serviceCodeRequest.dataServices = new ServiceCodeRequest.DataServicesWrapper();
        ServiceCodeRequest.DataServiceEntry dataServiceEntry = new ServiceCodeRequest.DataServiceEntry();
        dataServiceEntry.serviceCode = enrollmentData.serviceCode;
        Map<String, String> notificationDataMap = enrollmentData.notificationDataMap;
        if (notificationDataMap != null) {
            ServiceCodeRequest.NotificationItem notificationItem = new ServiceCodeRequest.NotificationItem();
            notificationItem.type = notificationDataMap.get("notification_type");
            dataServiceEntry.notification = new ArrayList<>(notificationDataMap.keySet().size());
            dataServiceEntry.notification.add(notificationItem);
        }
        serviceCodeRequest.dataServices.dataService = dataServiceEntry;
        return serviceCodeRequest;
    }

    @Override
    public final void requestUnenrollmentSmartDriverService(String vin, SmartDriverEnrollmentData enrollmentData, SmartDriverUnenrollmentCallback callback) {
        try {
            // Passes the service code and reason code from the enrollment data; nothing is read
            // back, and success is reported with a new EmptyResponse.
            service.requestUnenrollmentSmartDriverService(vin, enrollmentData.serviceCode, enrollmentData.reasonCode);
            callback.onSuccess(new EmptyResponse());
        } catch (ServiceFailureException e) {
            logger.b("Exception caught, calling onFailure)", e);
            callback.onFailure(e.getResponse());
        } catch (ServiceErrorException e) {
            logger.b("Exception caught, calling onError)", e);
            callback.onError(e.getResponse());
        }
    }

    @Override
    public final void requestSmartDriverUnEnrollmentService(String vin, Map<String, String> unenrollmentData, SmartDriverUnenrollmentCallback callback) {
        try {
            // Four values are read from the map by fixed keys. A missing key passes null to the
            // service for that argument.
            service.requestSmartDriverUnEnrollmentService(vin,
                    unenrollmentData.get("SMART_DRIVER_SERVICE_CODE_KEY"),
                    unenrollmentData.get("SMART_DRIVER_UNENROLLMENT_REASON_CODE_KEY"),
                    unenrollmentData.get("SMART_DRIVER_IDE_SERVICE_CODE_KEY"),
                    unenrollmentData.get("SMART_DRIVER_IDE_UNENROLLMENT_REASON_CODE_KEY"));
            callback.onSuccess(new EmptyResponse());
        } catch (ServiceFailureException e) {
            logger.b("Exception caught, calling onFailure)", e);
            callback.onFailure(e.getResponse());
        } catch (ServiceErrorException e) {
            logger.b("Exception caught, calling onError)", e);
            callback.onError(e.getResponse());
        }
    }

    @Override
    public final Observable<Response> requestVehicleCapabilities(
            final String vin, boolean isPushRequest) {
        // Returns the raw Response without parsing, so the caller decodes the body. The push flag
        // is passed as a boolean.
        return Observable.wrap(service.getVehicleCapabilities(vin, isPushRequest));
    }

    @Override
    public final void requestVehicleDataService(final String vin, final VehicleDataCallback vehicleDataServiceListener) {
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public void run() throws ServiceFailureException, ServiceErrorException {
                // The typed result is handed to the listener as returned, with no HTTP status set.
                VehicleDataResponse vehicleDataServices = service.getVehicleDataServices(vin);
                vehicleDataServiceListener.onSuccess(vehicleDataServices);
            }
        }, vehicleDataServiceListener);
    }


    @Override
    public final void requestVehicleDataServiceByPeriod(final String vin, final String serviceType, final String iso8601DateFormat, final String startPeriod, final String endPeriod, final VehicleDataPeriodCallback vehicleDataMonthServiceListener) {
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public void run() throws ServiceFailureException, ServiceErrorException {
                // The three period strings are passed through unchanged; their format is left to
                // the caller and the service.
                VehicleDataDetails vehicleDataServiceByPeriod  = service
                        .getVehicleDataServiceByPeriod(vin, serviceType, iso8601DateFormat, startPeriod, endPeriod);
                vehicleDataMonthServiceListener.onSuccess(vehicleDataServiceByPeriod);
            }
        }, vehicleDataMonthServiceListener);
    }

    @Override
    public final void requestSmartDriverDayData(final String vin, final String serviceCode, final String dateFormat,
                                      final String stringDate, final VehicleDataPeriodCallback vehicleDataServiceListener) {
        ServiceRequestExecutor.submitServiceRequest(new ServiceRequestExecutor.ServiceRequest() {
            public void run() throws ServiceFailureException, ServiceErrorException {
                // Day detail lookup with a single date string, passed through unchanged like the
                // period lookup.
                VehicleDataDetails vehicleDataResponse = service
                        .getSmartDriveDayDetails(vin, serviceCode, dateFormat, stringDate);
                vehicleDataServiceListener.onSuccess(vehicleDataResponse);
            }
        }, vehicleDataServiceListener);
    }

    @Override
    public final Observable<SupportContactsResponse> requestSupportContactsRx(String vin) {
        // Rx form of requestSupportContacts, with errors delivered through the Observable instead
        // of callbacks.
        return Observable.wrap(service.requestSupportContactsRx(vin));
    }

    @Override
    public final Observable<DataUsageResponse> requestProductsRx(String vin, String period, boolean isPushRequest) {
        // The push flag is passed as a boolean, as in requestProducts.
        return Observable.wrap(service.requestProductsCommandRx(vin, period, isPushRequest));
    }

    @Override
    public final Observable<ServicesResponse> requestServicesRx(String vin) {
        return Observable.wrap(service.requestServicesRx(vin));
    }

    @Override
    public final Observable<OffersResponse> requestOffersRx(String vin) {
        return Observable.wrap(service.requestOffersRx(vin));
    }

    @Override
    public final Observable<OfferInfoResponse> requestOfferRx(String vin, String offerId) {
        return Observable.wrap(service.requestOfferByIdRx(vin, offerId));
    }

    @Override
    public final Observable<Vehicle2> getVehicleDetailRx(String vin, Map<String, Boolean> parameters) {
        // Issues the same getVehicleRx request as getVehicleEntitlementsRx, with the step from
        // updateStatusCode200 applied to the result.
        return Observable.wrap(service.getVehicleRx(vin, parameters)).d(updateStatusCode200());
    }

    @Override
    public final Observable<EmptyResponse> updateVehicleDetailRx(String vin, UpdateVehicleDetailRequest.VehicleDetails logicalVehicleMapping) {
        // Same empty check as updateVehicleDetail. It throws while the Observable is being built,
        // before any subscription.
        if (logicalVehicleMapping.isEmpty()) {
            throw new UpdateVehicleDetailRequest.EmptyUpdateException();
        }
        UpdateVehicleDetailRequest updateVehicleDetailRequest = new UpdateVehicleDetailRequest();
        updateVehicleDetailRequest.vehicle = logicalVehicleMapping;
        return Observable.wrap(service.updateVehicleDetailRx(vin, updateVehicleDetailRequest));
    }

    @Override
    public final Observable<Vehicle2> getVehicleEntitlementsRx(String vin, Map<String, Boolean> parameters) {
        return Observable.wrap(service.getVehicleRx(vin, parameters)).d(updateStatusCode200());
    }

    @Override
    public final Observable<EmptyResponse> logMetricsRx(List<MetricLog> logs) {
        // Builds the same metric list as logMetrics, here on the caller's thread.
        MetricsRequest request = new MetricsRequest();
        request.metrics = new MetricsRequest.MetricsBody();
        request.metrics.metric = new ArrayList<>();
        for (MetricLog metricLog : logs) {
            MetricsRequest.MetricEntry entry = new MetricsRequest.MetricEntry();
            entry.key = metricLog.key;
            entry.value = metricLog.value;
            request.metrics.metric.add(entry);

        }
        return Observable.wrap(service.logMetricsRx(request));
    }

    @Override
    public final Observable<SubscribedNotificationsResponse> getSubscribedNotificationsRx(String vin) {
        return Observable.wrap(service.requestGetSubscribedNotificationsRx(vin));
    }

    @Override
    public final Observable<NotificationAddressResponse> getNotificationAddressRx() {
        return Observable.wrap(service.getAddressNotificationsRx());
    }

    @Override
    public final Observable<EmptyResponse> updateSubscribedNotificationsRx(String vin, SubscribedNotificationsRequest subscribedNotifications) {
        return Observable.wrap(service.updateSubscribedNotificationsRx(vin, subscribedNotifications));
    }

    @Override
    public final Observable<EmptyResponse> updateNotificationAddressRx(NotificationAddressUpdate notificationAddressUpdate) {
        return Observable.wrap(service.updateNotificationAddressRx(notificationAddressUpdate));
    }

    @Override
    public final Observable<MarketingCategories> getMarketingCategoriesRx(String vin) {
        return Observable.wrap(service.getMarketingCategoriesRx(vin));
    }

    @Override
    public final Observable<DataAllocation2> getDataAllocationRx(String vin) {
        return Observable.wrap(service.getDataAllocationRx(vin));
    }

    @Override
    public final Observable<EmptyResponse> deleteVehicleRx(String vin) {
        return Observable.wrap(service.deleteVehicleRx(vin));
    }

    @Override
    public final Observable<EmptyResponse> requestUnenrollmentSmartDriverServiceRx(String vin, SmartDriverEnrollmentData enrollmentData) {
        // Reads the same two fields of the enrollment data as
        // requestUnenrollmentSmartDriverService.
        return Observable.wrap(service.requestUnenrollmentSmartDriverServiceRx(vin, enrollmentData.serviceCode, enrollmentData.reasonCode));
    }

    @Override
    public final Observable<EmptyResponse> requestSmartDriverUnEnrollmentServiceRx(String vin, Map<String, String> unenrollmentData) {
        // Same four fixed map keys as the callback form; a missing key sends null for that
        // argument.
        return Observable.wrap(service.requestSmartDriverUnEnrollmentServiceRx(vin,
                unenrollmentData.get("SMART_DRIVER_SERVICE_CODE_KEY"),
                unenrollmentData.get("SMART_DRIVER_UNENROLLMENT_REASON_CODE_KEY"),
                unenrollmentData.get("SMART_DRIVER_IDE_SERVICE_CODE_KEY"),
                unenrollmentData.get("SMART_DRIVER_IDE_UNENROLLMENT_REASON_CODE_KEY")));
    }

    @Override
    public final Observable<VehicleDataResponse> requestVehicleDataServiceRx(String vin) {
        return Observable.wrap(service.getVehicleDataServicesRx(vin));
    }

    @Override
    public final Observable<VehicleDataDetails> requestVehicleDataServiceByPeriodRx(String vin, String serviceType,
                                                                                    String iso8601DateFormat, String startPeriod, String endPeriod) {
        return Observable.wrap(service.getVehicleDataServiceByPeriodRx(vin, serviceType, iso8601DateFormat, startPeriod, endPeriod));
    }

    @Override
    public final Observable<VehicleDataDetails> requestSmartDriverDayDataRx(
            String vin, String serviceCode, String iso8601DateFormat, String startPeriod) {
        return Observable.wrap(service.getSmartDriveDayDetailsRx(vin, serviceCode, iso8601DateFormat, startPeriod));
    }

    @Override
    public final Observable<VehicleDataDetails> requestSmartDriverMonthDataRx(
            String vin, String serviceCode, String iso8601DateFormat, String startPeriod, String endPeriod) {
        return Observable.wrap(service.getSmartDriverMonthDetailsRx(vin, serviceCode, iso8601DateFormat, startPeriod, endPeriod));
    }

    @Override
    public final Observable<VehicleProgramsOptIn> getVehicleProgramsOptInRx(String vin) {
        return Observable.wrap(service.getVehicleProgramsOptInRx(vin));
    }

    @Override
    public final Observable<OptInResponse> setVehicleProgramsOptInRx(
            String accountId, String vin, Vehicle2.VehicleProgram vehicleProgram) {
        // Same one-element list request as setVehicleProgramsOptIn, built on the caller's thread.
        VehicleProgramsOptInRequest optInRequest = new VehicleProgramsOptInRequest();
        optInRequest.vehiclePrograms = new Vehicle2.VehicleProgramList();
        optInRequest.vehiclePrograms.vehicleProgram = Collections.singletonList(vehicleProgram);
        return Observable.wrap(service.setVehicleProgramsOptInRx(accountId, vin, optInRequest))
                .d(new Func1<OptInResponse, OptInResponse>() {
                    @Override
                    public OptInResponse call(OptInResponse response) {
                        // Sets HTTP 200 on the reply and returns the same object, matching the
                        // callback methods for replies that arrived without an exception.
                        response.httpStatusCode = HttpURLConnection.HTTP_OK;
                        return response;
                    }
                });
    }

    /**
     * Base for callbacks that replace only onSuccess. The methods shown pass pending, error, retry
     * and opt-in failure notices straight to the wrapped listener. As an inner class, each
     * instance also holds a reference to the enclosing client.
     */
    abstract class ForwardingCommandCallback implements CommandCallback {
        /**
         * The wrapped listener. The anonymous subclasses in setChargingProfileChargeMode and
         * setChargingProfileRateType hand that same listener to their follow-up write.
         */
        CommandCallback listener;

        public ForwardingCommandCallback(CommandCallback callback) {
            this.listener = callback;
        }

        @Override
        public void inProgress(CommandResponse2 response) {
            this.listener.inProgress(response);
        }

        @Override
        public void onError(ErrorResponse error) {
            this.listener.onError(error);
        }

        @Override
        public void onFailure(OptInResponse optInResponse) {
            this.listener.onFailure(optInResponse);
        }

        @Override
        public void retry() {
            this.listener.retry();
        }
    }
}

/*
 * Turns remote command responses into submitted vehicle requests and local vehicle state.
 * buildOnstarRequest, buildFailedRequest and sendKeypassCommand each map one kind of result into a
 * VehicleRequestPojo passed to VehicleService.submitVehicleRequest. fetchDiagnostics splits a
 * response into diagnostic groups, moves them onto the context's scheduler and hands each one to
 * publishDiagnostics, whose shared stream both applies every element and collects hotspot
 * credentials. syncDataServices copies data service statuses onto the current vehicle. All times
 * go through parseTimeMillis, which falls back to the current time.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.CommandCompletionTime;
import com.gm.gemini.model.DiagnosticsElement;
import com.gm.gemini.model.DiagnosticsElementKey;
import com.gm.gemini.model.FailureType;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleDataServiceStatus;
import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.model.VehicleRequestPojo;
import com.gm.gemini.model.VehicleRequestState;
import com.gm.onstar.sdk.response.RequestStatus;
import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Scheduler;
import rx.internal.operators.OnSubscribeCollect;
import rx.observables.ConnectableObservable;

public class CommandRequestMapper {

    private static final String LOG_TAG = CommandRequestMapper.class.getName();

    private static final ErrorParser responseParser = new ErrorParser();

    /**
     * Yields an empty list when the response, its commandResponse or its body is null, so
     * fetchDiagnostics emits no groups instead of failing.
     */
    private static List<CommandResponse.DiagnosticGroup> getDiagnosticGroups(CommandResponse2 response) {
        return response != null && response.commandResponse != null && response.commandResponse.body != null
                ? response.commandResponse.body.diagnosticResponse : Collections.<CommandResponse.DiagnosticGroup>emptyList();
    }

    /**
     * Hotspot credentials are gathered with OnSubscribeCollect, which emits one HotspotCredentials
     * after the source completes; HotspotPairMapper turns it into null unless both SSID and
     * passphrase were seen, and NonNullHotspotFilter drops that null, so hotspot info is applied
     * at most once per call.
     */
    private static void publishDiagnostics(DiagnosticsContext context) {
        Vehicle vehicle = context.vehicle;
        VehicleService vehicleService = context.vehicleService;
        // The map flows through the chain below: each list is flattened, unnamed diagnostics
        // dropped, each stamped with context.completionTime, then turned into one or two elements
        // by TirePressureMapper. publish makes the stream shared, so DiagnosticsListener and the
        // hotspot collector see the same elements; both subscribe before connect, or elements
        // would be emitted before they listen.
        Map<String, List<CommandResponse.Diagnostic>> diagnostics = context.diagnostics;

        // This is the source of all the Diagnostic Elements
        ConnectableObservable source =
                Observable.just(diagnostics).flatMap(new MapValuesFlattener()).flatMap(new ListFlattener()).filter(new HasNameFilter())
                        .map(new CompletionTimeStamper(context)).flatMap(new TirePressureMapper()).publish();

        // Diagnostic Elements broadcaster
        Observable.subscribe(new DiagnosticsListener(vehicleService, vehicle, diagnostics, context), source);

        // Pull only the Passphrase and SSID
        rx.Observable hotspotElements = source.filter(new HotspotElementFilter());
        // Create the hotspot credentials
        HotspotCredentialsFactory credentialsFactory = new HotspotCredentialsFactory();
        // Add the elements to the credentials.
        HotspotCredentialsAccumulator credentialsAccumulator = new HotspotCredentialsAccumulator();

        // Source of Hotspot Info
        rx.Observable hotspotPair = Observable
                .create(new OnSubscribeCollect(hotspotElements, credentialsFactory, credentialsAccumulator))
                // Convert to actual model
                .map(new HotspotPairMapper())
                // only send non-null ones
                .filter(new NonNullHotspotFilter());

        // Broadcasts the hotspot info.
        Observable.subscribe(new HotspotInfoSubscriber(vehicleService, vehicle), hotspotPair);

        // Connect the source and start the events.
        source.connect();
    }

    /**
     * Returns null without submitting when commandResponse.commandResponse is null; otherwise maps
     * the status to a request state and failure type, parses both times, takes the request id from
     * the response url and the error code and subcode from the error body, and returns what
     * submitVehicleRequest returns.
     */
    public static VehicleRequest buildOnstarRequest(Vehicle vehicle, VehicleCommand vehicleCommand, VehicleService vehicleService, CommandResponse2 commandResponse) {
        if (commandResponse.commandResponse == null) {
            return null;
        }

        RequestStatus commandServiceStatus = commandResponse.commandResponse.status;
        String requestTime = commandResponse.commandResponse.requestTime;
        String completionTime = commandResponse.commandResponse.completionTime;
        VehicleRequestState requestStatus;
        // Only inProgress and success avoid FAILED; a null status throws NullPointerException from
        // the switch.
        switch (commandServiceStatus) {
            case inProgress:
                requestStatus = VehicleRequestState.IN_PROGRESS;
                break;
            case success:
                requestStatus = VehicleRequestState.SUCCEEDED;
                break;
            case retryTimeout:
            case networkError:
            case unknown:
                requestStatus = VehicleRequestState.FAILED;
                break;
            default:
                requestStatus = VehicleRequestState.FAILED;
                break;
        }
        long startTimeMillis = 0;
        long completionTimeMillis = 0;
        String requestId = RequestIdParser.getRequestIdFromUrl(commandResponse.commandResponse.url);

        startTimeMillis = parseTimeMillis(requestTime);
        // Completion falls back to the request time when completionTime is null or empty; e.g.
        // requestTime parsed to T with an empty completionTime gives start = completion = T.
        completionTimeMillis = !UrlUtils.isNullOrEmpty(completionTime) ? parseTimeMillis(completionTime) : parseTimeMillis(requestTime);

        // failureType stays null for inProgress, success and any status not listed.
        FailureType failureType = null;
        switch (commandResponse.commandResponse.status) {
            case networkError:
                failureType = FailureType.NETWORKERROR;
                break;
            case retryTimeout:
                failureType = FailureType.TIMEOUT;
                break;
            case unknown:
            case unexpectedResponse:
                failureType = FailureType.UNKNOWN;
                break;
            case failure:
                failureType = FailureType.ONSFAILURE;
                break;
        }

        // The error body is read once for the numeric code and once for the subcode; both stay
        // null when there is none.
        OptInResponse.ErrorDetails onsRetryErrorBody = ErrorParser.getErrorBody(commandResponse.commandResponse);
        Integer errorCodeOnsError = onsRetryErrorBody != null ? ErrorParser.parseOnsCode(onsRetryErrorBody.code) : null;
        OptInResponse.ErrorDetails onsSubCodeErrorBody = ErrorParser.getErrorBody(commandResponse.commandResponse);
        String subCodeOnsError = onsSubCodeErrorBody != null ? onsSubCodeErrorBody.subCode : null;
        return vehicleService.submitVehicleRequest(new VehicleRequestPojo(vehicle, vehicleCommand, requestStatus, requestId, startTimeMillis, completionTimeMillis, failureType, errorCodeOnsError, subCodeOnsError, AuthProvider.ONSTAR));
    }

    /**
     * Returns null for a null response; otherwise submits a FAILED request with no request id,
     * both times set to now, and ONSFAILURE when an error code is found, UNKNOWN when it is not.
     */
    public static VehicleRequest buildFailedRequest(Vehicle vehicle, VehicleCommand vehicleCommand, VehicleService vehicleService, OptInResponse optInResponse) {
        if (optInResponse == null) {
            return null;
        }
        Integer errorCodeOnsError = ErrorParser.getErrorCode(optInResponse);
        String subCodeOnsError = ErrorParser.getErrorSubCode(optInResponse);
        long startTimeMillis = System.currentTimeMillis();
        long completionTimeMillis = System.currentTimeMillis();
        FailureType failureType = null;
        if (errorCodeOnsError != null) {
            failureType = FailureType.ONSFAILURE;
        } else {
            failureType = FailureType.UNKNOWN;
        }

        return vehicleService.submitVehicleRequest(new VehicleRequestPojo(vehicle, vehicleCommand, VehicleRequestState.FAILED, null, startTimeMillis, completionTimeMillis, failureType, errorCodeOnsError, subCodeOnsError, AuthProvider.ONSTAR));
    }

    /**
     * Each diagnostic group becomes its own single-entry map of group name to elements, delivered
     * on context.dispatcher; onNext stores it in the shared context and publishes it, so groups
     * are published one at a time.
     */
    public static void fetchDiagnostics(final DiagnosticsContext context) {
        final Vehicle vehicle = context.vehicle;
        final VehicleService vehicleService = context.vehicleService;
        final Scheduler dispatcher = context.dispatcher;
        final CommandResponse2 response = context.response;

        // Emits one map of group name to its diagnostics for each diagnostic group of the response.
        rx.Observable observable = Observable.just(response).flatMap(new RxFunc() {
            @Override
            public final Object call(Object o) {
                return Observable.from(getDiagnosticGroups((CommandResponse2) o));
            }
        }).flatMap(new RxFunc() {
            @Override
            public final Object call(Object o) {
                CommandResponse.DiagnosticGroup group = (CommandResponse.DiagnosticGroup) o;
                Map<String, List<CommandResponse.Diagnostic>> map = new HashMap<>();
                String name = group.name;
                List<CommandResponse.Diagnostic> diagnosticElement = group.diagnosticElement;
                // A null element list becomes an empty one so the later flatten steps never
                // receive null.
                map.put(name, diagnosticElement == null ? Collections.<CommandResponse.Diagnostic>emptyList() : diagnosticElement);
                return Observable.just(map);
            }
        }).observeOn(dispatcher);

        Observable.subscribe(new Subscriber2() {

            @Override
            public final void onCompleted() {
                // Runs after all groups, or right away when there were none, recording the
                // completion time under the context's action name.
                CommandCompletionTime time = ServiceMapper.newCommandCompletionTime(
                        parseTimeMillis(response.commandResponse.completionTime), context.action.name());
                vehicleService.applyCompletionTime(time, vehicle);
            }

            @Override
            public final void onNext(Object o) {
                context.diagnostics = (Map<String, List<CommandResponse.Diagnostic>>) o;
                // Reparsed per group so CompletionTimeStamper stamps every element of that group
                // with it.
                context.completionTime = parseTimeMillis(response.commandResponse.completionTime);
                publishDiagnostics(context);
            }

            // Errors end the stream silently, and onCompleted then never runs, so no completion
            // time is recorded.
            @Override
            public final void onError(Throwable throwable) {
            }
        }, observable);
    }

    /**
     * Does nothing unless there is a current vehicle and the response carries a non-empty data
     * services list; otherwise converts the list with the vehicle's protected VIN and applies each
     * status to that vehicle.
     */
    public static void syncDataServices(CommandResponse2 commandResponse2, VehicleService vehicleService) {
        Vehicle vehicle = vehicleService.getCurrentVehicle();
        // Cannot proceed if vehicle is null or its features cannot be processed.
        if (vehicle == null
                || commandResponse2.commandResponse == null
                || (commandResponse2.commandResponse.body == null
                || commandResponse2.commandResponse.body.dataServices == null
                || commandResponse2.commandResponse.body.dataServices.dataServicesList == null
                || commandResponse2.commandResponse.body.dataServices.dataServicesList.isEmpty())) {
            return;
        }

        List<VehicleDataServiceStatus> vehicleDataServiceStatuses = DrivingBehaviorMapper.toVehicleStatuses(vehicle.getVinProtected(),
                commandResponse2.commandResponse.body.dataServices.dataServicesList);

        for (VehicleDataServiceStatus vehicleDataServiceStatus : vehicleDataServiceStatuses) {
            vehicleService.applyDataServiceStatus(vehicleDataServiceStatus, vehicle);
        }
    }

    /**
     * Unlisted actions throw IllegalArgumentException, which propagates out of sendKeypassCommand.
     */
    private static VehicleCommand toVehicleCommand(BaseCommandVehicleService.CommandAction commandAction) {
        switch (commandAction) {
            case LOCK:
                return VehicleCommand.lockDoor;
            case UNLOCK:
                return VehicleCommand.unlockDoor;
            case REMOTE_START:
                return VehicleCommand.start;
            case CANCEL_REMOTE_START:
                return VehicleCommand.cancelStart;
            case ALERT:
                return VehicleCommand.alert;
            case CANCEL_ALERT:
                return VehicleCommand.cancelAlert;
            case CHANGE_CHARGE_MODE:
                return VehicleCommand.setChargingProfile;
            case CHARGE_NOW:
                return VehicleCommand.chargeOverride;
            case STOP_FAST_CHARGE:
                return VehicleCommand.stopFastCharge;
            case CHANGE_CHARGE_LIMIT:
                return VehicleCommand.setChargerPowerLevel;
            case CHANGE_PRIORITY_CHARGE:
                return VehicleCommand.setPriorityCharging;
            case CHANGE_DEPARTURE_SCHEDULE:
                return VehicleCommand.setCommuteSchedule;
            default:
                throw new IllegalArgumentException("Command Action cannot be unknown");
        }
    }

    /**
     * Returns null if the request's VIN resolves to no vehicle for the loaded account. Otherwise
     * it reuses the id of an IN_PROGRESS request record, or else takes response.id, and submits
     * the state mapped from the response.
     */
    public static VehicleRequest sendKeypassCommand(VehicleService vehicleService, KeypassCommandResult commandResponse) {
        CommandRequest request = commandResponse.request;
        Account account = vehicleService.loadAccount(request.accountKey);
        Vehicle vehicle = vehicleService.getVehicle(request.vin, account);
        if (vehicle == null) {
            return null;
        }

        BleCommandResponse response = commandResponse.response;
        VehicleRequest vehicleRequest = vehicleService.createVehicleRequest(vehicle, CommandRequestMapper.toVehicleCommand(response.action), AuthProvider.KEYPASS);
        long requestId;
        // E.g. an in-progress record with id "42" gives 42; a null or finished record falls back
        // to response.id. Long.valueOf throws NumberFormatException on a non-numeric stored id.
        if (vehicleRequest != null && vehicleRequest.getRequestState().equals(VehicleRequestState.IN_PROGRESS)) {
            requestId = Long.valueOf(vehicleRequest.getRequestId());
        } else {
            requestId = response.id;
        }

        VehicleCommand vehicleCommand = CommandRequestMapper.toVehicleCommand(response.action);
        CommandState commandState = response.state;
        VehicleRequestState requestState;
        // failure and any unlisted state become FAILED.
        switch (commandState) {
            case failure:
                requestState = VehicleRequestState.FAILED;
                break;
            case inProgress:
                requestState = VehicleRequestState.IN_PROGRESS;
                break;
            case requesting:
                requestState = VehicleRequestState.REQUESTING;
                break;
            case success:
                requestState = VehicleRequestState.SUCCEEDED;
                break;
            default:
                requestState = VehicleRequestState.FAILED;
                break;
        }
        String requestIdString = String.valueOf(requestId);
        AuthProvider authProvider = AuthProvider.KEYPASS;
        // Submits response.time as the completion time, with no failure type, error code or
        // subcode.
        return vehicleService.submitVehicleRequest(new VehicleRequestPojo(vehicle, vehicleCommand, requestState, requestIdString, requestId, response.time, null, null, null, authProvider));
    }

    /**
     * Compared ignoring case; names are non-null here because HasNameFilter runs earlier in the
     * pipeline.
     */
    static boolean isHotspotSsid(DiagnosticsElement el) {
        return el.getName().equalsIgnoreCase(DiagnosticsElementKey.HOTSPOT_SSID.getKey());
    }

    static boolean isHotspotPassphrase(DiagnosticsElement el) {
        return el.getName().equalsIgnoreCase(DiagnosticsElementKey.HOTSPOT_PASSPHRASE.getKey());
    }

    /**
     * Returns epoch milliseconds of an ISO 8601 string, or of the current time when the string is
     * null or fails to parse, so callers never see a parse error.
     */
    private static long parseTimeMillis(String dateString) {
        Calendar cal;
        if (dateString == null) {
            cal = Calendar.getInstance();
        } else {
            try {
                cal = IsoDateFormatter.parseIso8601Date(dateString);
            } catch (ParseException exception) {
                new StringBuilder("can not parse date: ").append(dateString).append("using current date instead");
                cal = Calendar.getInstance();
            }
        }
        return cal.getTimeInMillis();
    }

    /**
     * Created by HotspotCredentialsFactory and filled by HotspotCredentialsAccumulator during
     * collection; a field stays null if its element never arrives.
     */
    static final class HotspotCredentials {
        String ssid;
        String passphrase;
    }
}

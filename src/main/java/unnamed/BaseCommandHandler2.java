/*
 * Drives one vehicle command through token retrieval, sending and status recording. run first
 * records a REQUESTING state on the vehicle, then asks the auth store for a token. AuthCallback
 * hands a received token to the subclass's sendRequest, or posts a CANCELLED request on error or
 * cancel. Errors and failures are recorded as FAILED on the vehicle through updateRequest and
 * passed to the event bus as CommandRequest2 objects built by the subclass's createRequest. The
 * request field, set only by updateRequest, ties these records together and supplies the id that
 * getRequestId and the subclasses read.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.CommandCompletionTime;
import com.gm.gemini.model.CommandDetails;
import com.gm.gemini.model.FailureType;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.model.VehicleRequestPojo;
import com.gm.gemini.model.VehicleRequestState;
import com.gm.onstar.sdk.response.ErrorType;

import java.text.ParseException;
import java.util.Calendar;

/**
 * Base for vehicle commands: obtains an access token, sends the request and records the
 * request state on the vehicle.
 */
public abstract class BaseCommandHandler2<ResponseT> implements ServiceCommand, OptInResultCallback<ResponseT> {
    private static final String TAG = BaseCommandHandler2.class.getSimpleName();

    /**
     * Set once the server asks for a privileged token and never cleared, so every later
     * requestToken call on this handler takes the privileged path.
     */
    private boolean privilegedTokenRequired = false;
    /**
     * Set in handleErrorType when the server reports tokenRequired.
     */
    protected boolean tokenRequired = false;
    /**
     * Passed to requestAccessTokenFor on the non-privileged path as the refresh flag.
     */
    protected boolean forceRefresh = false;

    protected Account account;
    /**
     * Vehicle request record returned by the last updateRequest that found a vehicle; null until
     * then.
     */
    protected VehicleRequest request;
    protected String vin;
    protected ErrorParser errorParser;
    protected RetryHandler retryHandler;

    protected CommandContext2 context;

    protected BaseCommandHandler2() {
    }

    public BaseCommandHandler2(CommandContext2 context) {
        this.context = context;
        this.account = context.getVehicleBridge().loadAccount(context.getAccountKey());
        this.vin = context.getVin();
        // getCommandType is called from this constructor before subclass fields are initialised,
        // so overrides must not depend on them.
        this.forceRefresh = context.hasVehicle(getCommandType().name());
        this.errorParser = new ErrorParser();
        this.retryHandler = new RetryHandler();
    }

    protected abstract VehicleCommand getCommandType();

    protected void notifyRequesting() {
        // Records REQUESTING with no message, zero timestamps and no error details.
        updateRequest(VehicleRequestState.REQUESTING, null, 0, 0, null, null, null, AuthProvider.ONSTAR);
    }

    @Override
    public void run() {
        // Recording the state first means request holds an id, when a vehicle is found, before any
        // response or cancellation builds a CommandRequest2.
        notifyRequesting();
        requestToken();
    }

    @Override
    public void retry() {

    }

    @Override
    public void onError(ErrorResponse response) {
        ErrorType errorType = response.errorType;
        // Auth errors skip the FAILED record because handleErrorType answers them by asking for a
        // new token.
        if (isNonAuthError(errorType)) {
            FailureType failureType;
            switch(errorType) {
                case networkError:
                    failureType = FailureType.NETWORKERROR;
                    break;
                case socketTimeout:
                    failureType = FailureType.SOCKETTIMEOUT;
                    break;
                case connectTimeout:
                    failureType = FailureType.CONNECTTIMEOUT;
                    break;
                case requestLimitReached:
                   failureType = FailureType.REQUEST_LIMIT;
                    break;
                // Every other non-auth type, such as badGateway or unexpectedResponse, is recorded
                // as UNKNOWN.
                default:
                    failureType = FailureType.UNKNOWN;
            }

            updateRequest(VehicleRequestState.FAILED, "", System.currentTimeMillis(), System.currentTimeMillis(), null, null, failureType, AuthProvider.ONSTAR);
        }

        // Runs for every error, after the optional FAILED record.
        handleErrorType(response);
    }

    protected final void handleErrorType(ErrorResponse response) {
        EventBus bus = context.getEventBus();
        // Transport and malformed-request errors pass a plain failure request to the bus; limit
        // and gateway errors pass a failure with retryLimitReached set plus a holder carrying the
        // response; auth errors restart token retrieval; unlisted types do nothing.
        switch (response.errorType) {
            case invalidRequest:
            case unexpectedResponse:
            case networkError:
            case socketTimeout:
            case connectTimeout:
                bus.f(createFailureRequest());
                break;
            case privilegedTokenRequired:
                privilegedTokenRequired = true;
                requestToken();
                break;
            case tokenRequired:
                // The token store is told the account was removed before a fresh token is
                // requested.
                context.getAuthTokenStore().onAccountRemoved(account.getAccountKey());
                tokenRequired = true;
                requestToken();
                break;
            case requestLimitReached:
                reportFailure();

                // request is null when updateRequest never found a vehicle, so the holder may
                // carry no command.
                VehicleCommand command = request != null ? request.getRequestType() : null;

                bus.f(new CommandWrappers.SettingsCommandHolder(response, command));
                break;
            case badGateway:
                reportFailure();
                bus.f(new CommandWrappers.BadGatewayHolder(response));
                break;
            case serviceUnavailable:
                reportFailure();
                bus.f(new CommandWrappers.ServiceUnavailableHolder(response));
                break;
            case gatewayTimeout:
                reportFailure();
                bus.f(new CommandWrappers.GatewayTimeoutHolder(response));
                break;
            case invalidDemoFile:
                bus.f(new InvalidDemoFileEvent());
                break;
            default:
                break;
        }
    }

    /**
     * Like createFailureRequest but with retryLimitReached set; used for the limit and gateway
     * error types.
     */
    private void reportFailure() {
        CommandRequest2 commandRequest = createFailureRequest();
        commandRequest.retryLimitReached = true;
        context.getEventBus().f(commandRequest);
    }

    protected final CommandRequest2 createFailureRequest() {
        // Failure requests are always built with forceRefresh false.
        CommandRequest2 request = createRequest(false);
        request.details = createCommandDetails(VehicleRequestState.FAILED);
        return request;
    }

    protected final CommandDetails createCommandDetails(VehicleRequestState state) {
        CommandDetails details = new CommandDetails();
        details.vehicleCommand = getCommandType();
        details.vehicleRequestState = state;
        return details;
    }

    protected final Vehicle getVehicle() {
        return context.getVehicleBridge().getVehicle(context.getVin(), account);
    }

    @Override
    public void onFailure(OptInResponse response) {
        // A null response records nothing on the vehicle, yet a failure request is still passed to
        // the bus.
        if (response != null) {
            Integer errorCode = ErrorParser.getErrorCode(response);
            String errorSubCode = ErrorParser.getErrorSubCode(response);
            // ErrorParser reads the last three characters of the error code as an integer, so a
            // code ending in 042 gives 42 and ONSFAILURE; a missing or non-numeric code gives null
            // and UNKNOWN.
            FailureType failureType = errorCode != null ? FailureType.ONSFAILURE : FailureType.UNKNOWN;
            updateRequest(VehicleRequestState.FAILED, null, System.currentTimeMillis(), System.currentTimeMillis(), errorCode, errorSubCode, failureType, AuthProvider.ONSTAR);
        }

        postFailure();
    }

    protected final void postFailure() {
        CommandRequest2 request = createFailureRequest();
        context.getEventBus().f((request));
    }

    protected abstract CommandRequest2 createRequest(boolean forceRefresh);

    /** Returns true unless the error asks for a new (privileged) token. */
    protected static boolean isNonAuthError(ErrorType e) {
        return e != ErrorType.privilegedTokenRequired && e != ErrorType.tokenRequired;
    }

    /**
     * Bridges the token store's callbacks to this handler: a token starts sendRequest, an error
     * posts a CANCELLED request, and a cancel goes through handleCancel, which subclasses may
     * override.
     */
    final class AuthCallback implements ResultListener {

        @Override
        public final void onSuccess(String result) {
            sendRequest(result);
        }

        @Override
        public final void onError() {
            new StringBuilder().append(BaseCommandHandler2.this).append(" could not complete due to inability to retrieving token");
            postCancelled();
        }

        @Override
        public final void onCancel() {
            handleCancel();
        }
    }

    protected abstract void sendRequest(String token);

    protected final void requestToken() {
        AuthManager authTokenStore = context.getAuthTokenStore();

        // The privileged request passes neither the account key nor forceRefresh to the token
        // store.
        if (privilegedTokenRequired) {
            account.getAccountKey();
            authTokenStore.requestAccessToken(new AuthCallback());
        } else {
            authTokenStore.requestAccessTokenFor(account.getAccountKey(), new AuthCallback(), forceRefresh);
        }
    }

    /**
     * Subclasses can override this; the default posts a CANCELLED request.
     */
    protected void handleCancel() {
        new StringBuilder().append(this).append(" cancelled by authcallback.");
        postCancelled();
    }

    private void postCancelled() {
        // Cancellation is only passed to the bus; the vehicle's stored request state is not
        // updated here.
        CommandRequest2 commandRequest = createRequest(false);
        commandRequest.details = createCommandDetails(VehicleRequestState.CANCELLED);
        context.getEventBus().f(commandRequest);
    }

    /**
     * Parses a date string, if there's an error parsing it the function will return
     * the current date.
     * @param strDate The string to parse.
     *
     * @return The parsed date or the current date if there is an exception.
     */
    private static Calendar parseDate(String strDate) {
        Calendar date;
        if (strDate == null) {
            date = Calendar.getInstance();
        } else {
            try {
                date = IsoDateFormatter.parseIso8601Date(strDate);
            } catch (ParseException ex) {
                new StringBuilder("can not parse date: ").append(strDate).append("using current date instead");
                date = Calendar.getInstance();
            }
        }
        return date;
    }

    /**
     * Creates a {@link CommandCompletionTime} on the given vehicle.
     *
     * @param vehicle
     *            Vehicle where to create the CommandCompletionTime.
     * @param dateString
     *            The completion time.
     */
    protected final void storeCompletionTime(Vehicle vehicle,
                                             String dateString, final String requestType) throws ParseException {
        // parseDate falls back to the current time when dateString is null or unparseable, so a
        // missing completion time is stored as now.
        long requestCompleteTime = parseDate(dateString).getTimeInMillis();

        CommandCompletionTime completionTime = createCompletionTime(requestCompleteTime, requestType);

        VehicleService vehicleBridge = context.getVehicleBridge();
        vehicleBridge.applyCompletionTime(completionTime, vehicle);
    }

    protected void updateRequest(final VehicleRequestState state, final String errorMessage,
                                 final long updated, final long created, final Integer errorCode,
                                 final String subErrorCode, final FailureType failureType,
                                 AuthProvider channel) {

        Vehicle vehicle = getVehicle();
        // Without a vehicle nothing is submitted and request keeps its previous value.
        if (vehicle != null) {
            VehicleRequestPojo pojo = new VehicleRequestPojo(vehicle, getCommandType(), state, errorMessage, updated, created, failureType, errorCode, subErrorCode, channel);
            // The submitted record replaces request, so getRequestId and createRequest see the
            // latest id.
            request = context.getVehicleBridge().submitVehicleRequest(pojo);
        }
    }

    protected final CommandCompletionTime createCompletionTime(final long completeTime, final String requestType) {
        return new CommandCompletionTime() {
            @Override
            public String getRequestType() {
                return requestType;
            }

            @Override
            public long getRequestCompleteTime() {
                return completeTime;
            }

            @Override
            public Long getCreated() {
                // Created and updated are read at each call, not fixed when the object is built.
                return System.currentTimeMillis();
            }

            @Override
            public Long getUpdated() {
                return System.currentTimeMillis();
            }
        };
    }

    protected final long getRequestId() {
        // -1 means no request record or id exists yet.
        return request != null && request.getId() != null ? request.getId() : -1;
    }
}

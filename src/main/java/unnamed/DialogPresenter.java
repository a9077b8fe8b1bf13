/*
 * Listens on the event bus and turns each event into a notification handler, which dispatch passes
 * to the current DisplayMode. The mode and its DispatchContext are shared state guarded by one
 * lock. A DealerContractPair switches them to foreground dialogs; construction and
 * SessionEndedEvent switch them to background system notifications. Dispatch drops null handlers
 * and shows the rest only when demo mode is active, the caller forces it, or the visibility gate
 * is enabled. A static flag taken from the latest CommandRequest2 lets FOREGROUND skip string
 * dialogs while a command is started.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.os.Bundle;

import com.gm.gemini.model.CustomLocale;
import com.gm.gemini.model.FailureType;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.model.VehicleRequestState;

import java.util.Iterator;
import java.util.Locale;
import android.support.v4.app.NotificationManagerCompat;

public final class DialogPresenter {
    /**
     * In foreground mode this holds the dealer and contract from the last DealerContractPair as
     * dialog registrar and host. In background mode both are null and only application and
     * settings matter.
     */
    private DispatchContext dispatchContext;
    /**
     * Static, so every presenter shares it. It holds the started flag of the most recent
     * CommandRequest2, and while it is true FOREGROUND mode ignores StringDialogNotification
     * handlers.
     */
    private static boolean isForeground = false;
    /**
     * Picks how dispatch shows a handler. It is replaced together with dispatchContext under the
     * lock, so dispatch never pairs one mode with the other mode's context.
     */
    private DisplayMode displayMode;
    /**
     * Guards displayMode and dispatchContext. Both mode switches write under it, and dispatch
     * reads both under it.
     */
    private final Object lock = new Object();
    private final Application application;
    /**
     * Copied into every DispatchContext, and on a locale change its refreshInterval builds the
     * handler.
     */
    private final UserSettings settings;
    /**
     * When isEnabled is true, dispatch shows handlers even without the force flag or demo mode.
     */
    private final AppSettings visibilityGate;
    /**
     * Supplies the request lookup, message resolvers and error mappers that the event methods use
     * to build handlers.
     */
    private final NotificationErrorMapper dialogFactory;

    public DialogPresenter(final Application application, final EventBus eventBus, final NotificationErrorMapper dialogFactory, final UserSettings settings, final AppSettings visibilityGate) {
        this.application = application;
        this.settings = settings;
        this.visibilityGate = visibilityGate;
        this.dialogFactory = dialogFactory;
        // Starts in background mode, so dispatch has a mode and a context before any
        // DealerContractPair arrives. Registration comes after every field is assigned.
        this.switchToBackground();
        eventBus.register(this);
    }

    /**
     * Switches to foreground mode. The pair's dealer and contract become the registrar and host
     * that FOREGROUND uses to open dialogs.
     */
    public final void onEventMainThread(final DealerContractPair dealerContractPair) {
        final Object lock = this.lock;
        synchronized (lock) {
            this.displayMode = DisplayMode.FOREGROUND;
            this.dispatchContext = new DispatchContext(this.application, this.settings, dealerContractPair.dealer, dealerContractPair.contract);
        }
    }

    public final void onEventMainThread(final SessionEndedEvent sessionEndedEvent) {
        this.switchToBackground();
    }

    /**
     * Background mode posts system notifications, so its context carries no registrar or host.
     */
    private void switchToBackground() {
        final Object lock = this.lock;
        synchronized (lock) {
            this.displayMode = DisplayMode.BACKGROUND;
            this.dispatchContext = new DispatchContext(this.application, this.settings, null, null);
        }
    }

    /**
     * Picks one handler per command request. The retry limit gives an empty handler. A supported
     * request in a terminal state gets its resolved success or failure message. Any other failed
     * request gets a mapped error dialog unless an exclusion applies. Everything else gets an
     * empty handler. Every path ends in a dispatch that is not forced.
     */
    public final void onEventMainThread(final CommandRequest2 commandRequest) {
        // Recorded before any branch, so FOREGROUND sees the current started flag even when this
        // request yields no dialog.
        DialogPresenter.isForeground = commandRequest.started;
        final NotificationErrorMapper dialogFactory = this.dialogFactory;
        BaseNotificationHandler emptyNotificationHandler;
        if (commandRequest.retryLimitReached) {
            emptyNotificationHandler = new EmptyNotificationHandler();
        }
        else {
            // Null when no request is known for this id. A null request misses both branches below
            // and ends with an empty handler.
            final VehicleRequest request = dialogFactory.component.getVehicleRequest(commandRequest.requestId);
            // Supported requests in a terminal state take the resolver path whether they succeeded
            // or failed. An unsupported failed request falls to the mapping branch instead.
            if (request != null && VehicleRequestMessages.isSupported(request) && VehicleRequestMessages.isTerminal(request.getRequestState())) {
                final VehicleRequestMessages propulsionErrorHandler = dialogFactory.propulsionErrorHandler;
                final boolean succeeded = VehicleRequestState.isSucceeded(request.getRequestState());
                final VehicleRequestMessages vehicleRequestMessages = propulsionErrorHandler;
                final VehicleRequest vehicleRequest = request;
                // The resolver picked for this request turns the success flag into a message
                // resource, which also becomes the format resource.
                final int resolvedResId = VehicleRequestMessages.getResolver(request).resolveMessage(succeeded, vehicleRequest, vehicleRequestMessages.propulsionHelper);
                final NotificationContent.Builder builder = new NotificationContent.Builder();
                builder.formatResId = resolvedResId;
                // A mapped error replaces only the message resource with its detailed text, and
                // the format resource keeps the resolved one. Example: resolved id R with mapped
                // detailed id D gives formatResId R and messageResId D; with no mapping both are
                // R.
                final ErrorInfo mappedError = vehicleRequestMessages.dispatcher.mapRequest(vehicleRequest);
                int messageResId;
                if (mappedError != null) {
                    messageResId = mappedError.detailedMessageId;
                }
                else {
                    messageResId = resolvedResId;
                }
                builder.messageResId = messageResId;
                final NotificationContent build = builder.build();
                BaseNotificationHandler notificationHandler;
                // A success goes out as a ContentNotification, which only posts a system
                // notification. A failure becomes a StringDialogNotification, which FOREGROUND
                // skips while isForeground is true.
                if (VehicleRequestState.isSucceeded(vehicleRequest.getRequestState())) {
                    notificationHandler = new ContentNotification(build);
                }
                else {
                    notificationHandler = new StringDialogNotification(build, NotificationHandlerType.DIALOG);
                }
                this.dispatch(notificationHandler, false);
                return;
            }
            else {
                // Only failed requests reach the mapping below; a request in any other state falls
                // through to the empty handler.
                if (request != null && VehicleRequestState.FAILED == request.getRequestState()) {
                    final FailureType failureType = request.getFailureType();
                    final Integer onsCode = request.getOnsCode();
                    final VehicleCommand requestType = request.getRequestType();
                    // ONS code 119 on a data usage request gets no dialog
                    boolean b;
                    if (failureType != null && failureType.equals(FailureType.ONSFAILURE) && requestType != null && requestType.equals(VehicleCommand.dataUsage) && onsCode != null && onsCode == 119) {
                        b = true;
                    }
                    else {
                        b = false;
                    }
                    // If either exclusion matches, the method goes straight to the empty handler
                    // without mapping an error.
                    if (!b) {
                        final FailureType limitFailureType = request.getFailureType();
                        // ONS code 214 or a request limit on a data command gets no dialog either
                        boolean isLimitedDataCommand;
                        if (limitFailureType != null) {
                            final Integer limitOnsCode = request.getOnsCode();
                            if ((limitFailureType.equals(FailureType.ONSFAILURE) && limitOnsCode != null && limitOnsCode == 214) || limitFailureType.equals(FailureType.REQUEST_LIMIT)) {
                                // Only data commands are excluded here. The same failure on any
                                // other command type still reaches the error mapping.
                                isLimitedDataCommand = NotificationErrorMapper.isDataCommand(request.getRequestType());
                            }
                            else {
                                isLimitedDataCommand = false;
                            }
                        }
                        else {
                            isLimitedDataCommand = false;
                        }
                        if (!isLimitedDataCommand) {
                            ErrorInfo errorInfo = null;
                            // A started request gets a dialog only for the six charge management
                            // commands listed, each with an empty code and that command's label.
                            // Any other command type, or a null one, leaves errorInfo null and no
                            // dialog.
                            if (commandRequest.started) {
                                final VehicleCommand chargeCommand = request.getRequestType();
                                if (chargeCommand != null) switch (chargeCommand) {
                                    case chargeOverride:
                                        errorInfo = new ErrorInfo("", R2.ResStrings.charge_management_label_charge_now);
                                        break;
                                    case stopFastCharge:
                                        errorInfo = new ErrorInfo("", R2.ResStrings.charge_management_label_stop_fast_charge);
                                        break;
                                    case setChargerPowerLevel:
                                        errorInfo = new ErrorInfo("", R2.ResStrings.charge_management_label_change_charge_limit);
                                        break;
                                    case setChargingProfile:
                                        errorInfo = new ErrorInfo("", R2.ResStrings.charge_management_label_charge_mode);
                                        break;
                                    case setPriorityCharging:
                                        errorInfo = new ErrorInfo("", R2.ResStrings.charge_management_label_priority_charge);
                                        break;
                                    case setCommuteSchedule:
                                        errorInfo = new ErrorInfo("", R2.ResStrings.charge_management_label_departure_times);
                                        break;
                                    default:
                                        errorInfo = null;
                                        break;
                                }
                            }
                            else {
                                // A request that is not started uses the general error mapper,
                                // which may also return null.
                                errorInfo = dialogFactory.errorMapper.mapRequest(request);
                            }
                            // The request is kept in the content because
                            // VehicleCommandDialogNotification reads its type and vehicle to
                            // decide on a follow-up action.
                            if (errorInfo != null) {
                                final NotificationContent.Builder errorBuilder = new NotificationContent.Builder();
                                errorBuilder.formatResId = errorInfo.shortMessageId;
                                errorBuilder.messageResId = errorInfo.detailedMessageId;
                                errorBuilder.code = errorInfo.code;
                                errorBuilder.request = request;
                                emptyNotificationHandler = new VehicleCommandDialogNotification(errorBuilder.build(), NotificationHandlerType.DIALOG);
                                this.dispatch(emptyNotificationHandler, false);
                                return;
                            }
                        }
                    }
                }
                // Reached when the request is null, not failed, excluded, or mapped to no error.
                emptyNotificationHandler = new EmptyNotificationHandler();
            }
        }
        this.dispatch(emptyNotificationHandler, false);
    }

    /**
     * Only a non-null settings payload on a command that isDataCommand rejects is mapped through
     * fromServiceError. Data commands and missing payloads get an empty handler.
     */
    public final void onEventMainThread(final CommandWrappers.SettingsCommandHolder settingsCommandHolder) {
        final NotificationErrorMapper dialogFactory = this.dialogFactory;
        BaseNotificationHandler emptyNotificationHandler;
        if (settingsCommandHolder.settings != null && !NotificationErrorMapper.isDataCommand(settingsCommandHolder.command)) {
            emptyNotificationHandler = dialogFactory.fromServiceError(settingsCommandHolder.settings);
        }
        else {
            emptyNotificationHandler = new EmptyNotificationHandler();
        }
        this.dispatch(emptyNotificationHandler, false);
    }

    /**
     * Same as the settings command case but without the data-command check: any non-null settings
     * payload is mapped through fromServiceError.
     */
    public final void onEventMainThread(final CommandWrappers.BadGatewayHolder settingsOnlyHolder) {
        final NotificationErrorMapper dialogFactory = this.dialogFactory;
        BaseNotificationHandler baseNotificationHandler;
        if (settingsOnlyHolder.settings != null) {
            baseNotificationHandler = dialogFactory.fromServiceError(settingsOnlyHolder.settings);
        }
        else {
            baseNotificationHandler = new EmptyNotificationHandler();
        }
        this.dispatch(baseNotificationHandler, false);
    }

    /**
     * Same as the bad gateway case: a non-null payload maps through fromServiceError, and a
     * missing one gives an empty handler.
     */
    public final void onEventMainThread(final CommandWrappers.ServiceUnavailableHolder settingsOnlyResponseHolder) {
        final NotificationErrorMapper dialogFactory = this.dialogFactory;
        BaseNotificationHandler baseNotificationHandler;
        if (settingsOnlyResponseHolder.settings != null) {
            baseNotificationHandler = dialogFactory.fromServiceError(settingsOnlyResponseHolder.settings);
        }
        else {
            baseNotificationHandler = new EmptyNotificationHandler();
        }
        this.dispatch(baseNotificationHandler, false);
    }

    /**
     * Same as the bad gateway and service unavailable cases; only the event type differs.
     */
    public final void onEventMainThread(final CommandWrappers.GatewayTimeoutHolder settingsOnlyResultHolder) {
        final NotificationErrorMapper dialogFactory = this.dialogFactory;
        BaseNotificationHandler baseNotificationHandler;
        if (settingsOnlyResultHolder.settings != null) {
            baseNotificationHandler = dialogFactory.fromServiceError(settingsOnlyResultHolder.settings);
        }
        else {
            baseNotificationHandler = new EmptyNotificationHandler();
        }
        this.dispatch(baseNotificationHandler, false);
    }

    /**
     * The push response becomes a handler through a static mapper, without touching presenter
     * state.
     */
    public final void onEventMainThread(final ServiceVisitPushResponseHolder serviceVisitPushResponseHolder) {
        this.dispatch(NotificationErrorMapper.toCommandRequest(serviceVisitPushResponseHolder), false);
    }

    /**
     * The settings payload takes priority: fromFailure runs only when settings is null and a
     * request is present.
     */
    public final void onEventMainThread(final CommandWrappers.RequestHolder requestHolder) {
        final NotificationErrorMapper dialogFactory = this.dialogFactory;
        BaseNotificationHandler baseNotificationHandler;
        if (requestHolder.settings != null) {
            baseNotificationHandler = dialogFactory.fromServiceError(requestHolder.settings);
        }
        else if (requestHolder.request != null) {
            baseNotificationHandler = dialogFactory.fromFailure(requestHolder.request);
        }
        else {
            baseNotificationHandler = new EmptyNotificationHandler();
        }
        this.dispatch(baseNotificationHandler, false);
    }

    /**
     * Maps an HTTP error to an ErrorInfo and wraps its detailed message in a dialog whose type
     * depends on the event's runtime class. The dispatch is forced, so a non-null handler passes
     * the gate even with demo mode inactive and the visibility gate disabled.
     */
    public final void onEventMainThread(final RequestErrorEvent requestErrorEvent) {
        final ErrorMapper errorMapper = this.dialogFactory.errorMapper;
        final HttpError error = requestErrorEvent.error;
        ErrorInfo errorInfo;
        if (error != null) {
            final int httpStatusCode = error.getHttpStatusCode();
            // The error name is read only when the response body carries one. Otherwise only the
            // status code and the retry and rate-limit flags decide.
            if (error.getErrorResponse() != null && error.getErrorResponse().error != null) {
                final String errorName = error.getErrorResponse().error;
                final boolean retryLimitReached = error.isRetryLimitReached();
                final boolean rateLimitRemainingZero = error.isRateLimitRemainingZero();
                // Names are compared case-insensitively with the OAuthError constant names. An
                // unmatched name under 400, 401, 403 or 500 falls back to sessionExpired, and any
                // other status goes to mapHttpStatus. Example: status 400 with name INVALID_GRANT
                // matches invalid_grant and yields code 400_3.
                switch (httpStatusCode) {
                    default: {
                        errorInfo = ErrorMapper.mapHttpStatus(httpStatusCode, retryLimitReached, rateLimitRemainingZero);
                        break;
                    }
                    case 400: {
                        if (OAuthError.invalid_client.name().equalsIgnoreCase(errorName)) {
                            errorInfo = new ErrorInfo("400_1", R2.ResStrings.label_error_auth_400_1);
                            break;
                        }
                        if (OAuthError.invalid_grant.name().equalsIgnoreCase(errorName)) {
                            errorInfo = new ErrorInfo("400_3", R2.ResStrings.label_error_auth_400_3);
                            break;
                        }
                        if (OAuthError.invalid_request.name().equalsIgnoreCase(errorName)) {
                            errorInfo = new ErrorInfo("400_4", R2.ResStrings.label_error_auth_400_4);
                            break;
                        }
                        if (OAuthError.invalid_scope.name().equalsIgnoreCase(errorName)) {
                            errorInfo = new ErrorInfo("400_5", R2.ResStrings.label_error_auth_400_5);
                            break;
                        }
                        if (OAuthError.signature_invalid.name().equalsIgnoreCase(errorName)) {
                            errorInfo = new ErrorInfo("400_6", R2.ResStrings.label_error_auth_400_6);
                            break;
                        }
                        if (OAuthError.signature_method_rejected.name().equalsIgnoreCase(errorName)) {
                            errorInfo = new ErrorInfo("400_7", R2.ResStrings.label_error_auth_400_7);
                            break;
                        }
                        errorInfo = ErrorInfo.sessionExpired();
                        break;
                    }
                    case 401: {
                        if (OAuthError.invalid_token.name().equalsIgnoreCase(errorName)) {
                            errorInfo = new ErrorInfo("401_1", R2.ResStrings.label_error_auth_401_1);
                            break;
                        }
                        if (OAuthError.invalid_user_credentials.name().equalsIgnoreCase(errorName)) {
                            // When DemoModeManager reports active, this name and
                            // user_password_changed both get their own codes.
                            if (DemoModeManager.getInstance().isActive()) {
                                errorInfo = new ErrorInfo("401_4", R2.ResStrings.label_error_auth_401_4);
                            }
                            else {
                                errorInfo = new ErrorInfo("401_2", R2.ResStrings.label_error_auth_401_2);
                            }
                            break;
                        }
                        if (OAuthError.pin_locked.name().equalsIgnoreCase(errorName)) {
                            errorInfo = new ErrorInfo("401_3", R2.ResStrings.label_error_auth_401_3);
                            break;
                        }
                        if (OAuthError.user_locked.name().equalsIgnoreCase(errorName)) {
                            // A user_locked name under status 401 yields the 403_4 code and
                            // message.
                            errorInfo = new ErrorInfo("403_4", R2.ResStrings.label_error_auth_403_4);
                            break;
                        }
                        if (OAuthError.user_password_changed.name().equalsIgnoreCase(errorName)) {
                            if (DemoModeManager.getInstance().isActive()) {
                                errorInfo = new ErrorInfo("401_5", R2.ResStrings.label_error_auth_401_5);
                            }
                            else {
                                errorInfo = ErrorInfo.unauthorized();
                            }
                            break;
                        }
                        if (OAuthError.user_password_expired.name().equalsIgnoreCase(errorName)) {
                            // Only shown for the US, Canada and Mexico
                            final Locale locale = errorMapper.locale;
                            // Any other locale leaves errorInfo null, so the handler stays null
                            // and dispatch shows nothing.
                            if (locale == Locale.US) {
                                errorInfo = new ErrorInfo("401_6", R2.ResStrings.label_error_auth_401_6);
                            }
                            else if (locale == Locale.CANADA) {
                                errorInfo = new ErrorInfo("401_6", R2.ResStrings.label_error_auth_401_6);
                            }
                            else if (locale == CustomLocale.MEXICO) {
                                errorInfo = new ErrorInfo("401_6", R2.ResStrings.label_error_auth_401_6);
                            }
                            else {
                                errorInfo = null;
                            }
                            break;
                        }
                        if (OAuthError.password_changed.name().equalsIgnoreCase(errorName)) {
                            errorInfo = ErrorInfo.unauthorized();
                            break;
                        }
                        if (OAuthError.invalid_account.name().equalsIgnoreCase(errorName)) {
                            errorInfo = ErrorInfo.forbidden();
                            break;
                        }
                        errorInfo = ErrorInfo.sessionExpired();
                        break;
                    }
                    case 403: {
                        if (OAuthError.invalid_account.name().equalsIgnoreCase(errorName)) {
                            errorInfo = ErrorInfo.forbidden();
                            break;
                        }
                        if (OAuthError.no_supported_vehicles.name().equalsIgnoreCase(errorName)) {
                            errorInfo = new ErrorInfo("403_2", R2.ResStrings.label_error_auth_403_2);
                            break;
                        }
                        errorInfo = ErrorInfo.sessionExpired();
                        break;
                    }
                    case 500: {
                        if (OAuthError.server_error.name().equalsIgnoreCase(errorName)) {
                            errorInfo = new ErrorInfo("500_1", R2.ResStrings.label_error_auth_500_1);
                            break;
                        }
                        errorInfo = ErrorInfo.sessionExpired();
                        break;
                    }
                }
            }
            else {
                errorInfo = ErrorMapper.mapHttpStatus(httpStatusCode, error.isRetryLimitReached(), error.isRateLimitRemainingZero());
            }
        }
        else {
            // With no error object there is no ErrorInfo, and therefore no dialog.
            errorInfo = null;
        }
        BaseNotificationHandler baseNotificationHandler;
        if (errorInfo != null) {
            // Only messageResId is set, so NotificationContent copies it into formatResId and
            // leaves code null. Dialogs that format the code therefore receive a null argument.
            final NotificationContent.Builder builder = new NotificationContent.Builder();
            builder.messageResId = errorInfo.detailedMessageId;
            final NotificationContent build = builder.build();
            // The instanceof checks run in this order, so an event matching several types gets the
            // first match. Command, status and ErrorEvent requests share the vehicle command
            // dialog, and any other event gets the message dialog.
            if (requestErrorEvent instanceof RetryableCarBoundRequest) {
                baseNotificationHandler = new RetryDialogNotification(build, NotificationHandlerType.DIALOG);
            }
            else if (requestErrorEvent instanceof UpdateCarBoundRequest) {
                baseNotificationHandler = new UpdateAvailableDialog(build, NotificationHandlerType.DIALOG);
            }
            else if (requestErrorEvent instanceof ChangeEvent) {
                baseNotificationHandler = new ActionDialogNotification(build, NotificationHandlerType.DIALOG);
            }
            else if (requestErrorEvent instanceof SharedCarBoundRequest) {
                baseNotificationHandler = new SharedDialogNotification(build, NotificationHandlerType.DIALOG);
            }
            else if (requestErrorEvent instanceof CommandCarBoundRequest) {
                baseNotificationHandler = new VehicleCommandDialogNotification(build, NotificationHandlerType.DIALOG);
            }
            else if (requestErrorEvent instanceof StatusCarBoundRequest) {
                baseNotificationHandler = new VehicleCommandDialogNotification(build, NotificationHandlerType.DIALOG);
            }
            else if (requestErrorEvent instanceof ErrorEvent) {
                baseNotificationHandler = new VehicleCommandDialogNotification(build, NotificationHandlerType.DIALOG);
            }
            else {
                baseNotificationHandler = new MessageDialogNotification(build, NotificationHandlerType.DIALOG);
            }
        }
        else {
            baseNotificationHandler = null;
        }
        // Forced, so dispatch shows the handler whenever it is non-null, subject only to the
        // current mode.
        this.dispatch(baseNotificationHandler, true);
    }

    /**
     * Session expiry, logout and refresh each dispatch a fixed handler from
     * NotificationErrorMapper without forcing it.
     */
    public final void onEventMainThread(final SessionExpiredEvent sessionExpiredEvent) {
        this.dispatch(NotificationErrorMapper.connectionErrorNotification(), false);
    }

    public final void onEventMainThread(final LocaleChangeEvent localeChangeEvent) {
        // One of the two forced dispatches, together with request errors. The handler is built
        // from the settings' refresh interval.
        this.dispatch(NotificationErrorMapper.manInTheMiddleNotification(this.settings.refreshInterval), true);
    }

    public final void onEventMainThread(final LogoutEvent logoutEvent) {
        this.dispatch(NotificationErrorMapper.vehicleAuthNotification(), false);
    }

    /**
     * With a failure present, the shared single-instance dialog shows its mapped message. Without
     * one, a no-vehicles message gets an action button.
     */
    public final void onEventMainThread(final DataHolder dataHolder) {
        final NotificationErrorMapper dialogFactory = this.dialogFactory;
        final NotificationContent.Builder builder = new NotificationContent.Builder();
        BaseNotificationHandler baseNotificationHandler;
        if (dataHolder.data != null) {
            // No format resource is set, so mapFailure's detailed message serves as both message
            // and format resource.
            builder.messageResId = dialogFactory.errorMapper.mapFailure(dataHolder.data).detailedMessageId;
            baseNotificationHandler = new SharedDialogNotification(builder.build(), NotificationHandlerType.DIALOG);
        }
        else {
            // The ErrorInfo only carries the no-vehicles message; its code X is not copied into
            // the content.
            builder.messageResId = new ErrorInfo("X", R2.ResStrings.no_vehicles_label_description).detailedMessageId;
            baseNotificationHandler = new ActionDialogNotification(builder.build(), NotificationHandlerType.DIALOG);
        }
        this.dispatch(baseNotificationHandler, false);
    }

    public final void onEventMainThread(final VehicleAlertList vehicleAlertList) {
        // Each alert's handler goes through dispatch separately, so the gate and the mode are
        // checked per handler and some may show while others are dropped.
        final Iterator<BaseNotificationHandler> iterator = NotificationErrorMapper.notificationsFor(vehicleAlertList).iterator();
        while (iterator.hasNext()) {
            this.dispatch(iterator.next(), false);
        }
    }

    public final void onEventMainThread(final RefreshEvent refreshEvent) {
        this.dispatch(NotificationErrorMapper.vehicleAccessNotification(), false);
    }

    public final void onEventMainThread(final VehicleErrorEvent vehicleErrorEvent) {
        final VehicleError error = vehicleErrorEvent.error;
        BlePairingDialog blePairingDialog = null;
        // Only out-of-band and low-voltage errors produce a BlePairingDialog, with the error
        // type's enum name as its code. Any other error, or a missing error or type, leaves the
        // handler null, which dispatch ignores.
        if (error != null && vehicleErrorEvent.error.type != null && (vehicleErrorEvent.error.type == VehicleErrorType.OUT_OF_BAND_ERROR || vehicleErrorEvent.error.type == VehicleErrorType.VOLTAGE_TOO_LOW)) {
            final NotificationContent.Builder builder = new NotificationContent.Builder();
            builder.code = vehicleErrorEvent.error.type.name();
            blePairingDialog = new BlePairingDialog(builder.build(), NotificationHandlerType.DIALOG);
        }
        this.dispatch(blePairingDialog, false);
    }

    /**
     * Same priority as the request holder: the settings payload first, then the command through
     * fromFailure, otherwise an empty handler.
     */
    public final void onEventMainThread(final SelectionEvents.SelectionChanged selectionChanged) {
        final NotificationErrorMapper dialogFactory = this.dialogFactory;
        BaseNotificationHandler baseNotificationHandler;
        if (selectionChanged.settings != null) {
            baseNotificationHandler = dialogFactory.fromServiceError(selectionChanged.settings);
        }
        else if (selectionChanged.command != null) {
            baseNotificationHandler = dialogFactory.fromFailure(selectionChanged.command);
        }
        else {
            baseNotificationHandler = new EmptyNotificationHandler();
        }
        this.dispatch(baseNotificationHandler, false);
    }

    /**
     * Follows the same order as the selection change case: settings payload, then command, then
     * empty.
     */
    public final void onEventMainThread(final SelectionEvents.SelectionCleared selectionCleared) {
        final NotificationErrorMapper dialogFactory = this.dialogFactory;
        BaseNotificationHandler baseNotificationHandler;
        if (selectionCleared.settings != null) {
            baseNotificationHandler = dialogFactory.fromServiceError(selectionCleared.settings);
        }
        else if (selectionCleared.command != null) {
            baseNotificationHandler = dialogFactory.fromFailure(selectionCleared.command);
        }
        else {
            baseNotificationHandler = new EmptyNotificationHandler();
        }
        this.dispatch(baseNotificationHandler, false);
    }

    /**
     * Shows the handler only when it is non-null and demo mode, the force flag b or the visibility
     * gate allows it. Example: with b false, demo mode inactive and the gate disabled, nothing is
     * shown. Holding the lock for the whole call keeps a concurrent mode switch from changing the
     * mode or the context partway through.
     */
    public final void dispatch(final BaseNotificationHandler baseNotificationHandler, final boolean b) {
        final Object lock = this.lock;
        synchronized (lock) {
            if (baseNotificationHandler != null && (DemoModeManager.getInstance().isActive() || b || this.visibilityGate.isEnabled())) {
                this.displayMode.handle(this.dispatchContext, baseNotificationHandler);
            }
        }
    }

    /**
     * Each constant handles one mode. FOREGROUND opens dialogs through the context's registrar and
     * host, and BACKGROUND posts system notifications through the application context.
     */
    enum DisplayMode
    {
        FOREGROUND {
            @Override
            public final void handle(final DispatchContext dispatchContext, final BaseNotificationHandler baseNotificationHandler) {
                // The handler must be NotificationTyped, and a StringDialogNotification is skipped
                // while isForeground is true. Only the DIALOG type does anything, and it casts the
                // handler to DialogProvider, so a handler of that type must implement
                // DialogProvider or the cast throws ClassCastException.
                if (baseNotificationHandler instanceof NotificationTyped && (!(baseNotificationHandler instanceof StringDialogNotification) || !DialogPresenter.isForeground)) {
                    switch (((NotificationTyped)baseNotificationHandler).getForegroundNotificationHandlerType()) {
                        case NotificationHandlerType.DIALOG: {
                            // In foreground mode the registrar and host are the dealer and
                            // contract taken from the last DealerContractPair event.
                            new DialogRequest(dispatchContext.presenter, dispatchContext.dialogHost).provideDialog((DialogProvider)baseNotificationHandler);
                            break;
                        }
                    }
                }
            }
        }, 
        BACKGROUND {
            @Override
            public final void handle(final DispatchContext dispatchContext, final BaseNotificationHandler baseNotificationHandler) {
                // Only NotificationFactory handlers produce output here; handlers that only build
                // dialogs are dropped in background mode.
                if (baseNotificationHandler instanceof NotificationFactory) {
                    final NotificationContext notificationContext = new NotificationContext(dispatchContext.application, dispatchContext.settings);
                    final DialogContent content = ((NotificationFactory)baseNotificationHandler).createNotification(notificationContext.context, notificationContext.config);
                    final NotificationManagerCompat manager = notificationContext.manager;
                    // The content's id is passed to notify, so a later notification with the same
                    // id replaces this one.
                    final int id = content.getId();
                    final Notification notification = content.getNotification();
                    // NotificationManagerCompat queues it on the side channel when the
                    // notification's extras ask for one, and otherwise posts it directly.
                    manager.notify(id, notification);
                }
            }
        };
        
        public abstract void handle(final DispatchContext p0, final BaseNotificationHandler p1);
    }
}

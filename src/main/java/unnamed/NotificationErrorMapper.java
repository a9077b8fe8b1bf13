package unnamed;

import android.content.Context;

import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.util.PropulsionTypeHelper;
import com.gm.onstar.sdk.response.ErrorType;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates {@link BaseNotificationHandler} instances from {@link OptInResponse},
 * {@link ErrorResponse}, and {@link ServiceVisitPushResponseHolder} events.
 */
public class NotificationErrorMapper {

	private final String tag = NotificationErrorMapper.class.getSimpleName();
	final VehicleDataService component;
	final ErrorMapper errorMapper;
	final VehicleRequestMessages propulsionErrorHandler;

	/**
	 * The locale is resolved once here and stored in the ErrorMapper, so later locale changes are
	 * not seen. The propulsion handler shares this same mapper.
	 */
	public NotificationErrorMapper(Context context, VehicleDataService component,
			PropulsionTypeHelper propulsionInfoProvider) {
		this.component = component;
		this.errorMapper = new ErrorMapper(context, new LocaleProvider(new LocaleResolver(new CountryLocaleLookup()),
				component).getLocale(), new DeviceInfo(context), new ErrorParser());
		this.propulsionErrorHandler = new VehicleRequestMessages(errorMapper, propulsionInfoProvider);
	}

	/**
	 * A null response or a null error type maps to UNKNOWN, which gives the unexpected error.
	 */
	final BaseNotificationHandler fromServiceError(ErrorResponse response) {
		ErrorMapper localErrorMapper = errorMapper;
		ErrorType2 mappedErrorType = ErrorType2.UNKNOWN;
		if (response != null) {
			ErrorType responseErrorType = response.errorType;
			if (responseErrorType != null) {
				switch (responseErrorType) {
				// Network and connect timeouts go through mapErrorType's Wi-Fi check. Socket
				// timeouts do not, and always give 705_3.
				case networkError:
					mappedErrorType = ErrorType2.NETWORKERROR;
					break;
				case socketTimeout:
					mappedErrorType = ErrorType2.SOCKETTIMEOUT;
					break;
				case connectTimeout:
					mappedErrorType = ErrorType2.CONNECTTIMEOUT;
					break;
				case requestLimitReached:
					// The retry limit outranks a zero remaining rate limit, matching mapHttpStatus
					// for 429.
					mappedErrorType = ErrorMapper.requestLimitType(response.retryLimitReached,
							response.rateLimitRemainingZero);
					break;
				case badGateway:
					mappedErrorType = ErrorType2.BAD_GATEWAY_502_1;
					break;
				case serviceUnavailable:
					mappedErrorType = ErrorMapper.serviceUnavailableType(response.retryLimitReached);
					break;
				case gatewayTimeout:
					mappedErrorType = ErrorMapper.gatewayTimeoutType(response.retryLimitReached);
					break;
				default:
					mappedErrorType = ErrorType2.UNKNOWN;
					break;
				}
			}
		}
		// No code, subcode or command is passed. A service error therefore never reaches the 220
		// or label-lookup branches.
		ErrorInfo mappedErrorInfo = localErrorMapper.mapErrorType(mappedErrorType, null, null,
				null);
		NotificationContent.Builder builder = new NotificationContent.Builder();
		// formatResId takes the short message and messageResId the detailed one. Single-message
		// infos put the same resource in both.
		builder.formatResId = mappedErrorInfo.shortMessageId;
		builder.messageResId = mappedErrorInfo.detailedMessageId;
		builder.code = mappedErrorInfo.code;
		NotificationContent notificationContent = builder.build();
		return new VehicleCommandDialogNotification(notificationContent,
				NotificationHandlerType.DEFAULT);
	}

	/**
	 * Only the detailed message is set. The format resource and the error code are left at the
	 * builder's defaults.
	 */
	final BaseNotificationHandler fromFailure(OptInResponse failure) {
		ErrorInfo failureError = errorMapper.mapFailure(failure);
		NotificationContent.Builder builder = new NotificationContent.Builder();
		builder.messageResId = failureError.detailedMessageId;
		NotificationContent notificationContent = builder.build();
		return new VehicleCommandDialogNotification(notificationContent,
				NotificationHandlerType.DEFAULT);
	}

	/**
	 * Create a dialog notification indicating that connecting to service
	 * resulted in an error.
	 * @return a {@link MessageDialogNotification} indicating that connecting to
	 *         service resulted in an error
	 */
	public static BaseNotificationHandler connectionErrorNotification() {
		// Uses the same 705_2 text as the non-Wi-Fi network mapping.
		NotificationContent.Builder builder = new NotificationContent.Builder();
		builder.messageResId = AppResources3.Strings.label_error_705_2;
		NotificationContent notificationContent = builder.build();
		return new MessageDialogNotification(
				notificationContent, NotificationHandlerType.DEFAULT);
	}

	/**
	 * Create a dialog notification indicating that we may be a victim of a man
	 * in the middle attack.
	 * @param errorStringId extra resource shown with the message
	 * @return a {@link VehicleCommandDialogNotification} indicating that we may
	 *         be a victim of a man in the middle attack
	 */
	public static BaseNotificationHandler manInTheMiddleNotification(int errorStringId) {
		NotificationContent.Builder builder = new NotificationContent.Builder();
		builder.messageResId = AppResources3.Strings.label_error_man_in_middle_error;
		builder.extraResId = errorStringId;
		NotificationContent notificationContent = builder.build();
		return new VehicleCommandDialogNotification(notificationContent,
				NotificationHandlerType.DEFAULT);
	}

	/**
	 * Create a dialog notification indicating that vehicle authorization has
	 * failed.
	 * @return a {@link ChoiceDialogNotification} indicating that vehicle
	 *         authorization has failed
	 */
	public static BaseNotificationHandler vehicleAuthNotification() {
		NotificationContent.Builder builder = new NotificationContent.Builder();
		builder.messageResId = ErrorInfo.vehiclesAuthError().detailedMessageId;
		NotificationContent notificationContent = builder.build();
		return new ChoiceDialogNotification(notificationContent,
				NotificationHandlerType.DEFAULT);
	}

	/**
	 * Create a dialog notification indicating that vehicle access has failed.
	 * @return a {@link IgnorableDialogNotification} indicating that vehicle
	 *         access has failed
	 */
	public static BaseNotificationHandler vehicleAccessNotification() {
		NotificationContent.Builder builder = new NotificationContent.Builder();
		// Same vehiclesAuthError text as vehicleAuthNotification. The two differ only in the
		// dialog type returned.
		builder.messageResId = ErrorInfo.vehiclesAuthError().detailedMessageId;
		NotificationContent notificationContent = builder.build();
		return new IgnorableDialogNotification(
				notificationContent, NotificationHandlerType.DEFAULT);
	}

	/**
	 * Create notifications for the alerts in the given list.
	 * @return a list containing a {@link ForegroundNotificationHandler} for
	 *         each alert with an id other than -1
	 */
	public static List<BaseNotificationHandler> notificationsFor(VehicleAlertList response) {
		List<BaseNotificationHandler> notifications = new ArrayList<BaseNotificationHandler>();
		for (VehicleAlertList.VehicleAlert item : response.items) {
			// An id of -1 marks an alert to skip, and any other id becomes the format resource.
			// Example: ids [5, -1, 7] yield two handlers.
			boolean isAlive = item.alertId != -1;
			if (isAlive) {
				NotificationContent.Builder builder = new NotificationContent.Builder();
				builder.formatResId = item.alertId;
				NotificationContent notificationContent = builder.build();
				notifications.add(new ForegroundNotificationHandler(notificationContent));
			}
		}
		return notifications;
	}

	/**
	 * Create a notification object for a push response.
	 * @return the {@link ServiceVisitPushNotification} for the response
	 */
	static ServiceVisitPushNotification toCommandRequest(ServiceVisitPushResponseHolder response) {
		return new ServiceVisitPushNotification(response.response);
	}

	/**
	 * Null is never a data command. Only the four data-retrieval commands listed return true.
	 */
	static boolean isDataCommand(VehicleCommand command) {
		return command != null
				&& (command.equals(VehicleCommand.getVehicleDataService)
						|| command.equals(VehicleCommand.getPeriodicVehicleDataService)
						|| command.equals(VehicleCommand.getSmartDriverDayData) || command
							.equals(VehicleCommand.getUbiPeriodicVehicleDataService));
	}
}

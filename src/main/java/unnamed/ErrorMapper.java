/*
 * Turns failures reported by vehicle requests, opt-in responses and HTTP statuses into ErrorInfo
 * values holding a code and message resource ids. mapRequest and mapFailure reduce their input to
 * an ErrorType2 plus an optional code, subcode and command, and both funnel into mapErrorType.
 * That method picks subcode-specific messages for code 220, looks other codes up as string
 * resources by name, checks Wi-Fi for connection failures, and otherwise falls back to the type's
 * preset ErrorInfo. The static helpers choose among the 429, 503 and 504 variants from retry
 * flags.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.NetworkInfo;

import com.gm.gemini.model.FailureType;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequest;

import java.util.Locale;

/**
 * Maps an error response to an {@link ErrorInfo}.
 */
public final class ErrorMapper {

	private final Context context;
	final Locale locale;
	/**
	 * Supplies the ConnectivityManager used to tell whether Wi-Fi is connected for timeout and
	 * network errors.
	 */
	private final DeviceInfo connectivityProvider;
	private final ErrorParser failureMapper;

	public ErrorMapper(Context context, Locale locale, DeviceInfo connectivityProvider,
			ErrorParser failureMapper) {
		this.context = context;
		this.locale = locale;
		this.connectivityProvider = connectivityProvider;
		this.failureMapper = failureMapper;
	}

	public final ErrorInfo mapFailure(OptInResponse onsFailure) {
		Integer onsCode = ErrorParser.getErrorCode(onsFailure);
		String onsCodeStr = onsCode != null ? onsCode.toString() : null;
		// A failure without an error code maps to UNKNOWN, which resolves to
		// ErrorInfo.unexpected(). With a code, the code and subcode go through the ONSFAILURE
		// rules.
		return mapErrorType(ErrorParser.getErrorCode(onsFailure) != null ? ErrorType2.ONSFAILURE : ErrorType2.UNKNOWN,
				onsCodeStr, ErrorParser.getErrorSubCode(onsFailure), null);
	}

	/**
	 * Any status not listed, such as 401 or 500, yields the session-expired error. 429, 503 and
	 * 504 pick a variant through the retry-flag helpers.
	 */
	final static ErrorInfo mapHttpStatus(int code, boolean retryError, boolean rateLimitTooLow) {
		ErrorInfo mappedErrorInfo = null;
		switch (code) {
		default:
			mappedErrorInfo = ErrorInfo.sessionExpired();
			break;
		case 404:
			mappedErrorInfo = new ErrorInfo("404_1", AppResources3.Strings.label_error_auth_404_1);
			break;
		case 405:
			mappedErrorInfo = new ErrorInfo("405_1", AppResources3.Strings.label_error_auth_405_1);
			break;
		case 406:
			mappedErrorInfo = new ErrorInfo("406_1", AppResources3.Strings.label_error_auth_406_1);
			break;
		case 429:
			mappedErrorInfo = requestLimitType(retryError, rateLimitTooLow).error;
			break;
		case 502:
			mappedErrorInfo = ErrorInfo.badGateway();
			break;
		case 503:
			mappedErrorInfo = serviceUnavailableType(retryError).error;
			break;
		case 504:
			mappedErrorInfo = gatewayTimeoutType(retryError).error;
		}
		return mappedErrorInfo;
	}

	public final ErrorInfo mapRequest(VehicleRequest request) {
		ErrorInfo mappedErrorInfo = null;
		Integer onsCode = request.getOnsCode();
		String onsCodeStr = onsCode != null ? onsCode.toString() : null;
		String onsSubCode = request.getOnsSubCode();
		FailureType failureType = request.getFailureType();
		VehicleCommand requestType = request.getRequestType();
		if (failureType != null) {
			// valueOf needs an ErrorType2 constant whose name matches the FailureType name
			// exactly, or it throws IllegalArgumentException. With no failure type, the method
			// returns null.
			mappedErrorInfo = mapErrorType(ErrorType2.valueOf(failureType.name()), onsCodeStr, onsSubCode, requestType);
		}
		return mappedErrorInfo;
	}

	final ErrorInfo mapErrorType(ErrorType2 errorTypeToMap, String onsCode, String onsSubCode, VehicleCommand requestType) {
		ErrorInfo mappedErrorInfo = null;
		// An ONSFAILURE without a code skips this block and falls to the last branch, giving the
		// ONSFAILURE preset 705_1.
		if ((errorTypeToMap == ErrorType2.ONSFAILURE) && (onsCode != null)) {
			if ("220".equals(onsCode)) {
				// A null subcode is switched on as the empty string, since switching on a null
				// String throws. It then lands in the default case.
				switch (onsSubCode != null ? onsSubCode : "") {
				case "220_2":
					mappedErrorInfo = new ErrorInfo("220_2", AppResources3.Strings.label_error_220_2);
					break;
				case "220_3":
					mappedErrorInfo = new ErrorInfo("220_3", AppResources3.Strings.label_error_220_3);
					break;
				case "220_4":
					mappedErrorInfo = new ErrorInfo("220_4", AppResources3.Strings.label_error_220_4);
					break;
				case "220_7":
					mappedErrorInfo = new ErrorInfo("220_7", AppResources3.Strings.label_error_220_7);
					break;
				case "220_8":
					mappedErrorInfo = new ErrorInfo("220_8", AppResources3.Strings.label_error_220_8);
					break;
				case "220_9":
					mappedErrorInfo = new ErrorInfo("220_9", AppResources3.Strings.label_error_220_9);
					break;
				case "220_12":
					mappedErrorInfo = new ErrorInfo("220_12", AppResources3.Strings.label_error_220_12);
					break;
				case "220_13":
					mappedErrorInfo = new ErrorInfo("220_13", AppResources3.Strings.label_error_220_13);
					break;
				case "220_14":
					mappedErrorInfo = new ErrorInfo("220_14", AppResources3.Strings.label_error_220_14);
					break;
				case "220_15":
					mappedErrorInfo = new ErrorInfo("220_15", AppResources3.Strings.label_error_220_15);
					break;
				case "220_17":
					mappedErrorInfo = new ErrorInfo("220_17", AppResources3.Strings.label_error_220_17);
					break;
				case "220_99":
					mappedErrorInfo = new ErrorInfo("220_99", AppResources3.Strings.label_error_220_99);
					break;
				default:
					// Unlisted subcodes split on the command: a start request gets 220_rs, and
					// every other command, including none, gets 220_g.
					mappedErrorInfo = requestType == VehicleCommand.start ? new ErrorInfo("220_rs",
							AppResources3.Strings.label_error_220_rs) : new ErrorInfo("220_g",
							AppResources3.Strings.label_error_220_g);
					break;
				}
			} else {
				int onsFailureErrorResId = 0x0;
				// For a failed send-destination command, the short message is the navigation
				// send-failure text. Otherwise it is whatever resource is named after the code,
				// which may be 0.
				if ((requestType != null) && (requestType == VehicleCommand.sendNavDestination)) {
					onsFailureErrorResId = AppResources3.Strings.navigation_dialog_send_failed;
				} else {
					onsFailureErrorResId = getLabelResourceId(onsCode);
				}
				int detailedMessageId = 0x0;
				if (onsCode != null) {
					detailedMessageId = getLabelResourceId(onsCode);
				}
				// getIdentifier returns 0 when no resource matches. So for a code like 123 with no
				// label.error.123 string, the detailed message falls back to the 705_1 text while
				// the code stays 123.
				if (detailedMessageId == 0) {
					detailedMessageId = AppResources3.Strings.label_error_705_1;
				}
				mappedErrorInfo = new ErrorInfo(onsCode, detailedMessageId, onsFailureErrorResId);
			}
		} else if ((errorTypeToMap == ErrorType2.CONNECTTIMEOUT) || (errorTypeToMap == ErrorType2.NETWORKERROR)) {
			// Network type 1 is Wi-Fi in ConnectivityManager. Without a Wi-Fi connection the error
			// is 705_2; with one it is the vehicle access error 706_2.
			NetworkInfo wifiNetworkInfo = connectivityProvider.getConnectivityManager().getNetworkInfo(1);
			boolean notWifiConnected = !wifiNetworkInfo.isConnected();
			mappedErrorInfo = notWifiConnected ? new ErrorInfo("705_2", AppResources3.Strings.label_error_705_2)
					: ErrorInfo.vehicleAccessError();

		} else {
			// Other types use their preset ErrorInfo; for example, SOCKETTIMEOUT gives 705_3. A
			// null type gives the unexpected error.
			mappedErrorInfo = errorTypeToMap != null ? errorTypeToMap.error : ErrorInfo.unexpected();
		}
		return mappedErrorInfo;

	}

	/**
	 * Get the label resource to use for the given error code.
	 * @param code A code.
	 * @return The string resource id for {@code code}, or 0 if there is none.
	 */
	private int getLabelResourceId(String code) {
		Resources localResources = context.getResources();
		// The name is looked up as a string resource in this application's package, so code 705
		// looks for label.error.705.
		String str = "label.error." + code;
		return localResources.getIdentifier(str, "string", context.getPackageName());
	}

	/**
	 * The retry flag wins over the rate flag: (true, any) gives 429_2, (false, true) gives 429_3
	 * and (false, false) gives 429_1.
	 */
	static ErrorType2 requestLimitType(boolean retryError, boolean rateLimitTooLow) {
		return retryError ? ErrorType2.REQUEST_LIMIT_429_2
				: rateLimitTooLow ? ErrorType2.REQUEST_LIMIT_429_3 : ErrorType2.REQUEST_LIMIT_429_1;
	}

	/**
	 * Determine the appropriate {@link ErrorType2} for a service unavailable
	 * response.
	 * @param isRetry {@code true} if the retry limit was reached
	 * @return the matching {@link ErrorType2}
	 */
	static ErrorType2 serviceUnavailableType(boolean isRetry) {
		return isRetry ? ErrorType2.SERVICE_UNAVAILABLE_503_2 : ErrorType2.SERVICE_UNAVAILABLE_503_1;
	}

	/**
	 * Determine the appropriate {@link ErrorType2} for a gateway timeout
	 * response.
	 * @param isRetry {@code true} if the retry limit was reached
	 * @return the matching {@link ErrorType2}
	 */
	static ErrorType2 gatewayTimeoutType(boolean isRetry) {
		return isRetry ? ErrorType2.GATEWAY_TIMEOUT_504_2 : ErrorType2.GATEWAY_TIMEOUT_504_1;
	}
}

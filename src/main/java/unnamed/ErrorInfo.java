/*
 * Pairs an error code string with two string resource ids, a detailed message and a short one, and
 * offers ready-made instances for common failures. Instances are compared by code and detailed
 * message id only.
 */
package unnamed;

public final class ErrorInfo {

	final String code;
	/**
	 * Detailed message resource id.
	 */
	public final int detailedMessageId;
	/**
	 * Short Error Resource Id.
	 */
	final int shortMessageId;

	public static ErrorInfo unauthorized() {
		return new ErrorInfo("401_7", AppResources3.Strings.label_error_auth_401_7);
	}

	public static ErrorInfo forbidden() {
		return new ErrorInfo("403_1", AppResources3.Strings.label_error_auth_403_1);
	}

	public static ErrorInfo badGateway() {
		return new ErrorInfo("502_1", AppResources3.Strings.label_error_502_1);
	}

	public static ErrorInfo vehicleAccessError() {
		return new ErrorInfo("706_2", AppResources3.Strings.label_error_706_2);
	}

	public static ErrorInfo sessionExpired() {
		return new ErrorInfo("709", AppResources3.Strings.label_error_auth_709);
	}

	public static ErrorInfo vehiclesAuthError() {
		return new ErrorInfo("X", AppResources3.Strings.label_error_auth_get_vehicles_both);
	}

	public static ErrorInfo unexpected() {
		return new ErrorInfo("Unexpected", AppResources3.Strings.label_error_708);
	}

	/**
	 * Uses the same resource for both messages, so unauthorized() has detailedMessageId equal to
	 * shortMessageId.
	 */
	public ErrorInfo(String code, int messageId) {
		this(code, messageId, messageId);
	}

	public ErrorInfo(String code, int detailedMessageId, int shortMessageId) {
		this.code = code;
		this.detailedMessageId = detailedMessageId;
		this.shortMessageId = shortMessageId;
	}

	@Override
	public String toString() {
		return "Error{" + "code='" + this.code + '\'' + ", detailedMessageId=" + this.detailedMessageId
				+ ", shortMessageId=" + this.shortMessageId + '}';
	}

	@Override
	public boolean equals(Object other) {
		boolean flag = false;
		if ((other instanceof ErrorInfo)) {
			ErrorInfo otherInfo = (ErrorInfo) other;
			// The code comparison ignores case and shortMessageId is not compared, so new
			// ErrorInfo("705_1", a) equals new ErrorInfo("705_1", a, b) for any b.
			if ((this.code.equalsIgnoreCase(otherInfo.code))
					&& (this.detailedMessageId == otherInfo.detailedMessageId)) {
				flag = true;
			}
		}
		return flag;
	}

	@Override
	public int hashCode() {
		// Equal objects always share detailedMessageId, so hashing on it alone keeps hashCode
		// consistent with equals.
		return this.detailedMessageId;
	}

}

/*
 * Enumerates error categories, each bound to a preset ErrorInfo that mapErrorType returns when a
 * category needs no special handling.
 */
package unnamed;

/**
 * Constant names must match FailureType names, since mapRequest converts between them with
 * valueOf.
 */
public enum ErrorType2
{
  /**
   * These two presets are overridden in mapErrorType, which chooses between 705_2 and 706_2 by
   * Wi-Fi state.
   */
  CONNECTTIMEOUT(ErrorInfo.vehicleAccessError()),
  NETWORKERROR(ErrorInfo.vehicleAccessError()),
  ONSFAILURE(new ErrorInfo("705_1", AppResources3.Strings.label_error_705_1)),
  REQUEST_LIMIT(new ErrorInfo("104", AppResources3.Strings.label_error_104)),
  REQUEST_LIMIT_429_1(new ErrorInfo("429_1", AppResources3.Strings.label_error_429_1)),
  REQUEST_LIMIT_429_2(new ErrorInfo("429_2", AppResources3.Strings.label_error_429_2)),
  REQUEST_LIMIT_429_3(new ErrorInfo("429_3", AppResources3.Strings.label_error_429_3)),
  BAD_GATEWAY_502_1(ErrorInfo.badGateway()),
  SERVICE_UNAVAILABLE_503_1(new ErrorInfo("503_1", AppResources3.Strings.label_error_503_1)),
  SERVICE_UNAVAILABLE_503_2(new ErrorInfo("503_2", AppResources3.Strings.label_error_503_2)),
  GATEWAY_TIMEOUT_504_1(new ErrorInfo("504_1", AppResources3.Strings.label_error_504_1)),
  GATEWAY_TIMEOUT_504_2(new ErrorInfo("504_2", AppResources3.Strings.label_error_504_2)),
  SOCKETTIMEOUT(new ErrorInfo("705_3", AppResources3.Strings.label_error_705_3)),
  TIMEOUT(new ErrorInfo("707", AppResources3.Strings.label_error_707)),
  UNKNOWN(ErrorInfo.unexpected());
  
  /**
   * Filled once per constant when the enum class initializes.
   */
  ErrorInfo error;
  
  private ErrorType2(ErrorInfo error)
  {
    this.error = error;
  }
}

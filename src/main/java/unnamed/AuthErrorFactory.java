/*
 * Maps an AuthException to the AuthFailure type that callers react to. HTTP errors are sorted by
 * status code and by the OAuth error code in the response body, checked in a fixed order: invalid
 * request, invalid client, invalid token, then, only while DemoModeManager reports active, locked
 * or changed accounts and bad user credentials, and finally a plain HTTP failure. Network, timeout
 * and parse exceptions each get their own failure type. Anything else is treated as a
 * GenericException.
 */
package unnamed;

public final class AuthErrorFactory {
    public static AuthFailure toAuthException(AuthException authException) {
        AuthFailure authFailure;

        if (authException instanceof HttpError) {
            HttpError httpError = (HttpError) authException;

            int status = httpError.getHttpStatusCode();

            boolean isInvalidRequest = false;

            // Example: status 400 with error invalid_grant gives InvalidRequestFailure. Statuses
            // 404, 405, 406 and 500 give it whatever the body says. Any other status, such as 503,
            // leaves the flag false.
            switch(status) {
                case 400:
                    isInvalidRequest = hasErrorCode(OAuthError.invalid_grant,httpError) ||
                            hasErrorCode(OAuthError.invalid_request,httpError) ||
                            hasErrorCode(OAuthError.invalid_scope,httpError);
                    break;
                case 404:
                case 405:
                case 406:
                case 500:
                    isInvalidRequest = true;
                    break;
            }

            if(isInvalidRequest) {
                authFailure = new InvalidRequestFailure(httpError);
            } else {
                boolean isInvalidClient = false;
                // Only reached when the request check failed. A 400 with invalid_client lands here
                // because none of the three request codes matched it.
                isInvalidClient = httpError.getHttpStatusCode() == 400
                        && (hasErrorCode(OAuthError.invalid_client, httpError) ||
                        hasErrorCode(OAuthError.signature_invalid, httpError) ||
                        hasErrorCode(OAuthError.signature_method_rejected, httpError));
                if (isInvalidClient) {
                    authFailure = new InvalidClientFailure(httpError);
                }  else {
                    boolean httpAndInvalidToken = false;
                    if (httpError != null && httpError.getErrorResponse() != null) {
                        int statusCode = httpError.getHttpStatusCode();
                        String responseBody = httpError.getErrorResponse().error;
                        // Example: a 401 with invalid_token, or INVALID_TOKEN since case is
                        // ignored, gives InvalidTokenFailure; a 403 with the same code does not.
                        if (statusCode == 401) {
                            httpAndInvalidToken  = isErrorCode(OAuthError.invalid_token, responseBody);
                        }
                    }
                    if(httpAndInvalidToken) {
                        authFailure = new InvalidTokenFailure(httpError);
                    } else {
                        // The next three blocks depend on DemoModeManager being active; when it is
                        // not, every remaining HTTP error becomes an HttpErrorFailure.
                        if (DemoModeManager.getInstance().isActive()) {
                            boolean onstarDeniedAccess = false;

                            if (httpError != null && httpError.getErrorResponse() != null) {
                                int statusCode = httpError.getHttpStatusCode();
                                String responseBody = httpError.getErrorResponse().error;

                                if (statusCode == 401) {
                                    onstarDeniedAccess = isErrorCode(OAuthError.pin_locked, responseBody) ||
                                            isErrorCode(OAuthError.user_locked, responseBody) ||
                                            isErrorCode(OAuthError.user_password_changed, responseBody) ||
                                            isErrorCode(OAuthError.user_password_expired, responseBody) ||
                                            isErrorCode(OAuthError.password_changed, responseBody);
                                } else if (statusCode == 403) {
                                    onstarDeniedAccess = isErrorCode(OAuthError.invalid_account, responseBody) ||
                                            isErrorCode(OAuthError.no_supported_vehicles, responseBody);
                                }
                            }

                            // Returns at once with a ChangeEvent for a 401 carrying a locked or
                            // changed-password code, or a 403 carrying an account or vehicle code.
                            if (onstarDeniedAccess) {
                                return new ChangeEvent(httpError);
                            }
                        }
                        if(DemoModeManager.getInstance().isActive()) {
                            boolean isHttpAndInvalidUserCredentials = false;

                            if (httpError != null && httpError.getErrorResponse() != null) {
                                int statusCode = httpError.getHttpStatusCode();
                                String responseBody = httpError.getErrorResponse().error;

                                if (statusCode == 401) {
                                    isHttpAndInvalidUserCredentials = isErrorCode(OAuthError.invalid_user_credentials, responseBody);
                                }
                            }
                            // A 401 with invalid_user_credentials returns
                            // InvalidCredentialsFailure straight away.
                            if(isHttpAndInvalidUserCredentials) {
                                return new InvalidCredentialsFailure(httpError);
                            }
                        }
                        // Fallback for any other HTTP error, for example a 400 with an unknown
                        // code: ErrorEvent while active, HttpErrorFailure otherwise.
                        if(DemoModeManager.getInstance().isActive()) {
                            authFailure = new ErrorEvent(httpError);
                        } else {
                            authFailure = new HttpErrorFailure(httpError);
                        }
                    }
                }
            }

        } else if (authException instanceof NetworkException) {
            authFailure = new NetworkFailure((NetworkException) authException);
        } else if (authException instanceof TimeoutException) {
            authFailure = new TimeoutFailure((TimeoutException) authException);
        } else if (authException instanceof ParseException) {
            authFailure = new ParseFailure((ParseException) authException);
        } else {
            // A null exception fails every instanceof test and reaches this branch, where casting
            // null succeeds.
            authFailure = new GenericFailure((GenericException) authException);
        }

        return authFailure;
    }

    /**
     * Reads the error code from the response body. With no response the code stays null, and no
     * match is reported.
     */
    private static boolean hasErrorCode(OAuthError error, HttpError httpError) {
        String errorCode = null;
        if (httpError != null && httpError.getErrorResponse() != null) {
            errorCode = httpError.getErrorResponse().error;
        }
        return isErrorCode(error, errorCode);
    }

    /**
     * Compares the enum constant's name to the code, ignoring case, so invalid_grant matches
     * INVALID_GRANT; a null code never matches, because equalsIgnoreCase returns false for null.
     */
    private static boolean isErrorCode(OAuthError error, String errorCode) {
        return error.name().equalsIgnoreCase(errorCode);
    }
}

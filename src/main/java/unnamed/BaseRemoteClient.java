/*
 * Builds one Retrofit VehicleCommandService per client from the shared Gson, the configured
 * service URL and the given HTTP client. Every request passes through the interceptor, which adds
 * the language and token headers. Every failed call passes through RemoteErrorHandler, and the
 * Throwable it returns is what callers of the service receive. updateStatusCode200 is applied to
 * successful results so they carry a status like failures do.
 */
package unnamed;

import com.gm.onstar.sdk.response.ErrorType;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;

import retrofit.ErrorHandler;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.converter.GsonConverter;
import rx.functions.Func1;

/**
 * Base of the vehicle service clients: builds the service for the versioned service URL, sends
 * the access token and language with every request, and turns failed calls into the
 * exceptions the clients report (ServiceFailureException for a failure answer,
 * ServiceErrorException for the others).
 */
public abstract class BaseRemoteClient {
    /**
     * Reads the vehicle service's answers (the demo answers too).
     */
    static final com.google.gson.Gson GSON = new com.google.gson.GsonBuilder()
            .registerTypeAdapter(CommandResponse.DiagnosticGroup.class, new DiagnosticDeserializer())
            .registerTypeAdapter(ServicesResponse.IneligibleReasons.class, new ReasonDeserializer())
            .create();
    /**
     * Wraps the shared GSON, so every client built from this base reads bodies with the same
     * diagnostic and reason adapters.
     */
    protected final GsonConverter gsonConverter = new GsonConverter(GSON);
    protected final VehicleCommandService service;

    /**
     * version is appended to the service URL with no separator added, so one of the two must
     * supply the slash; a URL ending in a slash plus "v3" yields that URL followed by v3.
     */
    public BaseRemoteClient(ClientConfig clientConfig, final String accessToken, final String language, Client client, String version) {
        service = new RestAdapter.Builder()
                .setEndpoint(clientConfig.getServiceUrl() + version)
                .setClient(client)
                .setConverter(gsonConverter)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        // Each header is added only for a non-null value, so a client made without
                        // a token sends requests with no Authorization header at all.
                        if (language != null) {
                            request.addHeader("Accept-Language", language);
                        }
                        if (accessToken != null) {
                            request.addHeader("Authorization", "Bearer " + accessToken);
                        }
                    }
                })
                .setErrorHandler(new RemoteErrorHandler())
                .build()
                .create(VehicleCommandService.class);
    }

    /**
     * Marks a result that was received as a completed call (HTTP 200).
     */
    protected final <T extends OptInResponse> Func1<T, T> updateStatusCode200() {
        // Sets the status on the same object and returns it, so it fits an Rx map step over a
        // successful response.
        return new Func1<T, T>() {
            @Override
            public T call(T response) {
                response.httpStatusCode = HttpURLConnection.HTTP_OK;
                return response;
            }
        };
    }

    /**
     * Sign-in, limit and gateway statuses and network faults become errors of their type; any
     * other error status is a failure answer carrying the server's error body.
     */
    static final class RemoteErrorHandler implements ErrorHandler {
        @Override
        public Throwable handleError(RetrofitError cause) {
            Response response = cause.getResponse();
            // HTTP means the server answered with an error status, NETWORK means an I/O failure
            // before any answer, and conversion or unexpected failures fall to the default branch.
            switch (cause.getKind()) {
                case HTTP:
                    ErrorType type = errorTypeFor(response.getStatus());
                    // A status with no mapped type, such as 400 or 500, is treated as the server's
                    // own failure answer.
                    if (type == null) {
                        OptInResponse failure;
                        // A RuntimeException while reading the body is caught, and it and a null
                        // body both fall back to an empty OptInResponse, so the exception still
                        // carries the status.
                        try {
                            failure = (OptInResponse) cause.getBodyAs(OptInResponse.class);
                        } catch (RuntimeException e) {
                            failure = null;
                        }
                        if (failure == null) {
                            failure = new OptInResponse();
                        }
                        failure.httpStatusCode = response.getStatus();
                        return new ServiceFailureException(failure);
                    }
                    // For mapped statuses the body is not read: a 429, for example, becomes error
                    // "429" with requestLimitReached and the parsed Retry-After seconds.
                    ErrorResponse error = new ErrorResponse();
                    error.error = String.valueOf(response.getStatus());
                    error.errorType = type;
                    error.retryAfter = retryAfter(response);
                    return new ServiceErrorException(error);
                case NETWORK:
                    return new ServiceErrorException(errorOf(cause, networkErrorType(cause.getCause())));
                default:
                    return new ServiceErrorException(errorOf(cause, ErrorType.unexpectedResponse));
            }
        }

        private static ErrorType errorTypeFor(int status) {
            switch (status) {
                case 401:
                    return ErrorType.tokenRequired;
                case 403:
                    return ErrorType.privilegedTokenRequired;
                case 429:
                    return ErrorType.requestLimitReached;
                case 502:
                    return ErrorType.badGateway;
                case 503:
                    return ErrorType.serviceUnavailable;
                case 504:
                    return ErrorType.gatewayTimeout;
                default:
                    return null;
            }
        }

        /**
         * Timeouts are tested first because SocketTimeoutException is itself an IOException; any
         * other cause, including null, gives unexpectedResponse.
         */
        private static ErrorType networkErrorType(Throwable cause) {
            if (cause instanceof SocketTimeoutException) {
                return ErrorType.socketTimeout;
            }
            return cause instanceof IOException ? ErrorType.networkError : ErrorType.unexpectedResponse;
        }

        private static ErrorResponse errorOf(RetrofitError cause, ErrorType type) {
            ErrorResponse error = new ErrorResponse();
            error.error = cause.getMessage();
            error.errorType = type;
            return error;
        }

        /**
         * The seconds the server's Retry-After header asks to wait, or null.
         */
        private static Integer retryAfter(Response response) {
            // The first Retry-After header found decides, matched without regard to case; " 30 "
            // trims to 30, while a non-numeric value gives null instead of throwing.
            for (Header header : response.getHeaders()) {
                if ("Retry-After".equalsIgnoreCase(header.getName())) {
                    try {
                        return Integer.valueOf(header.getValue().trim());
                    } catch (NumberFormatException e) {
                        return null;
                    }
                }
            }
            return null;
        }
    }
}

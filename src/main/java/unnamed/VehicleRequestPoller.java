/*
 * Tracks the status of a vehicle request after it was sent. isRequestComplete looks up the request
 * id parsed from a response URL in the request repository, and isTimedOut compares the clock with
 * a deadline. pollingObservable chains a status fetch, a retry rule for network errors, delayed
 * repetition and a stopping predicate. Timing comes from three static fields shared by every
 * poller, and api and vin must be set before a polling chain is subscribed.
 */
package unnamed;

import com.gm.gemini.model.SystemOfMeasure;
import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.model.VehicleRequestState;
import com.gm.onstar.sdk.response.ErrorType;
import com.gm.onstar.sdk.response.RequestStatus;

import java.util.concurrent.TimeUnit;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Handles polling for a result to a vehicle request.
 *
 */
public class VehicleRequestPoller {
    static final String LOG_TAG = VehicleRequestPoller.class.getName();
    private final VehicleService requestRepository;

    //Default timeout
    static int timeoutSeconds = 150;
    /**
     * These timing values are static and mutable, so a change affects every chain built
     * afterwards. retryDelaySeconds must stay above zero, because pollingObservable divides by it
     * when it is below maxRetryWindowSeconds.
     */
    static int retryDelaySeconds = 3; //seconds
    static int maxRetryWindowSeconds = 30;

    /**
     * The constructor doesn't set api or vin, but the status fetch dereferences api, so both must
     * be assigned before a polling chain runs.
     */
    CallbackRemoteApi api;
    /**
     * Every deadline computation and timeout check in this class reads this source.
     */
    ConfigSource clock;
    final ErrorResponseDispatcher commandHelper;
    final CommandCallback resultCallback;
    Observable<CommandResponse2> responseObservable;
    String vin;

    VehicleRequestPoller(CommandCallback resultCallback, VehicleService requestRepository, final EventBus eventBus) {
        this.resultCallback = resultCallback;
        this.commandHelper = new ErrorResponseDispatcher(resultCallback, eventBus);
        this.requestRepository = requestRepository;
        this.clock = new ConfigSourceImpl();
    }

    /**
     * Returns false when the repository has no entry for the id, so an unknown request counts as
     * unfinished. Succeeded and failed states both count as complete.
     */
    final Boolean isRequestComplete(final CommandResponse2 response) {
        final String requestId = RequestIdParser.getRequestIdFromUrl(response.commandResponse.url);
        final VehicleRequest vehicleRequest = requestRepository.getVehicleRequest(requestId);
        return vehicleRequest != null && (VehicleRequestState.isSucceeded(vehicleRequest.getRequestState()) || VehicleRequestState.isFailed(vehicleRequest.getRequestState()));
    }

    final boolean isTimedOut(long deadline) {
        // The check is inclusive: reaching the deadline millisecond already counts as timed out.
        return clock.currentTimeMillis() >= deadline;
    }

    /**
     * Polls the request status, retrying network errors until the deadline and
     * repeating the poll until the request is no longer in progress.
     */
    Observable<CommandResponse2> pollingObservable(final CommandResponse2 response) {
        final long now = clock.currentTimeMillis();
        // timeoutSeconds * 1000 is computed in int before being added to the long, so with the
        // default of 150 the deadline is 150000 ms after now.
        final long deadline = timeoutSeconds * 1000 + now;
        int retryCount;
        // Derives the attempt limit from the retry window. With the defaults of 3 and 30, 30 / 3 -
        // 1 = 9, which is incremented to 10 below. A delay at least as long as the window gives 0,
        // which becomes 1.
        if (retryDelaySeconds < maxRetryWindowSeconds) {
            retryCount = maxRetryWindowSeconds / retryDelaySeconds - 1;
        } else {
            retryCount = 0;
        }
        final RetryConfig retryConfig = new RetryConfig();
        retryConfig.retryPredicate = new Func1<Throwable, Boolean>() {
            @Override
            public final Boolean call(final Throwable t) {
                // Only a ServiceErrorException whose response has a networkError type and arrives
                // before the deadline is retried; a null error response or any other throwable is
                // not.
                if (t instanceof ServiceErrorException) {
                    final ErrorResponse errorResponse = ((ServiceErrorException) t).getResponse();
                    if (errorResponse != null && ErrorType.networkError.equals(errorResponse.errorType) && !isTimedOut(deadline)) {
                        return true;
                    }
                }
                return false;
            }
        };
        if (retryCount > 0) {
            ++retryCount;
        } else {
            retryCount = 1;
        }
        retryConfig.maxRetries = retryCount;
        // The retry step below uses this delay as seconds.
        retryConfig.retryDelay = retryDelaySeconds;
        final Observable<CommandResponse2> request = Observable.a(response).d(new Func1<CommandResponse2, String>() {
            @Override
            public final String call(final CommandResponse2 commandResponse2) {
                return RequestIdParser.getRequestIdFromUrl(commandResponse2.commandResponse.url);
            }
        }).c(new Func1<String, Observable<CommandResponse2>>() {
            @Override
            public final Observable<CommandResponse2> call(final String s) {
                final String tag = LOG_TAG;
                // The status fetch is keyed by the request id parsed from the response URL and
                // asks for the default unit set.
                return api.getVehicleRequestWithUnitsRx(vin, s, SystemOfMeasure.getDefaultUnitSet());
            }
        });
        if (retryConfig.retryPredicate == null) {
            retryConfig.retryPredicate = new Func1<Throwable, Boolean>() {
                @Override
                public final Boolean call(final Throwable t) {
                    return true;
                }
            };
        }
        final Observable<CommandResponse2> retrying = request.e(new Func1<Observable<? extends Throwable>, Observable<?>>() {
            @Override
            public final Observable<?> call(final Observable<? extends Throwable> errors) {
                // pairs each error with its attempt number
                return errors.a(Observable.a(retryConfig.maxRetries), new Func2<Throwable, Integer, fl<Throwable, Integer>>() {
                    @Override
                    public final fl<Throwable, Integer> call(final Throwable t, final Integer attempt) {
                        return new fl<>(t, attempt);
                    }
                }).c(new Func1<fl<Throwable, Integer>, Observable<?>>() {
                    @Override
                    public final Observable<?> call(final fl<Throwable, Integer> pair) {
                        Observable<?> next;
                        // A retry happens only while the attempt number paired with the error
                        // differs from maxRetries and the predicate accepts the throwable.
                        // Otherwise Observable.a gets the throwable itself instead of a delay of
                        // retryDelay seconds.
                        if (pair.b != retryConfig.maxRetries && retryConfig.retryPredicate.call(pair.a)) {
                            next = Observable.a(retryConfig.retryDelay, TimeUnit.SECONDS);
                        } else {
                            next = Observable.a(pair.a);
                        }
                        return next;
                    }
                });
            }
        }).a(commandHelper);
        final Observable<CommandResponse2> repeating = fzi.b(retrying, gbb.a(new Func1<Observable<?>, Observable<?>>() {
            @Override
            public final Observable<?> call(final Observable<?> completions) {
                final String tag = LOG_TAG;
                final StringBuilder sb = new StringBuilder("In repeatWhen ==> with delay of ");
                sb.append(retryDelaySeconds);
                // Passes retryDelaySeconds, as seconds, to completions.b; this is the same value
                // used as the retry delay.
                return completions.b(retryDelaySeconds, TimeUnit.SECONDS);
            }
        }));
        return repeating.f(new Func1<CommandResponse2, Boolean>() {
            @Override
            public final Boolean call(final CommandResponse2 commandResponse2) {
                final String tag = LOG_TAG;
                final StringBuilder sb = new StringBuilder("In takeFirst ==> with requestStatus");
                sb.append(commandResponse2.commandResponse.status);
                boolean done = true;
                // Returns false only when demo mode is active, the status is inProgress, the
                // deadline hasn't passed and the repository doesn't mark the request complete.
                // Outside demo mode every response returns true, even an inProgress one.
                if (!DemoModeManager.getInstance().isActive() || commandResponse2.commandResponse.status != RequestStatus.inProgress || isTimedOut(deadline) || isRequestComplete(commandResponse2)) {
                    done = true;
                } else {
                    done = false;
                }
                return done;
            }
        });
    }
}

/*
 * Builds a retry function over an error stream that decides, for each error, whether to retry and
 * after what delay. Unsupported throwables, and supported ones whose RetryInfo has no delay, are
 * not retried. Supported ones are retried after the delay RetryInfoFactory gives, as long as the
 * planned retry time stays within maxRetryWindowMs of the first error; otherwise the provider
 * marks the retry limit as reached. The clock and scheduler are public and can be reassigned.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.functions.Func1;

/**
 * Builds the retry function for an observable source, using {@link RetryInfoFactory} to decide
 * whether and when a failed attempt is retried.
 */
public final class RetryHandler {

    /**
     * 30000 ms; a retry is allowed only while the planned retry time lies under this many
     * milliseconds after the first error.
     */
    static int maxRetryWindowMs = (int) TimeUnit.SECONDS.toMillis(30);

    public ConfigSource clock = new ConfigSourceImpl();

    /**
     * The scheduler that command results are handled on, off the thread that delivered them.
     */
    public Scheduler scheduler = Schedulers.io();

    public final Scheduler getScheduler() {
        return scheduler;
    }

    public final Func1<? super Observable<? extends Throwable>, ? extends Observable<?>> createRetryFunction() {
        return new Func1<Observable<? extends Throwable>, Observable<?>>() {
            // Shared by every error of one retry function: startTime marks the first error, with 0
            // meaning none yet, and attempts counts granted retries, so each createRetryFunction
            // call starts fresh.
            long startTime;
            int attempts;

            @Override
            public Observable<?> call(Observable<? extends Throwable> errors) {
                return errors.c(new Func1<Throwable, Observable<?>>() {
                    @Override
                    public Observable<?> call(Throwable throwable) {
                        long currentTime = RetryHandler.this.clock.currentTimeMillis();
                        if (startTime == 0) {
                            startTime = currentTime;
                        }

                        Observable<?> observable;
                        if (!RetryInfoFactory.isSupported(throwable)) {
                            observable = Observable.a(throwable);
                        } else {
                            RetryInfoFactory.RetryInfoProvider provider = RetryInfoFactory.forThrowable(throwable, attempts);
                            RetryInfoFactory.RetryInfo retryInfo = provider.getRetryInfo();
                            // A RetryInfo with a null delay, such as NoRetryInfo, means no retry.
                            boolean shouldRetry = retryInfo.retryAfterSeconds != null;
                            if (!shouldRetry) {
                                observable = Observable.a(throwable);
                            } else {
                                long retryTime = currentTime + retryInfo.retryAfterSeconds * 1000;
                                // Example: a first error at 0 ms with a 5 s delay gives 5000 <
                                // 30000 and is retried; an error at 27000 ms with a 5 s delay
                                // gives 32000, which is outside the window and marks the limit.
                                shouldRetry = (retryTime - startTime) < maxRetryWindowMs;
                                if (!shouldRetry) {
                                    // Retry window exceeded: mark the limit as reached and give up
                                    provider.markRetryLimitReached();

                                    observable = Observable.a(throwable);
                                } else {
                                    // attempts rises only for granted retries and is passed to
                                    // RetryInfoFactory, where it decides whether a socket timeout
                                    // may retry.
                                    attempts++;
                                    observable = Observable.a(retryInfo.retryAfterSeconds.intValue(), TimeUnit.SECONDS);
                                }
                            }
                        }

                        return observable;
                    }
                });
            }
        };
    }
}

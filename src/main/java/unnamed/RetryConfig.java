/*
 * Mutable retry settings: the constructor sets one retry and zero delay, and leaves the predicate
 * null.
 */
package unnamed;

import rx.functions.Func1;

public final class RetryConfig {
    int maxRetries;
    Func1<Throwable, Boolean> retryPredicate;
    long retryDelay;

    public RetryConfig() {
        this.maxRetries = 1;
        this.retryDelay = 0L;
    }
}

package unnamed;

/**
 * Service eligibility as a single value, checked when subscribed to.
 */
public final class StatusObservables {
    private StatusObservables() {
    }

    public static fxr<Boolean> observe(final ServiceEligibility eligibility) {
        return fxr.a(new rx.Single.OnSubscribe<Boolean>() {
            @Override
            public void call(rx.SingleSubscriber<? super Boolean> subscriber) {
                subscriber.onSuccess(eligibility.isEligible());
            }
        });
    }
}

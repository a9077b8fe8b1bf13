package unnamed;

import rx.functions.Func1;

/**
 * Turns the outcome of a fingerprint scan into the PIN to sign in with: the stored PIN after a
 * recognised finger, null otherwise.
 */
final class FingerprintAuthPresenter$ResultMapper implements Func1<Boolean, String> {
    final FingerprintAuthPresenter presenter;

    FingerprintAuthPresenter$ResultMapper(FingerprintAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final String call(Boolean recognised) {
        return Boolean.TRUE.equals(recognised) ? presenter.getStoredPin() : null;
    }
}

/*
 * Cleanup action that dismisses the presenter's open dialog and cancels any running fingerprint
 * scan. Each field is nulled afterwards, so a second call does nothing.
 */
package unnamed;

import rx.functions.Action0;

public final class FingerprintAuthPresenter$2 implements Action0 {

    final FingerprintAuthPresenter presenter;

    public FingerprintAuthPresenter$2(FingerprintAuthPresenter fingerprintauthpresenter)
    {
        presenter = fingerprintauthpresenter;
    }

    @Override
    public final void call()
    {
        if (presenter.dialog != null)
        {
            presenter.dialog.dismiss();
            presenter.dialog = null;
        }
        if (presenter.cancellationSignal != null)
        {
            presenter.cancellationSignal.cancel();
            presenter.cancellationSignal = null;
        }
    }
}

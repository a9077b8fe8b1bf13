/*
 * Cancel-button handler for the PIN dialog. It stops any running fingerprint scan, then emits
 * false and completes the subscriber that the pin-request subscription stored on the presenter.
 */
package unnamed;

import android.content.DialogInterface;

final class FingerprintAuthPresenter$6 implements DialogInterface.OnClickListener
{
    final FingerprintAuthPresenter presenter;

    FingerprintAuthPresenter$6(FingerprintAuthPresenter fingerprintauthpresenter)
    {
        presenter = fingerprintauthpresenter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        if (presenter.cancellationSignal != null)
        {
            presenter.cancellationSignal.cancel();
            presenter.cancellationSignal = null;
        }
        presenter.subscriber.onNext(false);
        presenter.subscriber.onCompleted();
    }
}

/*
 * Subscribe action for fingerprint login. It stores the subscriber on the presenter for the
 * callbacks and the cancel button to emit to, shows the PIN request dialog, and starts a scan with
 * a new cancellation signal.
 */
package unnamed;

import android.os.CancellationSignal;
import rx.Subscriber;

public final class FingerprintAuthPresenter$3
    implements Observable.OnSubscribe
{

    final FingerprintAuthPresenter presenter;

    public FingerprintAuthPresenter$3(FingerprintAuthPresenter fingerprintauthpresenter)
    {
        presenter = fingerprintauthpresenter;
    }

    @Override
    public final void call(Object obj)
    {
        Subscriber subscriber = (Subscriber)obj;
        presenter.subscriber = subscriber;
        presenter.dialog = FingerprintAuthPresenter.createPinRequestDialog(presenter);
        presenter.dialog.show();
        // The scan starts only if the dialog is actually showing; otherwise no signal is created
        // and no callback is registered.
        if (presenter.dialog.isShowing())
        {
            presenter.cancellationSignal = new CancellationSignal();
            presenter.fingerprintManager.authenticate(null, presenter.cancellationSignal, 0, presenter.new FingerprintCallback(), null);
        }
    }
}

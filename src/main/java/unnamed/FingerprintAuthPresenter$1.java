/*
 * Subscribe action for the fingerprint setup offer. Each subscription builds the setup dialog for
 * the captured PIN and account key and shows it; the dialog's buttons later emit to that
 * subscriber.
 */
package unnamed;

import com.gm.gemini.model.AccountKey;
import rx.Subscriber;

public final class FingerprintAuthPresenter$1 implements Observable.OnSubscribe {
    final FingerprintAuthPresenter presenter;
    final String pin;
    final AccountKey accountKey;

    public FingerprintAuthPresenter$1(FingerprintAuthPresenter fingerprintauthpresenter, String s, AccountKey accountkey)
    {
        presenter = fingerprintauthpresenter;
        pin = s;
        accountKey = accountkey;
    }

    @Override
    public final void call(Object obj)
    {
        Subscriber subscriber = (Subscriber) obj;
        FingerprintAuthPresenter.createSetupDialog(presenter, subscriber, pin, accountKey).show();
    }
}

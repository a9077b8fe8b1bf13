/*
 * Enable-button handler for the setup dialog: it saves the PIN and raises the account flag through
 * storeFingerprintKey, then emits true and completes the subscriber.
 */
package unnamed;

import android.content.DialogInterface;

import com.gm.gemini.model.AccountKey;
import rx.Subscriber;

final class FingerprintAuthPresenter$4 implements DialogInterface.OnClickListener
{
    final FingerprintAuthPresenter presenter;
    final AccountKey accountKey;
    final String pin;
    final Subscriber subscriber;

    FingerprintAuthPresenter$4(FingerprintAuthPresenter fingerprintauthpresenter, AccountKey accountkey, String s, Subscriber subscriber)
    {
        presenter = fingerprintauthpresenter;
        accountKey = accountkey;
        pin = s;
        this.subscriber = subscriber;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // The PIN is saved before the emission, so code reacting to true already finds it stored.
        presenter.storeFingerprintKey(accountKey, pin);
        subscriber.onNext(true);
        subscriber.onCompleted();
    }
}

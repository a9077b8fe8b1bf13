/*
 * Decline-button handler for the setup dialog. It sets the account flag to false for the captured
 * key, then emits false and completes the subscriber; this handler writes no PIN.
 */
package unnamed;

import android.content.DialogInterface;

import com.gm.gemini.model.AccountKey;
import rx.Subscriber;

final class FingerprintAuthPresenter$5 implements DialogInterface.OnClickListener
{
    final FingerprintAuthPresenter presenter;
    final AccountKey accountKey;
    final Subscriber subscriber;

    FingerprintAuthPresenter$5(FingerprintAuthPresenter fingerprintauthpresenter, AccountKey accountkey, Subscriber subscriber)
    {
        presenter = fingerprintauthpresenter;
        accountKey = accountkey;
        this.subscriber = subscriber;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        presenter.store.setAccountFlag(accountKey, false);
        subscriber.onNext(false);
        subscriber.onCompleted();
    }
}

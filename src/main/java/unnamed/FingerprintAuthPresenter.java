/*
 * Drives fingerprint login for the current account. It checks device support, offers to enable
 * fingerprint login for a given PIN, and runs the sensor scan behind a PIN-request dialog. Results
 * reach callers as one Boolean emission followed by completion, sent by the setup buttons, the
 * cancel button, or the success and error callbacks. The fields dialog, cancellationSignal and
 * subscriber are shared with the numbered helper classes, which read, replace and clear them. Each
 * new flow therefore overwrites what the previous one left.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import com.gm.gemini.model.AccountKey;
import com.gm.gemini.model.Make;
import rx.Subscriber;

@TargetApi(Build.VERSION_CODES.M)
public class FingerprintAuthPresenter {

    private static final String TAG = FingerprintAuthPresenter.class.getName();
	/**
	 * Looked up lazily in isFingerprintAvailable, so it stays null until that method has run; the
	 * pin-request subscription uses it to start the scan.
	 */
	FingerprintManager fingerprintManager;
    /**
     * The error callback, the cancel button and the cleanup action cancel and null it; the success
     * and failure callbacks leave it set.
     */
    CancellationSignal cancellationSignal;
    /**
     * Set on each pin-request subscription; the callbacks and the cancel button emit to whichever
     * subscriber was stored last.
     */
    Subscriber<? super Boolean> subscriber;
    /**
     * The dialog on screen, replaced on each failed attempt and nulled when it is dismissed.
     */
    AlertDialog dialog;
    final Context context;
    public final AccountStore store;
    private final VehicleDataService session;
    final DeviceInfo pinStore;
    private final BuildConfiguration makeProvider;

    // Builds the dialog that offers to enable fingerprint login for the given account.
    static AlertDialog createSetupDialog(FingerprintAuthPresenter presenter, Subscriber subscriber, String pin, AccountKey accountKey) {
        DialogButton enableButton = new DialogButton(
                presenter.getStringResource(AppResources.string.fingerprint_auth_setup_prompt_button1),
                new FingerprintAuthPresenter$4(presenter, accountKey, pin, subscriber));
        DialogButton declineButton = new DialogButton(
                presenter.getStringResource(AppResources.string.fingerprint_auth_setup_prompt_button2),
                new FingerprintAuthPresenter$5(presenter, accountKey, subscriber));
        AlertDialog setupDialog = Dialogs.createTitledDialogRes(AppResources.string.fingerprint_auth_setup_prompt_subtitle,
                AppResources.string.fingerprint_auth_setup_prompt_title,
                new DialogButtons(presenter.context, declineButton, enableButton));
        setupDialog.setIcon(AppResources.drawable.global_popup_fingerprint);
        return setupDialog;
    }

    /**
     * The title is the pin-request string formatted with the app name from pinStore.
     */
    static AlertDialog createPinRequestDialog(FingerprintAuthPresenter presenter) {
        int titleResId = AppResources.string.fingerprint_auth_pin_request_title;
        String appName = presenter.pinStore.getAppName();
        return presenter.createPinDialog(presenter.context.getString(titleResId, appName));
    }

    public FingerprintAuthPresenter(Context context, AccountStore store, VehicleDataService session, DeviceInfo pinStore, BuildConfiguration makeProvider) {
        this.context = context;
        this.store = store;
        this.session = session;
        this.pinStore = pinStore;
        this.makeProvider = makeProvider;
    }

    /**
     * False when the session has no account key, without consulting the store.
     */
    public final boolean isFingerprintEnabled() {
        AccountKey key = getAccountKey();
        return key != null && store.isRadioEnabled(key);
    }

    public final AccountKey getAccountKey() {
        return session.getAccountKey();
    }

    /**
     * True only when the make from makeProvider is not the one excluded here, the platform is at
     * least M, the fingerprint service exists and reports hardware, and at least one fingerprint
     * is enrolled; failing any of these gives false.
     */
    public final boolean isFingerprintAvailable() {
        if (!(makeProvider.getMake() == Make.ONSTAR)) {
            boolean hardwareDetected;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The service is fetched once and cached, so later scans reuse it.
                if (fingerprintManager == null) {
                    fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
                }
                hardwareDetected = fingerprintManager != null && fingerprintManager.isHardwareDetected();
            } else {
                hardwareDetected = false;
            }
            if (hardwareDetected && fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a dialog whose only button is a neutral cancel wired to FingerprintAuthPresenter$6.
     * The first prompt and every retry use it, differing only in the title.
     */
    private AlertDialog createPinDialog(final String title) {
        DialogButton cancelButton = new DialogButton(
                getStringResource(AppResources.string.global_button_cancel),
                new FingerprintAuthPresenter$6(this));
        AlertDialog pinDialog = Dialogs.createDialogWithNeutralRes(
                context,
                AppResources.string.fingerprint_auth_pin_request_subtitle,
                cancelButton);
        pinDialog.setTitle(title);
        pinDialog.setIcon(AppResources.drawable.global_popup_fingerprint);
        return pinDialog;
    }

    /**
     * Offers to enable fingerprint login for the current account with this PIN. Each subscription
     * shows the offer; it emits whether fingerprint login was enabled.
     */
    public final Observable<Boolean> getFingerprintValidatorObservable(String pin) {
        return Observable.create(new FingerprintAuthPresenter$1(this, pin, getAccountKey()));
    }

    /**
     * Asks the store for the token kept under the session's current account key;
     * storeFingerprintKey writes the PIN with storeIdToken under an account key.
     */
    public final String getStoredPin() {
        return store.getStoredIdToken(session.getAccountKey());
    }

    private String getStringResource(int localizedStringResId) {
        return context.getString(localizedStringResId);
    }
    
    /**
     * Called by the setup dialog's enable button; the PIN is written before the flag is set to
     * true.
     */
    public final void storeFingerprintKey(AccountKey accountKey, String pin) {
        store.storeIdToken(accountKey, pin);
        store.setAccountFlag(accountKey, true);
    }

    /**
     * Does nothing without an account key; otherwise it clears the radio token and sets the flag
     * to false, the reverse of the writes in storeFingerprintKey.
     */
    public final void clearFingerprintKey() {
        AccountKey key = getAccountKey();
        if (key != null) {
            store.clearRadioToken(key);
            store.setAccountFlag(key, false);
        }
    }

    /**
     * Receives sensor results. Success and any error finish the flow; plain
     * failures leave the scan running.
     */
    public final class FingerprintCallback extends FingerprintManager.AuthenticationCallback {

        protected FingerprintCallback() {
        }

        /**
         * Emits true to the subscriber stored by the pin-request subscription, after dismissing
         * the dialog if one is open.
         */
        @Override
        public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            final String str = TAG;
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            subscriber.onNext(true);
            subscriber.onCompleted();
        }

        @Override
        public final void onAuthenticationError(int i, CharSequence charSequence) {
            final String str = TAG;
            // Every error is terminal for the scan, so each one stops it and reports false.
            if (cancellationSignal != null) {
                cancellationSignal.cancel();
                cancellationSignal = null;
            }
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            subscriber.onNext(Boolean.valueOf(false));
            subscriber.onCompleted();
        }

        /**
         * A rejected finger swaps the open dialog for a new one titled try again. Nothing is
         * emitted and the signal stays set, so the subscriber keeps waiting for success, error or
         * cancel.
         */
        @Override
        public final void onAuthenticationFailed() {
            final String str = FingerprintAuthPresenter.TAG;
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            } 
            dialog = createPinDialog(getStringResource(AppResources.string.fingerprint_auth_label_try_again));
            dialog.show();
        }
    }
}

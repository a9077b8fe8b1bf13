/*
 * Drives PIN login with an optional fingerprint step. authenticate refreshes the token for the
 * repository's account key and posts a PinAuthSucceededEvent or PinAuthFailedEvent on the event
 * bus, which the two onEventMainThread handlers then receive. On success, the handler either
 * stores the PIN under the fingerprint key or runs the fingerprint validator, then dismisses the
 * dialog; on failure, it resets PIN entry and may clear the fingerprint key. authenticate and both
 * handlers read the view field without a null check, so it must be set before authenticate runs or
 * events arrive. PostValidationSubscriber calls authenticate with the stored PIN.
 */
package unnamed;

import com.gm.gemini.model.AccountKey;

import rx.Subscription;

public class FingerPrintAuthHelper {

    static final String TAG = FingerPrintAuthHelper.class.getName();

    public interface AuthView {
        void setFingerPrintChecked(boolean checked);

        void resetPinEntry();
        void hideProgress();
        void showKeyboardDelayed();
        void showProgress();
        void clearPin();
        void hidePinKeyboard();
        void showFingerPrintLayout();
    }

    final FingerprintAuthPresenter fingerprintAccount;
    final AuthManager accountStore;
    private final VehicleDataService accountRepository;
    final EventBus eventBus;
    private final Navigator dialogController;
    private final FingerprintSetup fingerprintSetup;
    AuthView view;
    Subscription loginSubscription;
    /**
     * Holds the validator subscription made by the success handler; unsubscribeQuietly can end it.
     */
    Subscription dialogSubscription;
    /**
     * Set by a successful authenticate when rememberOnValidate is true; the success handler then
     * saves the PIN under the fingerprint key when the validator prompt is skipped.
     */
    boolean shouldSaveOnResult;
    /**
     * When true, a successful authenticate sets the account flag on the fingerprint account and
     * turns on shouldSaveOnResult.
     */
    boolean rememberOnValidate;
    boolean eventHandled;

    /**
     * Tolerates null and skips subscriptions already unsubscribed.
     */
    static void unsubscribeQuietly(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public FingerPrintAuthHelper(AuthManager accountStore, VehicleDataService accountRepository,
            EventBus bus, Navigator dialogController,
            FingerprintSetup fingerprintSetup, FingerprintAuthPresenter fingerPrintAccount) {
        this.accountStore = accountStore;
        this.accountRepository = accountRepository;
        eventBus = bus;
        this.dialogController = dialogController;
        this.fingerprintSetup = fingerprintSetup;
        fingerprintAccount = fingerPrintAccount;
    }

    // Handles a successful PIN authentication reported by the service.
    public void onEventMainThread(PinAuthSucceededEvent event) {
        // The event is consumed through cancelEventDelivery before any UI work, and progress is
        // hidden for every success path.
        eventBus.cancelEventDelivery(event);
        view.hideProgress();
        eventHandled = true;
        if (fingerprintAccount.isFingerprintAvailable()) {
            AccountKey accountKey = fingerprintAccount.getAccountKey();
            // The validator prompt is skipped when there is no fingerprint account key or SSO is
            // enabled for that key.
            boolean skipPrompt = accountKey == null || fingerprintAccount.store.isSsoEnabled(accountKey);
            if (skipPrompt) {
                if (shouldSaveOnResult) {
                    // Example: if rememberOnValidate was true when authenticate succeeded,
                    // shouldSaveOnResult is true here, and the entered PIN is stored under the
                    // fingerprint key.
                    AccountKey savedKey = fingerprintAccount.getAccountKey();
                    if (savedKey != null) {
                        fingerprintAccount.storeFingerprintKey(savedKey, event.pin);
                    }
                }
            } else {
                // Otherwise the validator observable runs, and any emitted item or error dismisses
                // the dialog; the early return keeps the dialog from also being dismissed right
                // away below.
                Observable observable = fingerprintAccount.getFingerprintValidatorObservable(event.pin);
                dialogSubscription = Observable.subscribe(new Subscriber2() {
                    @Override public final void onNext(Object obj) {
                        dismissDialog();
                    }

                    @Override public final void onCompleted() {}

                    @Override public final void onError(Throwable throwable) {
                        String valueOf = String.valueOf("FingerPrintAuthHelper ShowDialog Exception: ");
                        String valueOf2 = String.valueOf(throwable.toString());
                        dismissDialog();
                    }
                }, observable);
                return;
            }
        }
        // Reached when fingerprint is unavailable or the validator prompt was skipped.
        dismissDialog();
    }

    void dismissDialog() {
        // Dismissal goes through the navigator's back-press handling.
        dialogController.handleBackPressed();
    }
    void authenticate(final String pin) {
        view.showProgress();
        final AccountKey accountKey = accountRepository.getAccountKey();
        // The callback only posts events and never touches the view, so the UI is updated in the
        // onEventMainThread handlers.
        accountStore.refreshTokenWithPin(accountKey, pin, new AuthCallback() {
            @Override public final void onSuccess() {
                if (rememberOnValidate) {
                    AccountKey fingerprintKey = fingerprintAccount.getAccountKey();
                    if (fingerprintKey != null) {
                        fingerprintAccount.store.setAccountFlag(fingerprintKey, true);
                    }
                    shouldSaveOnResult = true;
                }
                // Fingerprint setup starts before the success event is posted.
                if (fingerprintSetup.shouldStart()) {
                    fingerprintSetup.start();
                }
                eventBus.post(new PinAuthSucceededEvent(pin));
            }

            @Override public final void onFailure(final AuthFailure exception) {
                eventBus.post(new PinAuthFailedEvent(exception));
            }
        });
    }

    // Handles a failed PIN authentication reported by the service.
    public void onEventMainThread(final PinAuthFailedEvent event) {

        // Progress is hidden and PIN entry reset for every failure type, before the fingerprint
        // check below.
        eventBus.cancelEventDelivery(event);
        final AuthFailure exception = event.error;
        eventBus.removeStickyEvent(exception);
        view.hideProgress();
        view.resetPinEntry();
// The fingerprint key is cleared only when fingerprint is available and enabled and the PIN was
// refused (InvalidCredentialsFailure). Other errors leave the key in place. The checkbox is
// unticked to match.
if (fingerprintAccount.isFingerprintAvailable() &&
                fingerprintAccount.isFingerprintEnabled() &&
                exception instanceof InvalidCredentialsFailure) {
            fingerprintAccount.clearFingerprintKey();
            view.setFingerPrintChecked(false);
        }
    }

}

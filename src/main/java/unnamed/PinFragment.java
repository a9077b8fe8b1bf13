/*
 * Runs the PIN entry screen and acts as the view for FingerPrintAuthHelper, whose state it also
 * drives from its own lifecycle. onViewCreated binds views and listeners, injects the helper, and
 * gives it this view and the setUpFingerPrintAuth argument. onResume registers the helper on the
 * event bus and then either starts a fingerprint login at once or shows the keyboard for typing a
 * four-character PIN. onPause and onDestroy undo the registration and the subscriptions. The
 * delayed clear-PIN and show-keyboard runnables are posted on the PIN field and removed whenever
 * the keyboard is hidden.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.gm.gemini.model.AccountKey;

public class PinFragment extends Fragment implements FingerPrintAuthHelper.AuthView, BackPressHandler {
    /**
     * Set by injection inside onViewCreated; the listeners attached before that point read it only
     * on later user events.
     */
    FingerPrintAuthHelper pinPresenter;
    private EditText pinEditText;
    private SwitchCompat fingerPrintSwitch;
    private LinearLayout fingerPrintLayout;
    private ProgressDialog2 progressDialog;
    private Runnable showKeyboardRunnable = new Runnable() {
        @Override
        public final void run() {
            // Toggles the soft keyboard only if the PIN field actually gained focus.
            View view = pinEditText;
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService("input_method");
            if (view.requestFocus()) {
                imm.toggleSoftInput(1, 1);
            }
        }
    };
    private Runnable clearPinRunnable = new Runnable() {
        @Override public final void run() {
            PinFragment.this.clearPin();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records a PIN pad screen view each time the fragment is created.
        AnalyticsHolder.track(AppResources.string.analytics_screen_view_pin_pad);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(AppResources.layout.fragment_pin, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.pinEditText = (EditText) view.findViewById(AppResources.id.pinEditText);
        this.fingerPrintSwitch = (SwitchCompat) view.findViewById(AppResources.id.fingerPrintAuthSwitch);
        this.fingerPrintSwitch.setOnCheckedChangeListener(new PinFragment$FingerPrintCheckListener(this));
        this.fingerPrintLayout = (LinearLayout) view.findViewById(AppResources.id.finger_print_auth_layout);
        this.pinEditText.addTextChangedListener(new PinFragment$PinTextWatcher(this));
        // Injection comes after the listeners are attached but before the helper is used below.
        LogonPlugin.component.injectLogonPinFragment(this);
        FingerPrintAuthHelper fingerPrintAuthHelper = this.pinPresenter;
        boolean setUpFingerPrintAuth = false;
        Bundle arguments = getArguments();
        // Without arguments, fingerprint setup stays off.
        if (arguments != null) {
            setUpFingerPrintAuth = arguments.getBoolean("setUpFingerPrintAuth");
        }
        fingerPrintAuthHelper.view = this;
        // When this is true, onResume does not offer a fingerprint login.
        fingerPrintAuthHelper.rememberOnValidate = setUpFingerPrintAuth;
    }

    @Override
    public final void hidePinKeyboard() {
        // Cancels the pending clear and show runnables, so a delayed show cannot reopen the
        // keyboard after it was hidden.
        this.pinEditText.removeCallbacks(this.clearPinRunnable);
        this.pinEditText.removeCallbacks(this.showKeyboardRunnable);
        if (getActivity().getCurrentFocus() != null) {
            ViewHelper.hideKeyboard(getActivity().getCurrentFocus());
        }
    }

    @Override
    public final void showProgress() {
        // Shows a non-cancelable dialog with an empty title; hideProgress dismisses it.
        this.progressDialog = ProgressDialog2.show(getActivity(), "");
    }

    @Override
    public final void hideProgress() {
        // Repeated calls do nothing, since the reference is cleared after dismissal.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FingerPrintAuthHelper fingerPrintAuthHelper = this.pinPresenter;
        // Reset before registering. If the flag is set by the time registration returns, the rest
        // of the resume flow is skipped.
        fingerPrintAuthHelper.eventHandled = false;
        // The check keeps repeated resumes from registering the helper twice.
        if (!fingerPrintAuthHelper.eventBus.isRegistered(fingerPrintAuthHelper)) {
            fingerPrintAuthHelper.eventBus.register(fingerPrintAuthHelper);
        }
        if (fingerPrintAuthHelper.eventHandled) {
            return;
        }
        boolean canUseFingerPrint;
        // A fingerprint login is offered only outside setup mode, when fingerprint is reported
        // available, and when an account key exists with SSO enabled in the store.
        if (!fingerPrintAuthHelper.rememberOnValidate && fingerPrintAuthHelper.fingerprintAccount.isFingerprintAvailable()) {
            FingerprintAuthPresenter fingerprintAuthPresenter = fingerPrintAuthHelper.fingerprintAccount;
            AccountKey accountKey = fingerprintAuthPresenter.getAccountKey();
            canUseFingerPrint = accountKey != null && fingerprintAuthPresenter.store.isSsoEnabled(accountKey);
        } else {
            canUseFingerPrint = false;
        }
        if (canUseFingerPrint) {
            boolean isFingerPrintEnabled = fingerPrintAuthHelper.fingerprintAccount.isFingerprintEnabled();
            fingerPrintAuthHelper.view.showFingerPrintLayout();
            fingerPrintAuthHelper.view.setFingerPrintChecked(isFingerPrintEnabled);
            // Log in with the fingerprint right away when one is enabled and stored
            if (isFingerPrintEnabled && !StringUtils.isBlank(fingerPrintAuthHelper.fingerprintAccount.getStoredPin())) {
                fingerPrintAuthHelper.view.hidePinKeyboard();
                FingerprintAuthPresenter fingerprintAuthPresenter = fingerPrintAuthHelper.fingerprintAccount;
                // The source is passed through d with the result mapper and subscribed with a
                // logon subscriber. The subscription is kept so onPause and onDestroy can cancel
                // it.
                Observable source = Observable.create(new FingerprintAuthPresenter$3(fingerprintAuthPresenter));
                FingerprintAuthPresenter$ResultMapper mapper = new FingerprintAuthPresenter$ResultMapper(fingerprintAuthPresenter);
                Observable mapped = source.d(mapper);
                fingerPrintAuthHelper.loginSubscription = Observable.subscribe(new PinAndFingerPrintLogonSubscriber(fingerPrintAuthHelper), mapped);
            } else {
                // Falls back to typed PIN entry.
                fingerPrintAuthHelper.view.showKeyboardDelayed();
            }
        } else {
            // Falls back to typed PIN entry.
            fingerPrintAuthHelper.view.showKeyboardDelayed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        FingerPrintAuthHelper fingerPrintAuthHelper = this.pinPresenter;
        // Unregisters the helper, clears the PIN and cancels any fingerprint login so none
        // continues while the screen is paused.
        if (fingerPrintAuthHelper.eventBus.isRegistered(fingerPrintAuthHelper)) {
            fingerPrintAuthHelper.eventBus.unregister(fingerPrintAuthHelper);
        }
        fingerPrintAuthHelper.view.clearPin();
        FingerPrintAuthHelper.unsubscribeQuietly(fingerPrintAuthHelper.loginSubscription);
        hidePinKeyboard();
    }

    @Override
    public boolean onBackPressed() {
        // Cancels pending account requests; the method always returns false.
        this.pinPresenter.accountStore.cancelPendingRequests();
        return false;
    }

    @Override
    public void onDestroy() {
        FingerPrintAuthHelper fingerPrintAuthHelper = this.pinPresenter;
        // Cancels both the login and the dialog subscriptions, then clears the arguments so the
        // setUpFingerPrintAuth flag is not read again.
        FingerPrintAuthHelper.unsubscribeQuietly(fingerPrintAuthHelper.loginSubscription);
        FingerPrintAuthHelper.unsubscribeQuietly(fingerPrintAuthHelper.dialogSubscription);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.clear();
        }
        super.onDestroy();
    }

    @Override
    public final void showKeyboardDelayed() {
        // Clears the PIN after 100 ms and shows the keyboard after 500 ms. Both are posted on the
        // PIN field so hidePinKeyboard can cancel them.
        this.pinEditText.postDelayed(this.clearPinRunnable, 100L);
        this.pinEditText.postDelayed(this.showKeyboardRunnable, 500L);
    }

    @Override
    public final void clearPin() {
        this.pinEditText.setText("");
    }

    @Override
    public final void resetPinEntry() {
        // Resetting reuses the delayed path: it clears the PIN, then re-shows the keyboard.
        showKeyboardDelayed();
    }

    @Override
    public final void showFingerPrintLayout() {
        // 0 is View.VISIBLE.
        this.fingerPrintLayout.setVisibility(0);
    }

    @Override
    public final void setFingerPrintChecked(boolean isFingerPrintEnabled) {
        this.fingerPrintSwitch.setChecked(isFingerPrintEnabled);
    }
}

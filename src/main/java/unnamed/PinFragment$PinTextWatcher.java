/*
 * Watches the PIN field and submits on its own: when the text reaches exactly four characters, it
 * hides the PIN keyboard and asks the helper to authenticate with that PIN.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

final class PinFragment$PinTextWatcher implements TextWatcher {
    final PinFragment this$0;

    PinFragment$PinTextWatcher(PinFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only length 4 triggers, so shorter input waits, and deleting from five characters back
        // to four submits again.
        if (s.length() == 4) {
            FingerPrintAuthHelper fingerPrintAuthHelper = this$0.pinPresenter;
            String pin = s.toString();
            fingerPrintAuthHelper.view.hidePinKeyboard();
            fingerPrintAuthHelper.authenticate(pin);
        }
    }
}

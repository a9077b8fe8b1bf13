/*
 * Copies the fingerprint switch state into the helper's shouldSaveOnResult flag. Switching it off
 * also clears the stored fingerprint key at once, while switching it on changes only the flag.
 */
package unnamed;

import android.widget.CompoundButton;

final class PinFragment$FingerPrintCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PinFragment this$0;

    PinFragment$FingerPrintCheckListener(PinFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        FingerPrintAuthHelper fingerPrintAuthHelper = this$0.pinPresenter;
        fingerPrintAuthHelper.shouldSaveOnResult = isChecked;
        if (!fingerPrintAuthHelper.shouldSaveOnResult) {
            fingerPrintAuthHelper.fingerprintAccount.clearFingerprintKey();
        }
    }
}

/*
 * Handles the fingerprint validation result for FingerPrintAuthHelper: true logs in with the
 * stored PIN, while false or an error falls back to showing the PIN keyboard.
 */
package unnamed;

final class PostValidationSubscriber extends Subscriber2 {
    final FingerPrintAuthHelper helper;
    PostValidationSubscriber(FingerPrintAuthHelper fingerPrintAuthHelper) {
        helper = fingerPrintAuthHelper;
    }

    @Override public final void onNext(final Object obj) {
        // The emitted item must be a Boolean; null or another type throws here.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        if (!booleanValue) {
            helper.view.showKeyboardDelayed();
            return;
        }
        String storedPin = helper.fingerprintAccount.getStoredPin();
        // This re-enters the normal PIN flow, so success or failure arrives as the same bus events
        // as a typed PIN.
        helper.authenticate(storedPin);
    }

    @Override public final void onCompleted() {
    }

    @Override public final void onError(final Throwable throwable) {
        String valueOf = String.valueOf("FingerPrintAuthHelper getFingerPrintPostValidationSubscriber Exception: ");
        String valueOf2 = String.valueOf(throwable.toString());
        helper.view.showKeyboardDelayed();
    }
}

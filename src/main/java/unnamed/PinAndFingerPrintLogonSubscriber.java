package unnamed;

/**
 * Signs in with the PIN a fingerprint scan gave; without one (the scan was cancelled or failed)
 * the PIN pad comes back for typing.
 */
final class PinAndFingerPrintLogonSubscriber extends Subscriber2<String> {
    private final FingerPrintAuthHelper helper;

    PinAndFingerPrintLogonSubscriber(FingerPrintAuthHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onNext(String pin) {
        if (pin != null) {
            helper.authenticate(pin);
        } else {
            helper.view.showKeyboardDelayed();
        }
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable throwable) {
        helper.view.showKeyboardDelayed();
    }
}

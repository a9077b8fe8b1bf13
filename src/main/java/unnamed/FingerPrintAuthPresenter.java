/*
 * Links the fingerprint toggle on screen to the authenticator's state. refreshToggleState reads
 * isFingerprintEnabled and pushes the result to the attached view.
 */
package unnamed;

import android.os.Bundle;

public final class FingerPrintAuthPresenter {
    public final FingerprintAuthPresenter authenticator;
    public final Navigator navigator;
    /**
     * The constructor leaves this null. It must be assigned before refreshToggleState is called.
     */
    public FingerPrintAuthPresenter.FingerPrintAuthView view;

    public FingerPrintAuthPresenter(final FingerprintAuthPresenter authenticator, final Navigator navigator) {
        this.authenticator = authenticator;
        this.navigator = navigator;
    }

    public final void refreshToggleState() {
        this.view.setFingerPrintAuthToggleState(this.authenticator.isFingerprintEnabled());
    }

    /**
     * The screen side of this presenter: it receives the toggle state and supplies a bundle for
     * fingerprint setup.
     */
    public interface FingerPrintAuthView
    {
        void setFingerPrintAuthToggleState(final boolean p0);

        Bundle getFingerPrintSetupBundle();
    }
}

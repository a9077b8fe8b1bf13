/*
 * Shows the fingerprint-authentication screen. It inflates the layout and keeps the info block
 * found in it. On every resume it asks that block's presenter to re-read whether fingerprint
 * sign-in is on, so the toggle matches any change made while the screen was away.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.gemini.core_plugins.appinfo.fingerprint_authentication.FingerPrintAuthInfoBlock;

public class FingerPrintAuthFragment extends Fragment {
    private FingerPrintAuthInfoBlock fingerPrintInfoBlock;

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(AppResources.layout.fragment_fingerprint_authentication, viewGroup, false);
        // The block is looked up here, because onResume reaches through it to the presenter.
        this.fingerPrintInfoBlock = (FingerPrintAuthInfoBlock)inflate.findViewById(AppResources.id.finger_print_auth_infoblock);
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only the first one. The block's presenter and that
        // presenter's view must already be set, or this throws NullPointerException.
        this.fingerPrintInfoBlock.presenter.refreshToggleState();
    }
}

package com.gm.gemini.core_plugins.appinfo.fingerprint_authentication;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.gm.gemini.plugin_common_resources.InfoBlock;

import unnamed.AppInfoPlugin;
import unnamed.AppResources;
import unnamed.FingerPrintAuthPresenter;

/**
 * The fingerprint sign-in setting: a switch that shows whether fingerprint sign-in is on. Turning
 * it on opens the PIN screen to set it up with the PIN; turning it off forgets the stored PIN.
 */
public class FingerPrintAuthInfoBlock extends InfoBlock implements FingerPrintAuthPresenter.FingerPrintAuthView {
    public FingerPrintAuthPresenter presenter;
    private final SwitchCompat toggle;
    private final CompoundButton.OnCheckedChangeListener toggleListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                presenter.navigator.navigateTo("logon/showPin", getFingerPrintSetupBundle());
            } else {
                presenter.authenticator.clearFingerprintKey();
            }
        }
    };

    public FingerPrintAuthInfoBlock(Context context) {
        this(context, null);
    }

    public FingerPrintAuthInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(AppResources.layout.finger_print_auth_info_block, this);
        toggle = (SwitchCompat) findViewById(AppResources.id.fingerPrintAuthToggle);
        // The switch shows the stored setting on resume; a restored tap would open the PIN again.
        toggle.setSaveEnabled(false);
        AppInfoPlugin.component.injectFingerPrintAuthInfoBlock(this);
        presenter.view = this;
        toggle.setOnCheckedChangeListener(toggleListener);
    }

    /**
     * Shows the state without acting on it.
     */
    @Override
    public final void setFingerPrintAuthToggleState(boolean enabled) {
        toggle.setOnCheckedChangeListener(null);
        toggle.setChecked(enabled);
        toggle.setOnCheckedChangeListener(toggleListener);
    }

    /**
     * The PIN screen's arguments for setting up fingerprint sign-in.
     */
    @Override
    public final Bundle getFingerPrintSetupBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("setUpFingerPrintAuth", true);
        return bundle;
    }
}

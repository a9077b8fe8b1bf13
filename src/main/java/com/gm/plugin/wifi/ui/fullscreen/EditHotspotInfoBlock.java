/*
 * Inflates the hotspot layout and serves as the view of the injected InfoBlockPresenter, whose
 * start and stop follow attach and detach. The presenter fills the text through showHotspotInfo
 * and switches modes through setEditing. Read mode shows the two TextViews and an Edit button;
 * editing mode shows the two EditTexts with Save and Cancel. Button taps return through
 * infoBlockButtonClicked by label resource id and map to the presenter's edit, save and cancel.
 */
package com.gm.plugin.wifi.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;

import unnamed.Dialogs;
import unnamed.InfoBlockButtonClickListener;
import unnamed.InfoBlockPresenter;
import unnamed.R;
import unnamed.WifiDashboardCardPlugin;

/**
 * The hotspot settings block: the network name and password, an Edit button that opens them for
 * editing, and Save and Cancel while editing.
 */
public class EditHotspotInfoBlock extends InfoBlock implements InfoBlockPresenter.View, InfoBlockButtonClickListener {
    public InfoBlockPresenter presenter;
    private final TextView ssidText;
    private final TextView passwordText;
    private final EditText ssidEditText;
    private final EditText passwordEditText;
    private final VerticalInfoBlockButtons buttons;

    public EditHotspotInfoBlock(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.edit_hotspot_info_block, this);
        ssidText = (TextView) findViewById(R.id.hotspot_ssid_text);
        passwordText = (TextView) findViewById(R.id.hotspot_password_text);
        ssidEditText = (EditText) findViewById(R.id.hotspot_ssid_edit_text);
        passwordEditText = (EditText) findViewById(R.id.hotspot_password_edit_text);
        buttons = (VerticalInfoBlockButtons) findViewById(R.id.hotspot_buttons);
        WifiDashboardCardPlugin.injector.injectEditHotspotInfoBlock(this);
        // The presenter gets its view before setEditing runs and before attach, so start can
        // already call back into this block.
        presenter.view = this;
        // Starts in read mode, showing only the Edit button.
        setEditing(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.stop();
    }

    @Override
    public void showHotspotInfo(String ssid, String password) {
        // A null value reads as dashes in the read-only text but empty in the edit field. Example:
        // ssid null shows dashes, while ssidEditText gets "", so editing never starts from the
        // dash string.
        String dashes = getResources().getString(R.string.global_dynamic_dashes);
        ssidText.setText(ssid == null ? dashes : ssid);
        passwordText.setText(password == null ? dashes : password);
        // The edit fields are refilled on each call, so a call made while editing overwrites what
        // the user typed.
        ssidEditText.setText(ssid == null ? "" : ssid);
        passwordEditText.setText(password == null ? "" : password);
    }

    @Override
    public void setEditing(boolean editing) {
        ssidText.setVisibility(editing ? View.GONE : View.VISIBLE);
        passwordText.setVisibility(editing ? View.GONE : View.VISIBLE);
        ssidEditText.setVisibility(editing ? View.VISIBLE : View.GONE);
        passwordEditText.setVisibility(editing ? View.VISIBLE : View.GONE);
        if (editing) {
            // setButtons replaces the whole set, so Edit is gone while editing and returns with
            // setEditing(false).
            buttons.setButtons(this, R.string.wifi_button_label_save, R.string.global_button_cancel);
        } else {
            buttons.setButtons(this, R.string.wifi_button_label_edit);
        }
    }

    @Override
    public void setEditEnabled(boolean enabled) {
        // The Edit button is found by its label text rather than its resource id.
        buttons.setButtonEnabled(getResources().getString(R.string.wifi_button_label_edit), enabled);
    }

    @Override
    public void showSaveFailed() {
        Dialogs.createPositiveDialog(getContext(), getResources().getString(R.string.wifi_label_save_failed),
                getResources().getString(R.string.global_dialog_ok)).show();
    }

    @Override
    public void infoBlockButtonClicked(int labelResId) {
        if (labelResId == R.string.wifi_button_label_edit) {
            presenter.edit();
        } else if (labelResId == R.string.wifi_button_label_save) {
            // Passes both fields' text exactly as typed; nothing here checks it.
            presenter.save(ssidEditText.getText().toString(), passwordEditText.getText().toString());
        } else if (labelResId == R.string.global_button_cancel) {
            // Cancel leaves the fields untouched; any reset of mode or text is up to the
            // presenter.
            presenter.cancel();
        }
    }
}

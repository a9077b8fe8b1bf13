/*
 * Builds an email field, a phone field and a status line in code, under the header that
 * EvNotificationInfoBlock adds, and serves as the view that its injected presenter drives. The
 * presenter reads and fills the two fields through the get and set methods, and reports bad input,
 * saving and failure through the show methods. It is bound to this view on attach and released on
 * detach, so injection in the constructor must come first. Discarding clears every error mark,
 * then refills both fields from the presenter's stored email and phone.
 */
package com.gm.plugin.vehicle_status.ui.fullscreen.evnotification;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import unnamed.EditContactDetailsInfoBlockPresenter;
import unnamed.R;
import unnamed.VehicleStatusCardPlugin;

/**
 * The form that edits where EV notifications are sent: an email address and a phone number, with
 * what is wrong with them, and a warning before unsaved changes are dropped.
 */
public class EvNotificationEditContactDetailsInfoBlock extends EvNotificationInfoBlock implements EditContactDetailsInfoBlockPresenter.InfoBlockView {
    /**
     * Filled only by the inject call at the end of the constructor; the attach, detach and discard
     * paths all dereference it.
     */
    public EditContactDetailsInfoBlockPresenter presenter;
    private final EditText email;
    private final EditText phone;
    private final TextView status;

    public EvNotificationEditContactDetailsInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs, R.string.vehicle_status_ev_notifications_label_contact_info);
        email = new EditText(context);
        // The framework saves and restores an EditText's typed text only when it has an id, so
        // both fields need their own distinct ids.
        email.setId(R.id.contact_email);
        email.setHint(R.string.vehicle_status_ev_notifications_label_email);
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        addView(email);
        phone = new EditText(context);
        phone.setId(R.id.contact_phone);
        phone.setHint(R.string.vehicle_status_ev_notifications_label_text_message);
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        addView(phone);
        // Added last, so it sits below both fields; clearErrors empties it along with the field
        // errors.
        status = addText();
        // Runs after every child view exists, so nothing the injection triggers can find a field
        // still null.
        VehicleStatusCardPlugin.component.inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach binds again, pairing with release in onDetachedFromWindow, so a block that
        // is removed and re-added gets a working presenter.
        presenter.setInfoBlock(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releasing here keeps the presenter from holding this view once it has left the window.
        presenter.release();
    }

    @Override
    public void setEmailAddressView(String text) {
        email.setText(text);
    }

    @Override
    public void setPhoneNumberView(String text) {
        phone.setText(text);
    }

    @Override
    public String getEmailAddressView() {
        // Returns the text as typed, with no trimming; an empty field gives an empty string.
        return email.getText().toString();
    }

    @Override
    public String getPhoneNumberView() {
        return phone.getText().toString();
    }

    /**
     * Asks before dropping the changes; dropping them puts the stored address back.
     */
    @Override
    public void showDiscardWarning() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.vehicle_status_ev_notifications_label_discard_changes)
                .setPositiveButton(R.string.global_dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Errors and status are cleared before the stored values go back, so the
                        // restored text never shows the old error marks; Cancel has a null
                        // listener and just closes, keeping the edits.
                        clearErrors();
                        setEmailAddressView(presenter.storedEmail());
                        setPhoneNumberView(presenter.storedPhone());
                    }
                })
                .setNegativeButton(R.string.global_dialog_cancel, null)
                .show();
    }

    @Override
    public void clearErrors() {
        // A null error removes both the field's error icon and its popup.
        email.setError(null);
        phone.setError(null);
        // The status line is emptied too, so a saving or failure message does not outlive the
        // errors.
        status.setText("");
    }

    @Override
    public void showEmailError() {
        email.setError(getContext().getString(R.string.vehicle_status_ev_notifications_label_invalid_email));
    }

    @Override
    public void showPhoneError() {
        phone.setError(getContext().getString(R.string.vehicle_status_ev_notifications_label_invalid_phone));
    }

    @Override
    public void showSaving() {
        // The status line is shared by progress and failure; whichever call comes last wins, and
        // clearErrors blanks it.
        status.setText(R.string.global_dynamic_text_please_wait);
    }

    @Override
    public void showSaveFailed() {
        status.setText(R.string.vehicle_status_ev_notifications_label_save_failed);
    }
}

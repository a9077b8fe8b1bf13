/*
 * Lays out a message line, the email text and its switch, the phone text and its switch, and an
 * edit button, then injects ContactInfoPresenter and hands it this view. Toggles go to the
 * presenter's onEmailToggled and onSmsToggled, and the button navigates through the presenter's
 * contactPreferences. The presenter fills every text, switch and button state through the
 * ContactInfoView callbacks.
 */
package com.gm.plugin.vehicle_status.ui.fullscreen.evnotification;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import unnamed.ContactInfoPresenter;
import unnamed.R;
import unnamed.VehicleStatusCardPlugin;

/**
 * Where EV notifications are sent: the email address and the phone number, each with a switch
 * that turns its delivery on or off, and a button that opens the screen editing them.
 */
public class EvNotificationContactInfoBlock extends EvNotificationInfoBlock implements ContactInfoPresenter.ContactInfoView {
    public ContactInfoPresenter presenter;
    private final TextView messages;
    private final TextView email;
    private final Switch emailSwitch;
    private final TextView phone;
    private final Switch phoneSwitch;
    private final Button editButton;

    public EvNotificationContactInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs, R.string.vehicle_status_ev_notifications_label_contact_info);
        // The add order is the display order: messages, email, email switch, phone, phone switch,
        // then the button.
        messages = addText();
        email = addText();
        emailSwitch = addSwitch(R.string.vehicle_status_ev_notifications_label_email, new SwitchListener() {
            @Override
            public void onChanged(boolean checked) {
                presenter.onEmailToggled(checked);
            }
        });
        phone = addText();
        phoneSwitch = addSwitch(R.string.vehicle_status_ev_notifications_label_text_message, new SwitchListener() {
            @Override
            public void onChanged(boolean checked) {
                presenter.onSmsToggled(checked);
            }
        });
        // Created bare and appended last with addView; its text and enabled state come only from
        // setEditButton.
        editButton = new Button(context);
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes straight to the presenter's contactPreferences with a route string rather
                // than through a presenter method.
                presenter.contactPreferences.navigateTo("vehiclestatus/showEditEvNotificationContactInfo");
            }
        });
        addView(editButton);
        VehicleStatusCardPlugin.component.inject(this);
        // setView follows inject because presenter is null before it.
        presenter.setView(this);
    }

    @Override
    public void setEditButton(String text, boolean enabled) {
        editButton.setText(text);
        // Text and enabled state arrive together, so one call fully sets the button.
        editButton.setEnabled(enabled);
    }

    @Override
    public void setEmailAddressView(String text) {
        email.setText(text);
    }

    @Override
    public void setEmailSwitchChecked(boolean checked) {
        emailSwitch.setChecked(checked);
    }

    @Override
    public void setEmailSwitchEnabled(boolean enabled) {
        emailSwitch.setEnabled(enabled);
    }

    @Override
    public void setPhoneNumberView(String text) {
        phone.setText(text);
    }

    @Override
    public void setPhoneSwitchChecked(boolean checked) {
        phoneSwitch.setChecked(checked);
    }

    @Override
    public void setPhoneSwitchEnabled(boolean enabled) {
        phoneSwitch.setEnabled(enabled);
    }

    /**
     * Shows the messages one under the other.
     */
    @Override
    public void showMessages(int... messageRes) {
        // Joins the resolved strings with newlines: resources for "A" and "B" give "A\nB", and a
        // call with no arguments clears the line.
        StringBuilder text = new StringBuilder();
        for (int res : messageRes) {
            // A newline goes before every string but the first, so none trails at the end.
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(getContext().getString(res));
        }
        messages.setText(text);
    }
}

/*
 * Handles its own clicks, because the constructor registers the button as its listener. Until
 * setPresenter is called every tap is ignored. After that, each tap is tracked and opens a fresh
 * dialog whose Send button reads the field at press time.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail.offer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.gm.plugin.atyourservice.R;

/**
 * The button that e-mails the offer: it asks for the address, filled in with the subscriber's,
 * and hands it to the offer detail presenter.
 */
public class EmailOfferButton extends Button implements View.OnClickListener {
    private OfferDetailFragmentPresenter presenter;

    public EmailOfferButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setPresenter(OfferDetailFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // Taps before setPresenter do nothing: there is no tracking and no dialog.
        if (presenter == null) {
            return;
        }
        // Tracked before the dialog opens, so a tap counts even when the user then cancels.
        presenter.trackEmailClick();
        View content = LayoutInflater.from(getContext()).inflate(R.layout.dialog_email_offer, null);
        // Final so the Send listener can read the field when it is pressed, which is after onClick
        // has returned.
        final EditText address = (EditText) content.findViewById(R.id.email_offer_address);
        address.setText(presenter.getSubscriberEmailAddress());
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.dialog_header_title_email_offer)
                .setView(content)
                .setPositiveButton(R.string.global_button_label_send, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.shareOffer(address.getText().toString().trim());
                    }
                })
                .setNegativeButton(R.string.global_dialog_cancel, null)
                .show();
    }
}

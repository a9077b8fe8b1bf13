/*
 * Inflates the layout that holds the passphrase text and sets itself as the shared updater's view,
 * so the updater pushes text through setWifiPassphrase. While the view is attached, it asks for
 * the current passphrase at once and keeps the updater registered on its event bus; detaching
 * unregisters it.
 */
package com.gm.plugin.wifi.ui.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.R;
import unnamed.WifiDashboardCardPlugin;
import unnamed.WifiPassphraseUpdater;

/**
 * The Wi-Fi card's quick view: the hotspot's password, shown again whenever a hotspot command
 * brings a new one.
 */
public class WifiQuickView extends RelativeLayout implements WifiPassphraseUpdater.View2 {
    public WifiPassphraseUpdater passphraseUpdater;
    private final TextView passphraseTextView;

    public WifiQuickView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The plugin's injector must exist, so the card's onCreated has run before inflation.
        WifiDashboardCardPlugin.injector.injectQuickView(this);
        // Set before inflation, while passphraseTextView is still null, so the updater must not
        // call setWifiPassphrase until the constructor ends.
        passphraseUpdater.view = this;
        passphraseTextView = (TextView) LayoutInflater.from(context).inflate(R.layout.wifi_quick_view, this).findViewById(R.id.wifi_passphrase_text_view);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Fills the text right away instead of waiting for the next bus event.
        passphraseUpdater.updatePassphrase();
        // The check prevents a second registration when the view is attached again or the updater
        // is already on the bus.
        if (!passphraseUpdater.eventBus.isRegistered(passphraseUpdater)) {
            passphraseUpdater.eventBus.register(passphraseUpdater);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The same check on the way out, so a second detach does not unregister an updater that is
        // not registered.
        if (passphraseUpdater.eventBus.isRegistered(passphraseUpdater)) {
            passphraseUpdater.eventBus.unregister(passphraseUpdater);
        }
    }

    @Override
    public void setWifiPassphrase(String passphrase) {
        passphraseTextView.setText(passphrase);
    }
}

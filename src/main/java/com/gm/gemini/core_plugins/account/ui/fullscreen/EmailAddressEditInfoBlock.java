/*
 * Shows the account e-mail description, with the app name filled in, above a single change button
 * that opens the country's account help page. The constructor injects dependencies, inflates the
 * layout, registers this block as the button listener and builds the description from the injected
 * appInfo. A click is handled by infoBlockButtonClicked, which reads the country config and event
 * tracker from the injected presenter.
 */
package com.gm.gemini.core_plugins.account.ui.fullscreen;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;
import com.gm.gemini.plugin_common_resources.ui.view.FontTextView;

import unnamed.AccountPlugin;
import unnamed.AppResources;
import unnamed.EmailAddressEditData;
import unnamed.InfoBlockButtonClickListener;
import unnamed.IntentLauncher;
import unnamed.UriLoadFragment;

public class EmailAddressEditInfoBlock extends InfoBlock implements InfoBlockButtonClickListener {
    public IntentLauncher appInfo;
    private VerticalInfoBlockButtons buttons;
    public EmailAddressEditData presenter;

    public EmailAddressEditInfoBlock(Context ctx) {
        this(ctx, null);
    }

    public EmailAddressEditInfoBlock(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        // Injection has to run before the description text below reads appInfo, and before any
        // click reads presenter; both fields stay null until then.
        AccountPlugin.component.inject(this);
        LayoutInflater.from(ctx).inflate(AppResources.layout.account_details_edit_email_infoblock, this);
        this.buttons = (VerticalInfoBlockButtons) findViewById(AppResources.id.buttons);
        // Registers this block as the listener for a list with one button; the array order sets
        // the order of the buttons.
        this.buttons.setButtons(this, new int[]{AppResources.string.account_info_label_change_email});
        ((FontTextView) findViewById(AppResources.id.emailLabel)).setText(ctx.getString(AppResources.string.account_info_label_email_description, new Object[]{this.appInfo.getAppName()}));
    }

    @Override
    public void infoBlockButtonClicked(int id) {
        EmailAddressEditData presenter = this.presenter;
        if (presenter.countryConfig != null) {
            String url = presenter.countryConfig.account_help_url;
            // The help URL is packed into fragment arguments with an empty second argument and
            // sent to the tracker under the route account/showViewHelp.
            Bundle bundle = UriLoadFragment.newArguments(url, "");
            presenter.eventTracker.navigateTo("account/showViewHelp", bundle);
        }
    }
}

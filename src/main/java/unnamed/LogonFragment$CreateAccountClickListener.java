/*
 * Handles a tap on the create-account button. It looks up the configuration for the current
 * country code and, when one exists, navigates to the account-creation route with that
 * configuration's registration URL.
 */
package unnamed;

import android.view.View;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

final class LogonFragment$CreateAccountClickListener implements View.OnClickListener {
    final LogonFragment this$0;

    LogonFragment$CreateAccountClickListener(LogonFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onClick(View view) {
        LogonPresenter logonPresenter = this$0.presenter;
        CountryConfigUtil.Config configForCountry = logonPresenter.countryConfig.getConfigForCountry(logonPresenter.countryConfig.getCountryCode());
        // If the country has no configuration, the tap does nothing.
        if (configForCountry != null) {
            logonPresenter.navigator.navigateTo("logon/showCreateAccount", UriLoadFragment.newArguments(configForCountry.registration_url, ""));
        }
    }
}

/*
 * Chooses the help path by region. North America gets the presenter's list of help options, Europe
 * goes straight to the country's account help URL, and any other region gets no response.
 */
package unnamed;

import android.view.View;

import com.gm.gemini.model.Region;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

final class LogonFragment$HelpClickListener implements View.OnClickListener {
    final LogonFragment this$0;

    LogonFragment$HelpClickListener(LogonFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onClick(View v) {
        LogonPresenter logonPresenter = this$0.presenter;
        if (logonPresenter.regionEntitlement.isRegion(Region.NA)) {
            logonPresenter.view.showHelpOptions(logonPresenter.helpOptions);
        } else if (logonPresenter.regionEntitlement.isRegion(Region.EU)) {
            CountryConfigUtil.Config configForCountry = logonPresenter.countryConfig.getConfigForCountry(logonPresenter.countryConfig.getCountryCode());
            if (configForCountry != null) {
                logonPresenter.showHelp(configForCountry.account_help_url);
            }
        }
    }
}

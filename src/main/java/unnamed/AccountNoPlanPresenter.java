/*
 * Holds what a no-plan block needs: the intent launcher, and the country configuration extracted
 * once from the config utility at construction. It also has a listener field the view sets for
 * confirm-and-call.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

public final class AccountNoPlanPresenter
{
    public AccountNoPlanView listener;
    public final IntentLauncher planProvider;
    public final CountryConfigUtil.Config countryConfig;

    public AccountNoPlanPresenter(CountryConfigUtil vehicleConfig, IntentLauncher planProvider)
    {
        this.countryConfig = vehicleConfig.getVehicleConfig();
        this.planProvider = planProvider;
    }

    public interface AccountNoPlanView
    {
        void confirmAndCall(String phoneNumber);
    }
}

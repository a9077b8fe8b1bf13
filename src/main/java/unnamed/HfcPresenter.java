package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

/**
 * Backs the hands-free calling page: pulling down reads the vehicle's hands-free calling figures
 * again, and while an upgrade is required the page offers OnStar's calling plans on the web
 * (through single sign-on when online) or a call to OnStar.
 */
public final class HfcPresenter implements RefreshCallback, InfoBlockButtonClickListener, ActionListener2 {
    public final CountryConfigUtil.Config countryConfig;
    public final IntentLauncher intentLauncher;
    public final StateSource stateSource;
    public final DiagnosticsSyncController syncController;
    public final AuthManager authManager;
    public final Navigator navigator;
    public final ConnectivityHelper connectivityHelper;

    public HfcPresenter(CountryConfigUtil countryConfigUtil, IntentLauncher intentLauncher, StateSource stateSource,
                        DiagnosticsSyncController syncController, AuthManager authManager, Navigator navigator,
                        ConnectivityHelper connectivityHelper) {
        this.countryConfig = countryConfigUtil.getVehicleConfig();
        this.intentLauncher = intentLauncher;
        this.stateSource = stateSource;
        this.syncController = syncController;
        this.authManager = authManager;
        this.navigator = navigator;
        this.connectivityHelper = connectivityHelper;
    }

    @Override
    public final void onRefresh() {
        syncController.refreshHfc();
    }

    /**
     * The upsell buttons; without a country config they do nothing.
     */
    @Override
    public final void infoBlockButtonClicked(int labelResId) {
        if (countryConfig != null) {
            if (labelResId == R.string.hfc_button_label_view_plans) {
                if (connectivityHelper.isConnected()) {
                    authManager.ssoLogin(countryConfig.explore_hfc_plans_url, this);
                } else {
                    onAction(countryConfig.explore_hfc_plans_url);
                }
            } else if (labelResId == R.string.hfc_plan_onstar_call_action_title) {
                intentLauncher.startPhoneCall(countryConfig.hfc_purchase_phone);
            }
        }
    }

    /**
     * Opens the plans page inside the app.
     */
    @Override
    public final void onAction(String url) {
        navigator.navigateTo("hfc/showUpsellOnstarPlans", UriLoadFragment.newArguments(url, ""));
    }
}

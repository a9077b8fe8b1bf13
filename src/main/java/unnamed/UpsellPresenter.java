/*
 * Handles the upsell screen's two buttons, using the vehicle country config read once in the
 * constructor. The service plan label starts a single sign-on with the config's URL when
 * connected; without a connection it opens the plans page at once. The advisor label asks the view
 * to call the configured phone number. onAction, which is also passed as the sign-on listener,
 * navigates to the service plans route with the URL and the button's label as title.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

public final class UpsellPresenter implements InfoBlockButtonClickListener, ActionListener2 {
    final IntentLauncher navigator;
    private final ResourceUtil resourceUtil;
    private final Navigator navigation;
    private final AuthManager authManager;
    private final ConnectivityHelper connectivityHelper;
    CountryConfigUtil.Config countryConfig;
    UpsellView view;

    public interface UpsellView {
        void onCallNumber(String str);

        void onInfoBlockClicked(InfoBlockButtonClickListener infoBlockButtonClickListener, int i);
    }

    public UpsellPresenter(CountryConfigUtil configUtil, IntentLauncher intentLauncher, ResourceUtil resourceUtil2, Navigator navigation2, AuthManager authManager2, ConnectivityHelper connectivityHelper2) {
        this.navigator = intentLauncher;
        this.resourceUtil = resourceUtil2;
        this.navigation = navigation2;
        this.authManager = authManager2;
        this.connectivityHelper = connectivityHelper2;
        this.countryConfig = configUtil.getVehicleConfig();
    }

    @Override
    public void infoBlockButtonClicked(int actionLabel) {
        if (this.countryConfig != null) {
            if (actionLabel == R.string.navigation_button_label_upsell_visit_onstar) {
                String url = this.countryConfig.explore_serviceplans_url;
                if (this.connectivityHelper.isConnected()) {
                    this.authManager.ssoLogin(url, this);
                } else {
                    this.onAction(url);
                }
            } else if (actionLabel == R.string.navigation_button_label_upsell_call_advisor) {
                this.view.onCallNumber(this.countryConfig.onstar_advisor_toll_free_phone);
            }
        }
    }

    @Override
    public void onAction(String url) {
        this.navigation.navigateTo("navigation/showNavServicePlans", UriLoadFragment.newArguments(url, this.resourceUtil.getString(R.string.navigation_button_label_upsell_visit_onstar)));
    }
}

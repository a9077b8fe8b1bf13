package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

/**
 * Backs the Wi-Fi hotspot page: pulling down asks the vehicle again for its hotspot settings,
 * status and data usage, and while an upgrade is available the page offers a data plan on the web
 * or a call to OnStar.
 */
public final class WifiModel implements RefreshCallback, InfoBlockButtonClickListener {
    public final Navigator router;
    public final DiagnosticsSyncController syncController;
    public final HotspotSupportedCondition hotspotSupported;
    public final UpgradeChecker upgradeChecker;
    public final CountryConfigUtil.Config countryConfig;
    public final IntentLauncher intentLauncher;

    public WifiModel(Navigator router, DiagnosticsSyncController syncController, HotspotSupportedCondition hotspotSupported,
                     UpgradeChecker upgradeChecker, CountryConfigUtil countryConfigUtil, IntentLauncher intentLauncher) {
        this.router = router;
        this.syncController = syncController;
        this.hotspotSupported = hotspotSupported;
        this.upgradeChecker = upgradeChecker;
        this.countryConfig = countryConfigUtil.getVehicleConfig();
        this.intentLauncher = intentLauncher;
    }

    @Override
    public final void onRefresh() {
        syncController.refreshHotspot();
    }

    /**
     * The upsell buttons; without a country config they do nothing.
     */
    @Override
    public final void infoBlockButtonClicked(int labelResId) {
        if (countryConfig != null) {
            if (labelResId == R.string.wifi_button_label_buy_plan) {
                router.navigateTo("wifi/showUpsellOnStarPlans", UriLoadFragment.newArguments(countryConfig.explore_dataplans_url, ""));
            } else if (labelResId == R.string.wifi_onstar_call_action_title) {
                intentLauncher.startPhoneCall(countryConfig.wifi_purchase_phone);
            }
        }
    }
}

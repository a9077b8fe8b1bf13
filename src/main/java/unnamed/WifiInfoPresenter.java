/*
 * Holds what the Wifi info block needs: country config, region, entitlement, an IntentLauncher and
 * a Navigator, plus a view set after construction. Only the constructor has code. It stores the
 * dependencies, reads getVehicleConfig once and keeps the result.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

/**
 * {@link WifiInfoPresenter} shows the Wifi Info Block.
 */
public final class WifiInfoPresenter {
    public static final int visitAttLabelResId = R.string.wifi_button_label_visit_att;
    public static final int attCallTitleResId = R.string.wifi_att_call_action_title;

    public interface View2 {
        void showButtons(int... buttonLabelIds);

        void hide();

        void showText(String text);
    }

    public final CountryConfigUtil.Config countryConfig;
    public final RegionEntitlement regionHelper;
    public final DataServiceEntitledCondition featureStatus;
    public final IntentLauncher navigator;
    public final Navigator analytics;

    public WifiInfoPresenter(CountryConfigUtil util, RegionEntitlement regionHelper, DataServiceEntitledCondition featureStatus,
                             IntentLauncher navigator, Navigator analytics) {
        this.countryConfig = util.getVehicleConfig();
        this.regionHelper = regionHelper;
        this.featureStatus = featureStatus;
        this.navigator = navigator;
        this.analytics = analytics;
    }

    /**
     * Null until something assigns an implementation.
     */
    public View2 view;
}

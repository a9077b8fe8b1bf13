/*
 * Drives the data usage info block. Command events from the event bus trigger refreshView, which
 * copies the vehicle's data allocation into the shared DataUsageModel. It then picks buttons,
 * gauge visibility and gauge texts through DataUsageFormatter. The view field must be set before
 * any event or refresh, because refreshView calls view methods on every path. onAction opens the
 * visit route through the Navigator held in analytics.
 */
package unnamed;

import android.view.View;

import com.gm.gemini.model.DataAllocation;
import com.gm.gemini.model.Region;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequestState;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link DataUsagePresenter} is responsible for the data usage info block UI
 */
public final class DataUsagePresenter implements ActionListener2 {
    /**
     * String resource ids handed to the view through setButtons as the labels of its buttons.
     */
    public static final int attCallTitleResId = R.string.wifi_att_call_action_title;
    public static final int onstarCallTitleResId = R.string.wifi_onstar_call_action_title;
    public static final int visitOnstarLabelResId = R.string.wifi_button_label_visit_onstar;

    public interface View2 {
        void showVisitOnstarLink(String url);

        void setButtons(int[] buttonLabelIds);

        void setGaugeVisibility(int visibility);

        void setHeaderName(String headerName);

        void setHotSpotDescriptionVisibility(int visibility);

        void setLinearGaugeFillPercent(float amount);

        void setLinearGaugeLeftText(String leftText);

        void setLinearGaugeRightText(String rightText);

        void hideContent();
    }

    public View2 view;
    public final EventBus eventBus;
    private final DataUsageFormatter dataUsageFormatter;
    private final RegionEntitlement regionHelper;

    public final ConnectivityHelper connectivityHelper;
    public final IntentLauncher navigator;
    public final DataPlanUrlBuilder wifiConfig;
    /**
     * Taken from getVehicleConfig once, in the constructor. refreshView reads its
     * wifi_purchase_url to decide whether to offer the visit button.
     */
    public final CountryConfigUtil.Config countryConfig;
    private final Navigator analytics;
    public final AuthManager sessionStore;

    public DataUsagePresenter(EventBus eventBus, DataUsageFormatter dataUsageFormatter, CountryConfigUtil util, Navigator analytics, RegionEntitlement regionHelper, ConnectivityHelper connectivityHelper, IntentLauncher navigator, DataPlanUrlBuilder wifiConfig, AuthManager sessionStore) {
        this.eventBus = eventBus;
        this.dataUsageFormatter = dataUsageFormatter;
        this.regionHelper = regionHelper;
        this.connectivityHelper = connectivityHelper;
        this.navigator = navigator;
        this.wifiConfig = wifiConfig;
        this.countryConfig = util.getVehicleConfig();
        this.analytics = analytics;
        this.sessionStore = sessionStore;
    }

    /**
     * Receives an event that a command request has completed. Checks for a dataUsage command
     * and whether or not it succeeded. Also refreshes the view while the data usage request
     * is blocked.
     */
    public final void onEventMainThread(CommandRequest2 event) {
        // Each check guards the next, so a null event or null details yields false instead of an
        // exception.
        boolean dataUsageCommandSucceeded = event != null
                && event.details != null
                && VehicleRequestState.isSucceeded(event.details.vehicleRequestState)
                && VehicleCommand.dataUsage == event.details.vehicleCommand;

        // A blocked dataUsage request makes any command event refresh the view, not only a
        // successful data usage one.
        if (dataUsageCommandSucceeded || dataUsageFormatter.isBlocked()) {
            refreshView();
        }
    }

    @Override
    public final void onAction(String languageTag) {
        // Supplies the language tag with an empty second argument to build the arguments for the
        // wifi/showVisitOnstar route.
        analytics.navigateTo("wifi/showVisitOnstar", UriLoadFragment.newArguments(languageTag, ""));
    }

    public final void refreshView() {
        DataUsageModel model = dataUsageFormatter.dataUsageModel;
        // When the repository has no allocation, the model keeps whatever quantities an earlier
        // refresh left there, or null on the first refresh.
        DataAllocation allocation = model.vehicleRepository.getDataAllocation();

        if (allocation != null) {
            model.availableQuantity = DataUsageModel.normalizeQuantity(allocation.getAvailable());
            model.remainingQuantity = DataUsageModel.normalizeQuantity(allocation.getRemaining());
        }

        // Without the entitlement, only hideContent is called; no buttons, gauge or texts are set.
        if (dataUsageFormatter.featureStatus.isSatisfied()) {
            List<Integer> buttonLabelIds = new ArrayList<>();

            // When blocked, the only button is attCallTitleResId. In region NA,
            // visitOnstarLabelResId comes first if a purchase URL is configured, followed by
            // onstarCallTitleResId. Any other region sends an empty array. For example, NA with a
            // URL yields two ids in that order.
            if (dataUsageFormatter.isBlocked()) {
                buttonLabelIds.add(attCallTitleResId);
            } else if (regionHelper.isRegion(Region.NA)) {
                if (countryConfig.wifi_purchase_url != null) {
                    buttonLabelIds.add(visitOnstarLabelResId);
                }

                buttonLabelIds.add(onstarCallTitleResId);
            }

            view.setButtons(Ints.toArray(buttonLabelIds));

            // The gauge and the hotspot description are shown alternately, never both at once.
            if (!dataUsageFormatter.isBlocked()) {
                view.setGaugeVisibility(View.VISIBLE);
                view.setHotSpotDescriptionVisibility(View.GONE);
            } else {
                view.setGaugeVisibility(View.GONE);
                view.setHotSpotDescriptionVisibility(View.VISIBLE);
            }

            String leftText;
            String headerText;
            String rightText;

            DataUsageFormatter formatter = dataUsageFormatter;

            // Set the data to be shown according to plan type
            switch (formatter.getPlanType()) {
                case "NONE":
                    leftText = formatter.formatRemaining(formatter.resources.getString(R.string.global_dynamic_dashes), "");
                    headerText = formatter.resources.getString(R.string.wifi_label_no_data_plan);
                    rightText = "";
                    break;
                case "CRU_ACCOUNT":
                    leftText = "";
                    headerText = formatter.resources.getString(R.string.wifi_label_att_corporate_account);
                    rightText = "";
                    break;
                case "EUROPE":
                    leftText = formatter.resources.getString(R.string.wifi_label_data_remaining_no_variables);
                    headerText = formatter.getRemainingLabel();
                    // The fraction is scaled to a whole percent: 0.25 becomes 25.0, which is
                    // formatted with 0 and followed by %.
                    rightText = DateTimeFormatHelper.formatDecimal((double) (100.0f * formatter.getUsageFraction()), 0) + "%";
                    break;
                case "RECURRING":
                    leftText = formatter.getRemainingLabel();
                    headerText = formatter.marketingProperty.getProdName();
                    rightText = String.format(formatter.resources.getString(R.string.wifi_label_renews), formatter.formatDate(formatter.marketingProperty.getReplenishDate()));
                    break;
                case "NON_RECURRING":
                    leftText = formatter.getRemainingLabel();
                    headerText = formatter.marketingProperty.getProdName();
                    rightText = String.format(formatter.resources.getString(R.string.wifi_label_expires), formatter.formatDate(formatter.marketingProperty.getGoodThruDate()));
                    break;
                default:
                    leftText = "";
                    headerText = "";
                    rightText = "";
            }

            view.setLinearGaugeLeftText(leftText);
            view.setHeaderName(headerText);
            // Receives exactly what getUsageFraction returns, including its -1 marker.
            view.setLinearGaugeFillPercent(formatter.getUsageFraction());
            view.setLinearGaugeRightText(rightText);
        } else {
            view.hideContent();
        }
    }
}

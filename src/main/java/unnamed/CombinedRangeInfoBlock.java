/*
 * Builds the range card for an extended-range vehicle and connects it to its presenter. The
 * constructor inflates the layout, looks up the header, the two icons and the button list, and has
 * the plugin component inject the presenter. It then makes itself the view of the presenter, of
 * its range summary and of its event logger, and wraps each gauge for the battery and fuel range
 * blocks. Attaching to the window refreshes the presenter, and detaching detaches it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlockTwoLineHeader;
import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;
import com.gm.gemini.plugin_common_resources.ui.view.LabeledLinearGauge;

/**
 * Info block for the range of an extended-range vehicle: the total range in the header, and a
 * gauge each for the battery and the fuel, with an icon coloured for each one's state.
 */
public final class CombinedRangeInfoBlock extends InfoBlock implements CombinedRangePresenter.CombinedRangeView, RangeInfoBlockView, InfoBlockButtonClickListener {
    /**
     * Filled by the injection in the constructor, so it is null until that call returns.
     */
    CombinedRangePresenter presenter;
    private final InfoBlockTwoLineHeader headerView;
    private final ImageView batteryIcon;
    private final ImageView fuelIcon;
    private final VerticalInfoBlockButtons buttons;

    public CombinedRangeInfoBlock(Context context) {
        super(context, null);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.combined_range_infoblock, this);
        headerView = (InfoBlockTwoLineHeader) findViewById(R.id.combined_range_header);
        batteryIcon = (ImageView) findViewById(R.id.combined_range_battery_icon);
        fuelIcon = (ImageView) findViewById(R.id.combined_range_fuel_icon);
        buttons = (VerticalInfoBlockButtons) findViewById(R.id.combined_range_buttons);
        // Has to run before the presenter fields below are used, because presenter is still null
        // until then.
        VehicleStatusCardPlugin.component.inject(this);
        presenter.view = this;
        presenter.rangeSummary.view = this;
        presenter.eventLogger.view = this;
        // findViewById must have run on the inflated layout first, or the GaugeView would wrap a
        // null gauge.
        presenter.batteryRangeBlock.view = new GaugeView((LabeledLinearGauge) findViewById(R.id.combined_range_battery_gauge));
        presenter.fuelRangeBlock.view = new GaugeView((LabeledLinearGauge) findViewById(R.id.combined_range_fuel_gauge));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Every attach asks the presenter for fresh data, so the card is up to date each time it
        // is shown again.
        presenter.refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with refresh() in onAttachedToWindow.
        presenter.detach();
    }

    @Override
    public void setDynamicText(int resId) {
        headerView.setHeaderBottomTextRes(resId);
    }

    @Override
    public void setDynamicText(String text) {
        headerView.setHeaderBottomText(text);
    }

    @Override
    public void setIconBackgroundColorRes(int colorRes) {
        headerView.setIconBackgroundColorRes(colorRes);
    }

    @Override
    public void setIconForegroundColorRes(int colorRes) {
        headerView.setIconForegroundColorRes(colorRes);
    }

    @Override
    public void setBatteryIconColorRes(int colorRes) {
        // Tints the whole icon with the resolved colour, not only its background.
        batteryIcon.setColorFilter(getResources().getColor(colorRes));
    }

    @Override
    public void setFuelIconColorRes(int colorRes) {
        fuelIcon.setColorFilter(getResources().getColor(colorRes));
    }

    /**
     * The charging station search is offered for the battery side of the range.
     */
    @Override
    public void updateChargingStationButton() {
        // This block passes itself as the click listener, so a tap reaches infoBlockButtonClicked.
        buttons.setButtons(this, R.string.vehicle_status_label_find_charging_station);
        buttons.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideButtons() {
        // GONE rather than INVISIBLE, so the card closes up the space the buttons took.
        buttons.setVisibility(View.GONE);
    }

    @Override
    public void infoBlockButtonClicked(int resId) {
        // resId is not checked; the charging station label is the only one this block sets, so
        // every tap is logged as a charging station search.
        presenter.eventLogger.findChargingStation();
    }

    @Override
    public VehicleAlertList.AlertType getCriticalDiagnosticType() {
        // Both a battery and a fuel side are shown, so alerts for either one count as critical.
        return VehicleAlertList.AlertType.FUEL_AND_BATTERY;
    }

    /**
     * Shows one side of the range on its gauge.
     */
    private static final class GaugeView implements RangeBlock.View {
        /**
         * Each side gets its own GaugeView, one wrapping the battery gauge and one the fuel gauge.
         */
        private final LabeledLinearGauge gauge;

        GaugeView(LabeledLinearGauge gauge) {
            this.gauge = gauge;
        }

        @Override
        public void setLinearGaugeLeftText(String text) {
            gauge.setLeftText(text);
        }

        @Override
        public void setLinearGaugeRightText(String text) {
            gauge.setRightText(text);
        }

        @Override
        public void setLinearGaugeFillPercent(float percent) {
            // The second argument is true only for a negative percent, for example true for -1 and
            // false for 0 or 0.5.
            gauge.setFillPercent(percent, percent < 0f);
        }

        @Override
        public void setLinearGaugeColorRes(int colorRes) {
            gauge.setLinearGaugeColorResource(colorRes);
        }

        @Override
        public void setLinearGaugeContentDescription(String contentDescription) {
            gauge.setContentDescription(contentDescription);
        }
    }
}

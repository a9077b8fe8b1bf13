/*
 * Drives the oil-life info block by deciding, from feature flags and diagnostics readings, what
 * the header and gauge sub-presenters draw and whether an attention marker shows. refresh() shows
 * or hides the whole block by the feature flag. update() also runs on diagnostics events through
 * the base class, and it draws one of these: dashes while diagnostics run, a good, soon or bad
 * reading, or unknown. The view must be set before either method runs.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticElementMessage;
import com.gm.gemini.model.DiagnosticsElementKey;
import com.gm.gemini.model.Region;

public final class OilLifeInfoBlockPresenter extends DiagnosticPresenter
{
    OilLifeView view;
    private final InfoBlockHeaderPresenter headerPresenter;
    private final GaugePresenter gaugePresenter;
    private final FeatureFlags featureFlags;
    private final ResourceUtil resources;
    private final DiagnosticsReader diagnostics;
    private final RegionEntitlement regionPolicy;
    final BusWrapper busWrapper;
    private final String oilLifeLabel;
    private final RegionState regionState;

    public OilLifeInfoBlockPresenter(InfoBlockHeaderPresenter headerPresenter, GaugePresenter gaugePresenter, EventBus eventBus, FeatureFlags featureFlags,
        ResourceUtil resources, DiagnosticsReader diagnostics, RegionEntitlement regionPolicy, BusWrapper busWrapper, RegionState regionState)
    {
        super(eventBus);
        this.headerPresenter = headerPresenter;
        this.gaugePresenter = gaugePresenter;
        this.featureFlags = featureFlags;
        this.resources = resources;
        this.diagnostics = diagnostics;
        this.regionPolicy = regionPolicy;
        this.busWrapper = busWrapper;
        this.regionState = regionState;
        // The gauge label is resolved once and reused for every gauge and content-description
        // call.
        this.oilLifeLabel = resources.getString(R.string.vehicle_status_linear_gauge_oil_life_remaining);
    }

    /**
     * Only the enabled path attaches and draws; with the flag off the view is hidden and update()
     * is not called.
     */
    public final void refresh()
    {
        if (featureFlags.isEnabled())
        {
            attach();
            view.show();
            update();
        }
        else
        {
            view.hide();
        }
    }

    @Override
    public final void update()
    {
        // Rebinding on each call keeps both sub-presenters drawing into the current view, even if
        // it was replaced since the last update.
        headerPresenter.view = view;
        gaugePresenter.view = view;

        // The early return leaves the attention marker as it was before the diagnostics read
        // started.
        if (featureFlags.isEnabled() && diagnostics.isDiagnosticsInProgress())
        {
            headerPresenter.showDashes();
            gaugePresenter.showDashes();
            return;
        }

        if (featureFlags.isEnabled() && diagnostics.hasValue(DiagnosticsElementKey.OIL_LIFE_VALUE))
        {
            // The status picks the colour band and the value fills the gauge; the status is read
            // only once the value is known to exist.
            final DiagnosticElementMessage statusMessage = diagnostics.getMessage(DiagnosticsElementKey.OIL_LIFE_STATUS);
            final float percentLifeRemaining = diagnostics.getPercent(DiagnosticsElementKey.OIL_LIFE_VALUE);

            switch(statusMessage)
            {
                case FULL:
                case GREEN:
                    showGoodState(percentLifeRemaining);
                    break;

                // Yellow is drawn field by field here: header text, yellow icon colours, and a
                // gauge whose content description uses the same toPercent text as its label.
                case YELLOW:
                {
                    final String soonMessage = resources.getString(R.string.vehicle_status_label_oil_service_soon);
                    headerPresenter.view.setDynamicText(soonMessage);
                    headerPresenter.view.setIconForegroundColorRes(R.color.yellow_state_info_block_icon_foreground);
                    headerPresenter.view.setIconBackgroundColorRes(R.color.yellow_state_info_block_icon_background);
                    final String contentDescription = gaugePresenter.getContentDescription(oilLifeLabel,
                        gaugePresenter.toPercent(percentLifeRemaining));
                    gaugePresenter.showGauge(oilLifeLabel, gaugePresenter.toPercent(percentLifeRemaining), percentLifeRemaining,
                        R.color.yellow_state, contentDescription);
                    break;
                }
                case RED:
                {
                    final String immediateMessage = resources.getString(R.string.vehicle_status_label_oil_service_immediately);
                    headerPresenter.showBad(immediateMessage);
                    gaugePresenter.showBad(oilLifeLabel, percentLifeRemaining);
                    break;
                }
                case NA:
                    showGoodState(percentLifeRemaining);
                    break;

                case UNKNOWN:
                    showUnknownState();
                    break;

                // Any other status draws nothing new, but the attention check below still runs.
                default:
                    break;
            }

            // Attention first needs a supported region state. Region NA then flags RED or YELLOW
            // whatever the value, and region EU flags values at or below 0.2 whatever the status.
            // For example, EU with 0.15 and GREEN shows attention, EU with 0.25 and RED does not,
            // and any other region never shows it.
            final boolean alertStatus = regionState.isSupported() && (regionPolicy.isRegion(Region.NA)
                ? (statusMessage == DiagnosticElementMessage.RED || statusMessage == DiagnosticElementMessage.YELLOW)
                : regionPolicy.isRegion(Region.EU) && percentLifeRemaining <= 0.2);

            if (alertStatus)
            {
                view.showAttention();
            }
            else
            {
                view.hideAttention();
            }
        }
        else
        {
            // Without the feature flag or an oil-life value, the block shows unknown, which also
            // hides attention.
            showUnknownState();
        }

    }

    private void showUnknownState()
    {
        view.hideAttention();
        headerPresenter.showUnknown();
        gaugePresenter.showUnknown(oilLifeLabel);
    }

    private void showGoodState(final float percentLifeRemaining)
    {
        final String message = resources.getString(R.string.vehicle_status_label_oil_good);
        headerPresenter.showGood(message);
        gaugePresenter.showGood(oilLifeLabel, percentLifeRemaining);
    }

    /**
     * One view plays the header and gauge roles and holds the attention marker, so the same object
     * is bound to both sub-presenters.
     */
    public interface OilLifeView extends BaseView, GaugePresenter.GaugeView, InfoBlockHeaderPresenter.HeaderView
    {
        void showAttention();
        void hideAttention();
    }

}

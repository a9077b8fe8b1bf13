/*
 * Decides what the tire-pressure block shows. update() caches a summary and detail when pressure
 * data exists, and reveals tire content when the refresh state is satisfied. It then draws a
 * please-wait state during a diagnostics read, or a dashes state when data exists but none is
 * available. Otherwise it hands the view to a card from the plugin component: the primary card
 * with no pressures, the secondary card with some. start() attaches and draws, and diagnostics
 * events reach update() through the base class.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticElementMessage;
import com.gm.gemini.model.DiagnosticsElementKey;

public final class TirePressurePresenter extends DiagnosticPresenter
{
	TirePressureView view;
    private final VehicleServiceBase refreshState;
    private final VehicleStatusModel tirePressureData;
    private final DiagnosticsReader featureFlags;
    String pressureSummary;
    String pressureDetail;

    public TirePressurePresenter(EventBus eventBus, VehicleStatusModel tirePressureData, AttrResolver attrResolver,
        DiagnosticsReader featureFlags, VehicleServiceBase refreshState)
    {
        super(eventBus);
        this.tirePressureData = tirePressureData;
        this.featureFlags = featureFlags;
        this.refreshState = refreshState;

        // Writes the resolved brand-accent attribute into a static field of the TiresOkay status,
        // so every construction overwrites state shared by all users of that status.
        final int backgroundColorAttr = attrResolver.resolveAttributeData(R.attr.brandAccent, false);
        TirePressureCard.TireStatus.TiresOkay.iconBackgroundRes = backgroundColorAttr;
    }

    public final void start()
    {
        attach();
        update();
    }

	@Override
	public final void update()
	{
        // With no pressures, the previous summary and detail are kept, and they may be null after
        // the block was detached.
        if(!tirePressureData.pressures.isEmpty())
        {
            pressureSummary = tirePressureData.getSummary();
            pressureDetail = tirePressureData.getDetail();

        }

	    // update() only ever reveals the inner content; nothing here hides it again.
	    if(refreshState.isSatisfied())
	    {
	    	view.showTireContent();
	    }

        if (featureFlags.isDiagnosticsInProgress())
        {
            view.setIconBackgroundColorRes(R.color.refreshing_info_block_icon_background);
            view.setIconForegroundColorRes(R.color.refreshing_info_block_icon_foreground);
            view.setDynamicText(R.string.global_dynamic_text_please_wait);
        }
        else
        {
            if (!tirePressureData.pressures.isEmpty())
            {
                // Data counts as available unless every message is unknown and no tire key has a value
                boolean available = !tirePressureData.evaluator.allMessagesAre(DiagnosticElementMessage.UNKNOWN);
                if (!available)
                {
                    final TirePressureEvaluator evaluator = tirePressureData.evaluator;
                    // For example, if every message is UNKNOWN but one tire key still has a value,
                    // the data counts as available and the card is drawn.
                    for (DiagnosticsElementKey key : TirePressureEvaluator.tirePressureValueKeys)
                    {
                        if (evaluator.diagnostics.hasValue(key))
                        {
                            available = true;
                            break;
                        }
                    }
                }

                if (!available)
                {
                    view.setIconBackgroundColorRes(R.color.not_available_info_block_icon_background);
                    view.setIconForegroundColorRes(R.color.not_available_info_block_icon_foreground);
                    view.setDynamicText(R.string.global_dynamic_dashes);
                    // Returning here skips the card, so the tire pressures and placard stay as the
                    // last populate call set them.
                    return;
                }
            }

            final VehicleStatusComponent component = VehicleStatusCardPlugin.component;
            // No pressures selects the primary card and any pressures select the secondary one;
            // the chosen card fills the view itself.
            final TirePressureCard setter = tirePressureData.pressures.isEmpty() ? component.getPrimaryPresenter()
                    : component.getSecondaryPresenter();
            setter.populate(view);
        }

	}

    public interface TirePressureView
    {
    	void showTireContent();
        void setIcon(int res);
        void setIconBackgroundColorRes(int color);
        void setIconForegroundColorRes(int color);
        void setDynamicText(int text);
        void setTirePressures(String[] pressures);
        void setTireImages(int[] images);
        void setPlacardText(String text);
        void setTirePressureContentDescription(String[] contentDescriptions);
        void setPlacardTextContentDescription(String info);
        void setFrontLeftMargins(int top, int left);
        void setFrontRightMargins(int top, int right);
        void setRearLeftMargins(int left, int bottom);
        void setRearRightMargins(int right, int bottom);
        void setTireContentVisibility(boolean isVisible);
    }
}

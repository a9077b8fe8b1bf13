/*
 * Builds the fuel efficiency info block. The constructor inflates the layout into this view, finds
 * the header, tabs and gray overlay, has the plugin component inject the presenter, and registers
 * this block as the presenter's view. The base info block reaches the presenter, header and tabs
 * through the overridden getters. The presenter drives the block through the overlay, root view
 * and tab clickability methods.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.gm.gemini.plugin_common_resources.InfoBlockTabs;
import com.gm.gemini.plugin_common_resources.InfoBlockTwoLineHeader;
import com.gm.plugin.vehicle_status.ui.view.GrayOverlayView;

public final class FuelEfficiencyInfoBlock extends BaseInfoBlock implements FuelEfficiencyPresenter.FuelEfficiencyView, FuelEfficiencyPresenter.FuelEfficiencyView.FuelEfficiencyTabsView {
    FuelEfficiencyPresenter presenter;
    private View rootView;
    private InfoBlockTwoLineHeader header;
    private InfoBlockTabs tabs;
    private GrayOverlayView grayOverlay;

    public FuelEfficiencyInfoBlock(Context context) {
        super(context);
        this.rootView = LayoutInflater.from(context).inflate(R.layout.efficiency_infoblock, this);
        setId(R.id.fuelEfficiencyInfoBlockId);
        this.header = (InfoBlockTwoLineHeader) findViewById(R.id.efficiency_header);
        this.tabs = (InfoBlockTabs) findViewById(R.id.efficiency_tabs);
        this.grayOverlay = (GrayOverlayView) findViewById(R.id.efficiency_gray_overlay);
        // presenter is null until this injection, so the two lines after it depend on running
        // here.
        VehicleStatusCardPlugin.component.inject(this);
        // The view is assigned both directly and through setView.
        this.presenter.view = this;
        this.presenter.setView(this);
    }

    @Override
    protected final FuelEfficiencyPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    protected final InfoBlockTwoLineHeader getHeader() {
        return this.header;
    }

    @Override
    protected final InfoBlockTabs getTabs() {
        return this.tabs;
    }

    @Override
    public final void showGrayOverlay() {
        // 0 is Android's View.VISIBLE.
        this.grayOverlay.setVisibility(0);
    }

    @Override
    public final void hideGrayOverlay() {
        // 8 is Android's View.GONE, which also removes the overlay from layout.
        this.grayOverlay.setVisibility(8);
    }

    @Override
    public final void showRootView() {
        this.rootView.setVisibility(0);
    }

    @Override
    public final void hideRootView() {
        this.rootView.setVisibility(8);
    }

    @Override
    public final void setEfficiencyTabClickability(boolean z) {
        // Disabling the tabs container is how tab clicks are turned off.
        this.tabs.setEnabled(z);
    }
}

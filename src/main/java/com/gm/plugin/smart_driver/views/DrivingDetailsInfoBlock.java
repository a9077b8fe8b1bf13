/*
 * An info block with a two-line header, a container with dividers between its children, and a
 * spinner row that opens a RouteSelectorPopup. It acts as the view of SettingsPresenter, whose
 * vehicle service supplies the formatted title for the header. A click on the spinner flips the
 * chevron and opens the selector with the current text. onSettingsChanged flips the chevron back,
 * dismisses the popup and ignores clicks for 200 ms. setUpSelector wires the selector's tab
 * presenter to a navigator, and attaching or detaching the block registers or unregisters that
 * presenter on its event bus.
 */
package com.gm.plugin.smart_driver.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlockTwoLineHeader;

import unnamed.DrivingActivityTabsPresenter;
import unnamed.ResourceCompat;
import unnamed.RouteSelectorPopup;
import unnamed.SettingsPresenter;
import unnamed.SmartDriverNavigator;
import unnamed.SmartDriverPlugin;
import unnamed.SmartDriverResources;

public class DrivingDetailsInfoBlock extends InfoBlock implements SettingsPresenter.SettingsView {
    private static final int LINE_DIVIDER_RES = SmartDriverResources.drawable.line_divider;
    public SettingsPresenter settingsPresenter;
    /**
     * Set true by onSettingsChanged and cleared by clearAnimatingFlag. While true, spinner clicks
     * are ignored.
     */
    private boolean animating;
    private final Runnable clearAnimatingFlag;
    private final LinearLayout containerLayout;
    public final InfoBlockTwoLineHeader header;
    public final RouteSelectorPopup routeSelector;
    public final TextView selectedText;
    private final View chevron;

    public DrivingDetailsInfoBlock(Context context) {
        this(context, null);
    }

    public DrivingDetailsInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.clearAnimatingFlag = new Runnable() {
            @Override
            public final void run() {
                DrivingDetailsInfoBlock.this.animating = false;
            }
        };
        LayoutInflater.from(context).inflate(SmartDriverResources.layout.driving_details_info_block, this);
        // Must run before settingsPresenter is used below, since it is null until injected.
        SmartDriverPlugin.component.inject(this);
        View spinnerLayout = findViewById(SmartDriverResources.id.spinner_layout);
        this.containerLayout = (LinearLayout) findViewById(SmartDriverResources.id.driving_details_info_block_layout);
        this.header = (InfoBlockTwoLineHeader) findViewById(SmartDriverResources.id.driving_details_info_block_header);
        this.routeSelector = new RouteSelectorPopup(context, spinnerLayout);
        this.selectedText = (TextView) findViewById(SmartDriverResources.id.selected_text);
        this.chevron = findViewById(SmartDriverResources.id.spinner_icon_chevron);
        this.containerLayout.setDividerDrawable(ResourceCompat.getDrawable(context, LINE_DIVIDER_RES));
        // 2 is SHOW_DIVIDER_MIDDLE, so line dividers appear only between children, not at the
        // ends.
        this.containerLayout.setShowDividers(2);
        this.settingsPresenter.view = this;
        SettingsPresenter presenter = this.settingsPresenter;
        // The product label is formatted into the dashboard title, and the result becomes the
        // header's top text.
        String onstarProductName = presenter.vehicleService.getString(SmartDriverResources.string.global_label_onstar);
        presenter.view.showSettingsText(presenter.vehicleService.getFormattedString(SmartDriverResources.string.smart_driver_dashboard_title, new String[]{onstarProductName}));
        spinnerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (!DrivingDetailsInfoBlock.this.animating) {
                    // Flips the chevron to 180 degrees before opening the selector with the
                    // currently shown text.
                    DrivingDetailsInfoBlock.this.animateChevron(false);
                    DrivingDetailsInfoBlock.this.routeSelector.selectRoute(DrivingDetailsInfoBlock.this.selectedText.getText());
                }
            }
        });
    }

    /**
     * The order matters. The tabs view and the router are assigned before updateTab, initViews and
     * selectTab(0) use them, and tab 0 is selected last as the starting tab.
     */
    public void setUpSelector(SmartDriverNavigator router) {
        RouteSelectorPopup selector = this.routeSelector;
        selector.detailsBlock = this.settingsPresenter;
        DrivingActivityTabsPresenter tabsPresenter = selector.presenter;
        tabsPresenter.tabsView = selector;
        tabsPresenter.router = router;
        tabsPresenter.updateTab(tabsPresenter.commandTracker.getDiscountMenuTextRes());
        tabsPresenter.tabsView.initViews();
        tabsPresenter.selectTab(0);
    }

    @Override
    public final void showSettingsText(String text) {
        this.header.setHeaderTopText(text);
    }

    @Override
    public final void onSettingsChanged() {
        animateChevron(true);
        this.animating = true;
        this.routeSelector.dismiss();
        // The flag clears after 200 ms, well before the 500 ms chevron animation ends, so clicks
        // are accepted again while the chevron is still turning.
        this.chevron.postDelayed(this.clearAnimatingFlag, 200L);
    }

    private void animateChevron(boolean up) {
        // true turns the chevron to 0 degrees and false to 180, over 500 ms in both cases.
        this.chevron.animate().rotationX(up ? 0.0f : 180.0f).setDuration(500L).start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        RouteSelectorPopup routeSelectorPopup = this.routeSelector;
        DrivingActivityTabsPresenter drivingActivityTabsPresenter = routeSelectorPopup.presenter;
        // The check keeps repeated attaches from registering the same presenter twice.
        if (!drivingActivityTabsPresenter.eventBus.isRegistered(drivingActivityTabsPresenter)) {
            drivingActivityTabsPresenter.eventBus.register(drivingActivityTabsPresenter);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RouteSelectorPopup routeSelectorPopup = this.routeSelector;
        DrivingActivityTabsPresenter drivingActivityTabsPresenter = routeSelectorPopup.presenter;
        // Unregisters only if registered, so a detach without a matching registration does
        // nothing.
        if (drivingActivityTabsPresenter.eventBus.isRegistered(drivingActivityTabsPresenter)) {
            drivingActivityTabsPresenter.eventBus.unregister(drivingActivityTabsPresenter);
        }
    }
}

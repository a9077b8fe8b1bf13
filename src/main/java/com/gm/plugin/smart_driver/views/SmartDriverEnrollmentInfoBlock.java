/*
 * An info block that explains the enrollment program with a header, a description and a three-page
 * pager, plus a button to the terms screen when the user is not enrolled. The constructor only
 * inflates, finds the child views and injects. All content is built in onAttachedToWindow, which
 * binds this block as the presenter's view and pushes strings and pages back through the
 * OverviewView methods. The status from the presenter's opt-in checker decides between hiding the
 * buttons and adding the labelled button. Because this work runs on every attach, a flag guards
 * the button.
 */
package com.gm.plugin.smart_driver.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlockTwoLineHeader;
import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;
import com.gm.gemini.plugin_common_resources.ui.view.FontTextView;
import com.gm.plugin.smart_driver.ui.SmartDriverViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.EnrollmentPage;
import unnamed.EnrollmentUtils;
import unnamed.InfoBlockButtonListener;
import unnamed.OverviewPresenter;
import unnamed.SmartDriverPlugin;
import unnamed.SmartDriverResources;

public class SmartDriverEnrollmentInfoBlock extends InfoBlock implements InfoBlockButtonListener, OverviewPresenter.OverviewView {

    public OverviewPresenter presenter;
    private VerticalInfoBlockButtons buttons;
    private boolean enrollmentButtonAdded;
    private FontTextView descriptionText;
    private InfoBlockTwoLineHeader header;
    private SmartDriverViewPager viewPager;

    public SmartDriverEnrollmentInfoBlock(Context context) {
        this(context, null);
    }

    public SmartDriverEnrollmentInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        View rootView = inflate(context, SmartDriverResources.layout.smart_driver_enrollment_info_block, this);
        setOrientation(VERTICAL);
        this.buttons = (VerticalInfoBlockButtons) rootView.findViewById(SmartDriverResources.id.vertical_info_block_buttons);
        this.header = (InfoBlockTwoLineHeader) rootView.findViewById(SmartDriverResources.id.smart_info_block_header);
        this.descriptionText = (FontTextView) rootView.findViewById(SmartDriverResources.id.enrollmentSubTitle);
        this.viewPager = (SmartDriverViewPager) rootView.findViewById(SmartDriverResources.id.smart_driver_view_pager);
        // Injection is last here because nothing in the constructor reads presenter; the attach
        // handler relies on it having run.
        SmartDriverPlugin.component.inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding happens on each attach, so the presenter points at this block whenever it is
        // shown.
        presenter.view = this;
        // Each formatted string passes the global label resource id as its argument.
        String description = presenter.resources.getString(
                SmartDriverResources.string.smart_driver_enrollment_screen_smart_save_description,
                new int[]{SmartDriverResources.string.global_label_onstar});
        presenter.view.setDescriptionSubTitle(description);
        String subTitle = presenter.resources.getString(SmartDriverResources.string.smart_driver_dashboard_title,
                new int[]{SmartDriverResources.string.global_label_onstar});
        presenter.view.setInfoBlockSubTitle(subTitle);
        // The capacity of three matches the score, trips and insurance pages built below.
        List<EnrollmentPage> items = new ArrayList<>(3);
        String scoreTitle = presenter.resources.getString(SmartDriverResources.string.smart_driver_enrollment_screen_score_title,
                new int[]{SmartDriverResources.string.global_label_onstar});
        String tripsDescription = presenter.resources.getString(
                SmartDriverResources.string.smart_driver_enrollment_screen_driving_trips_description,
                new int[]{SmartDriverResources.string.global_label_onstar});

        // title and description hold strings already formatted with the global label; fields
        // ending in Res hold plain resource ids. The score page has a formatted title, the trips
        // page a formatted description, and the insurance page uses ids only.
        EnrollmentPage.Builder scorePage = new EnrollmentPage.Builder();
        scorePage.title = scoreTitle;
        scorePage.descriptionRes = SmartDriverResources.string.smart_driver_enrollment_screen_score_description;
        scorePage.imageRes = SmartDriverResources.drawable.program_overview_score;
        items.add(scorePage.build());

        EnrollmentPage.Builder tripsPage = new EnrollmentPage.Builder();
        tripsPage.titleRes = SmartDriverResources.string.smart_driver_enrollment_screen_driving_trips_title;
        tripsPage.description = tripsDescription;
        tripsPage.imageRes = SmartDriverResources.drawable.program_overview_helpful_tips;
        items.add(tripsPage.build());

        EnrollmentPage.Builder insurancePage = new EnrollmentPage.Builder();
        insurancePage.titleRes = SmartDriverResources.string.smart_driver_enrollment_screen_insurance_title;
        insurancePage.descriptionRes = SmartDriverResources.string.smart_driver_enrollment_screen_insurance_description;
        insurancePage.imageRes = SmartDriverResources.drawable.program_overview_insurance_discounts;
        items.add(insurancePage.build());

        // Pages go to the pager before the enrollment check, so the pager is filled whichever
        // branch runs.
        presenter.view.showItems(items);
        // Hide the enrollment button when the check passes, otherwise show it with its label
        if (EnrollmentUtils.isEnrolled(presenter.optInChecker.getStatus())) {
            presenter.view.showOverview();
        } else {
            String label = presenter.resources.getString(
                    SmartDriverResources.string.smart_driver_enrollment_screen_smart_driver_label,
                    new int[]{SmartDriverResources.string.global_label_onstar});
            presenter.view.showTitle(label);
        }
        // Three keeps every page of the pager built.
        presenter.view.setViewPagerOffscreenPageLimit(3);
    }

    @Override
    public final void showTitle(String title) {
        // The flag lets the button be added only once, even though onAttachedToWindow calls this
        // again on every attach.
        if (!enrollmentButtonAdded) {
            buttons.addButton(this, title);
            enrollmentButtonAdded = true;
        }
    }

    @Override
    public void setInfoBlockSubTitle(String subTitle) {
        header.setHeaderTopText(subTitle);
    }

    @Override
    public final void showItems(List<EnrollmentPage> items) {
        viewPager.setSmartDriverViewPagerAdapterData(items);
    }

    @Override
    public void setDescriptionSubTitle(String descriptionText) {
        this.descriptionText.setText(descriptionText);
    }

    @Override
    public final void showOverview() {
        // GONE also frees the space the buttons took in the layout.
        buttons.setVisibility(GONE);
    }

    @Override
    public void setViewPagerOffscreenPageLimit(int offscreenPageLimit) {
        viewPager.setOffscreenPageLimit(offscreenPageLimit);
    }

    @Override
    public void infoBlockButtonClicked(String s) {
        // The button label passed in is ignored; every click opens the terms and conditions route.
        presenter.navigator.navigateTo("smartdrivertermsandconditions/show");
    }
}

/*
 * Builds a fixed description panel of two paragraphs and a three-page pager, all filled once in
 * the constructor. After injection it binds itself as the presenter's view and asks the presenter
 * for each paragraph combined with the global label. It builds the pages through the presenter's
 * static factory. The results come back through the view interface methods, which only copy them
 * into the child views.
 */
package com.gm.plugin.smart_driver.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.gm.gemini.plugin_common_resources.ui.view.FontTextView;
import com.gm.plugin.smart_driver.ui.SmartDriverViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.EnrollmentPage;
import unnamed.SmartDriverHelpPresenter;
import unnamed.SmartDriverPlugin;
import unnamed.SmartDriverResources;

public class IdeDescriptionView extends LinearLayout implements SmartDriverHelpPresenter.SmartDriverHelpView {

    public SmartDriverHelpPresenter presenter;
    private FontTextView paragraphOne;
    private FontTextView paragraphTwo;
    private SmartDriverViewPager viewPager;

    public IdeDescriptionView(Context context) {
        this(context, null);
    }

    public IdeDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this layout itself, so the child views are found with findViewById on
        // this.
        inflate(context, SmartDriverResources.layout.ide_activation_info_block, this);
        setOrientation(1);
        // With clipping off, children may draw into the padding area.
        setClipToPadding(false);
        setGravity(8388611);
        // One dimension resource gives the same padding on all four sides.
        int padding = getLayoutPadding();
        setPadding(padding, padding, padding, padding);
        paragraphOne = (FontTextView) findViewById(SmartDriverResources.id.paragraph_one_text_view);
        paragraphTwo = (FontTextView) findViewById(SmartDriverResources.id.paragraph_two_text_view);
        viewPager = (SmartDriverViewPager) findViewById(SmartDriverResources.id.smart_driver_view_pager);
        // Injection fills presenter, so it must run before the presenter is used below; the child
        // lookups above do not need it.
        SmartDriverPlugin.component.inject(this);
        presenter.view = this;
        // Each paragraph is a description string combined with the global label resource, built by
        // the presenter.
        String first = presenter.getString(SmartDriverResources.string.smart_driver_ide_unactivated_description_1,
                SmartDriverResources.string.global_label_onstar);
        presenter.view.setParagraphOne(first);
        String second = presenter.getString(SmartDriverResources.string.smart_driver_ide_unactivated_description_2,
                SmartDriverResources.string.global_label_onstar);
        presenter.view.setParagraphTwo(second);
        // Each page pairs a title string, a description string and an image; the capacity of three
        // matches the pages added below.
        List<EnrollmentPage> pages = new ArrayList<>(3);
        pages.add(SmartDriverHelpPresenter.createPage(SmartDriverResources.string.smart_driver_ide_unactivated_drive_title,
                SmartDriverResources.string.smart_driver_ide_unactivated_drive_desciption,
                SmartDriverResources.drawable.program_overview_drive));
        pages.add(SmartDriverHelpPresenter.createPage(SmartDriverResources.string.smart_driver_ide_unactivated_qualify_title,
                SmartDriverResources.string.smart_driver_ide_unactivated_qualify_desciption,
                SmartDriverResources.drawable.program_overview_qualify));
        pages.add(SmartDriverHelpPresenter.createPage(SmartDriverResources.string.smart_driver_ide_unactivated_save_title,
                SmartDriverResources.string.smart_driver_ide_unactivated_save_desciption,
                SmartDriverResources.drawable.program_overview_save));
        presenter.view.setViewPagerData(pages);
        // A limit of three keeps all three pages built while the user swipes between them.
        presenter.view.setViewPagerOffscreenPageLimit(3);
    }

    private int getLayoutPadding() {
        return getResources().getDimensionPixelSize(SmartDriverResources.dimen.smart_driver_padding);
    }

    @Override
    public void setParagraphOne(String paragraph) {
        paragraphOne.setText(paragraph);
    }

    @Override
    public void setParagraphTwo(String paragraph) {
        paragraphTwo.setText(paragraph);
    }

    @Override
    public final void setViewPagerData(List<EnrollmentPage> viewPagerData) {
        viewPager.setSmartDriverViewPagerAdapterData(viewPagerData);
    }

    @Override
    public void setViewPagerOffscreenPageLimit(int offscreenPageLimit) {
        viewPager.setOffscreenPageLimit(offscreenPageLimit);
    }
}

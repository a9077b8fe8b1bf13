/*
 * Shows a header, a row of tip buttons and a pager of tip texts, all driven by an injected
 * presenter. The constructor binds this view to the presenter and subscribes the presenter's
 * observers to its tips subject. From then on the presenter pushes titles, button ids and tip
 * lists back through the view methods. The subscription lasts until the view is detached from its
 * window.
 */
package com.gm.plugin.smart_driver.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;
import com.gm.gemini.plugin_common_resources.ui.view.FontTextView;

import java.util.Collections;
import java.util.List;

import unnamed.HelpTipsPagerAdapter;
import unnamed.HelpfulTipsPresenter;
import unnamed.InfoBlockButtonClickListener;
import unnamed.SmartDriverNavigator;
import unnamed.SmartDriverPlugin;
import unnamed.SmartDriverResources;

public class HelpfulTipsInfoBlock extends InfoBlock implements HelpfulTipsPresenter.HelpfulTipsView {
    
    private HelpTipsPagerAdapter adapter;
    private VerticalInfoBlockButtons buttons;
    public HelpfulTipsPresenter presenter;
    private FontTextView headerText;
    private ViewPager viewPager;

    public HelpfulTipsInfoBlock(Context context) {
        this(context, null);
    }

    public HelpfulTipsInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection has to come first, because presenter is a public field filled here and every
        // later step reads it.
        SmartDriverPlugin.component.inject(this);
        View childView = LayoutInflater.from(context).inflate(SmartDriverResources.layout.helpful_tips_infoblock, this);
        this.buttons = (VerticalInfoBlockButtons) childView.findViewById(SmartDriverResources.id.helpful_tips_button);
        this.headerText = (FontTextView) childView.findViewById(SmartDriverResources.id.helpful_tips_header);
        this.viewPager = (ViewPager) findViewById(SmartDriverResources.id.helpful_tips_view_pager);
        // The pager starts with an empty list so that it has an adapter before any tips arrive;
        // showTips later swaps the list in.
        this.adapter = new HelpTipsPagerAdapter(Collections.emptyList());
        this.viewPager.setAdapter(this.adapter);
        // Bind the presenter to this view and start loading tips
        presenter.view = this;
        presenter.subscription = presenter.tipsSubject.subscribe(presenter.tipsObserver, presenter.errorObserver);
        presenter.updateHeaderTitle();
        presenter.view.showTipIds(new int[]{HelpfulTipsPresenter.TIPS_ALL_TITLE_RES});
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Skips the call when nothing is subscribed or the subscription has already ended.
        if (presenter.subscription != null && !presenter.subscription.isUnsubscribed()) {
            presenter.subscription.unsubscribe();
        }
    }

    @Override
    public final void showTipIds(int... resIds) {
        // Clearing first means each call replaces the buttons instead of adding to those from an
        // earlier call.
        this.buttons.clearButtons();
        this.buttons.addButtons(getSmartDriverTipsClickListener(), resIds);
    }

    private InfoBlockButtonClickListener getSmartDriverTipsClickListener() {
        return new InfoBlockButtonClickListener() {
            @Override
            public final void infoBlockButtonClicked(int resIds) {
                // The clicked id is ignored: every tip button opens the driving tips menu through
                // tipsSource, which setUpSelector assigns.
                presenter.tipsSource.showFragmentForMenu(SmartDriverResources.string.smart_driver_menu_driving_tips);
            }
        };
    }

    @Override
    public void setHeaderTitle(String headerTitle) {
        this.headerText.setText(headerTitle);
    }

    @Override
    public final void showTips(List<String> tips) {
        this.viewPager.setCurrentItem(0);
        // Keeps every tip page alive off screen, so five tips give a limit of five. The pager
        // itself raises a limit below one, as for an empty list, to one.
        this.viewPager.setOffscreenPageLimit(tips.size());
        // The list is replaced before notifyDataSetChanged so that the pager rebuilds its pages
        // from the new tips.
        this.adapter.tips = tips;
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void setHelpfulTipsVisibility(int visibility) {
        setVisibility(visibility);
    }

    public void setUpSelector(SmartDriverNavigator instance) {
        presenter.tipsSource = instance;
    }
}

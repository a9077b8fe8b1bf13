/*
 * A dashboard card whose presenter is injected and bound in the constructor, and whose title and
 * event-bus registration are set up each time the card is attached. Attaching registers the
 * presenter on its event bus and asks it to refresh; detaching unregisters it. The presenter
 * therefore hears events only while the card is attached.
 */
package com.gm.plugin.smart_driver.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.gm.gemini.plugin_common_resources.DashboardCardView;

import unnamed.ResourceUtil;
import unnamed.SmartDriverCardPresenter;
import unnamed.SmartDriverPlugin;
import unnamed.SmartDriverResources;

public class SmartDriverDashboardCardView extends DashboardCardView implements SmartDriverCardPresenter.SmartDriverCardView {

    public ResourceUtil stringResolver;
    public SmartDriverCardPresenter presenter;

    public SmartDriverDashboardCardView(Context context, AttributeSet attrs) {
        // Without a style, the card uses the borderless dashboard card theme attribute.
        this(context, attrs, SmartDriverResources.attr.brandDashboardCardNoBorder);
    }

    public SmartDriverDashboardCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        SmartDriverPlugin.component.inject(this);
        presenter.view = this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        String onStar = this.presenter.resources.getString(SmartDriverResources.string.global_label_onstar);
        this.presenter.view.setTitle(this.presenter.resources.getString(
                SmartDriverResources.string.smart_driver_dashboard_title, new String[]{onStar}));
        // The check keeps a second attach from registering the same presenter twice.
        if (!this.presenter.eventBus.isRegistered(this.presenter)) {
            this.presenter.eventBus.register(this.presenter);
        }
        this.presenter.refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.presenter.eventBus.isRegistered(this.presenter)) {
            this.presenter.eventBus.unregister(this.presenter);
        }
    }

    @Override
    public void setIconText(int stringResId) {
        // Resolves the id to text and then takes the String path, so both overloads show the icon
        // text view.
        setIconText(stringResolver.getString(stringResId));
    }

    @Override
    public void setIconText(String iconText) {
        setIconTextViewVisibility(View.VISIBLE);
        super.setIconText(iconText);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
    }
}

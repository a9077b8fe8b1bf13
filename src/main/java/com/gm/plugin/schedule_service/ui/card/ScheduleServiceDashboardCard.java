package com.gm.plugin.schedule_service.ui.card;

import android.content.Context;
import android.util.AttributeSet;

import com.gm.gemini.plugin_common_resources.DashboardCardView;

import unnamed.ScheduleServiceDashboardPresenter;
import unnamed.ScheduleServicePlugin;

/**
 * The schedule-service dashboard card. Its title and detail line come from the presenter, which
 * chooses them again on dealer and sign-in changes while the card is on screen.
 */
public class ScheduleServiceDashboardCard extends DashboardCardView implements ScheduleServiceDashboardPresenter.DashboardTitleView {

    public ScheduleServiceDashboardPresenter presenter;

    public ScheduleServiceDashboardCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectDependencies();
    }

    public ScheduleServiceDashboardCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        injectDependencies();
    }

    /**
     * The plugin's component must exist, so the card is inflated only after the plugin was created.
     */
    private void injectDependencies() {
        ScheduleServicePlugin.component.injectCard(this);
        this.presenter.view = this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ScheduleServiceDashboardPresenter presenter = this.presenter;
        presenter.updateTitle();
        if (!presenter.eventBus.isRegistered(presenter)) {
            presenter.eventBus.register(presenter);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ScheduleServiceDashboardPresenter presenter = this.presenter;
        if (presenter.eventBus.isRegistered(presenter)) {
            presenter.eventBus.unregister(presenter);
        }
    }

    @Override
    public final void setTitle(int stringResId) {
        setTitle(getContext().getString(stringResId));
    }
}

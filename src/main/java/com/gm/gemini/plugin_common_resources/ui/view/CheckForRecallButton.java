/*
 * The constructor builds the presenter from a CheckForRecallComponent whose modules come from the
 * application context, which must implement DashboardComponent and AppGraph, and from the hosting
 * context, which must implement NavigatorProvider. CheckForRecallModule carries this button to the
 * component as the presenter's view. On attach, the button hides itself if the recall service
 * reports it is not available, and it goes back to its idle label. A click switches to the
 * checking state before the recall service is asked to show recalls. showRecallResult enables the
 * button again and restores the original text.
 */
package com.gm.gemini.plugin_common_resources.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import unnamed.AnalyticsModule;
import unnamed.ApiClientModule;
import unnamed.AppGraph;
import unnamed.CheckForRecallComponent;
import unnamed.CheckForRecallPresenter;
import unnamed.ContextModule2;
import unnamed.DashboardComponent;
import unnamed.NavigatorHolder;
import unnamed.NavigatorProvider;
import unnamed.R;
import unnamed.VehicleDataSourceModule;
import unnamed.VehicleModule;

/**
 * Button that opens the recall check for the selected vehicle. It shows only where the recall
 * check is offered.
 */
public class CheckForRecallButton extends Button implements CheckForRecallPresenter.CheckForRecallView {
    public CheckForRecallPresenter presenter;

    public CheckForRecallButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setText(R.string.recall_button_check_for_recall);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checking state disables the button until showRecallResult runs, so further
                // taps cannot start another check in the meantime.
                presenter.view.showChecking();
                presenter.recallService.showRecalls();
            }
        });
        Context application = context.getApplicationContext();
        CheckForRecallComponent.CheckForRecallComponentBuilder builder = CheckForRecallComponent.builder();
        builder.checkForRecallModule = new CheckForRecallModule(this);
        builder.dataModule = new VehicleDataSourceModule((DashboardComponent) application);
        builder.appModule = new ContextModule2(context);
        builder.vehicleModule = new VehicleModule((AppGraph) application);
        builder.prefsModule = new NavigatorHolder((NavigatorProvider) context);
        builder.apiModule = new ApiClientModule((AppGraph) application);
        builder.analyticsModule = new AnalyticsModule((AppGraph) application);
        // presenter stays null until this injection runs, and both the click listener and
        // onAttachedToWindow read it.
        new CheckForRecallComponent(builder, (byte) 0).inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // GONE takes the button out of the layout entirely when recalls are not offered. This
        // check is repeated on every attach.
        setVisibility(presenter.recallService.isAvailable() ? VISIBLE : GONE);
        // Forcing the idle state means a button that was detached in the middle of a check does
        // not come back disabled.
        presenter.view.showRecallResult();
    }

    @Override
    public void showChecking() {
        setEnabled(false);
        setText(R.string.recall_label_checking);
    }

    @Override
    public void showRecallResult() {
        setEnabled(true);
        setText(R.string.recall_button_check_for_recall);
    }

    /**
     * Injects a button's presenter.
     */
    public interface Component {
        void inject(CheckForRecallButton button);
    }

    /**
     * Holds the button as the presenter's view.
     */
    public static final class CheckForRecallModule {
        /**
         * Set once in the constructor and never changed afterwards.
         */
        public final CheckForRecallPresenter.CheckForRecallView view;

        public CheckForRecallModule(CheckForRecallPresenter.CheckForRecallView view) {
            this.view = view;
        }
    }
}

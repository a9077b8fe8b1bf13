/*
 * A vertical block of send-to-navigation buttons that a SendNavPresenter drives through the
 * SendNavView methods. The constructor builds a SendNavButtonsComponent and calls its
 * onViewAttached with this view before using the presenter field, then points the presenter back
 * at this view. Each show or reset method adds a button for a label only if no button with that
 * text exists yet, then sets its enabled state. Repeated calls therefore reuse one button per
 * label, and button clicks go to the presenter.
 */
package com.gm.gemini.plugin_common_resources.ui.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;

import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;
import com.gm.onstar.fenvovel.pojo.POI;

import unnamed.AnalyticsApplication;
import unnamed.ContextModule2;
import unnamed.R2;
import unnamed.SendNavButtonsComponent;
import unnamed.InfoBlockButtonClickListener;
import unnamed.SendNavPresenter;
import unnamed.VehicleCommandModule;
import unnamed.VehicleDataModule;

public class SendNavButtons extends VerticalInfoBlockButtons implements SendNavPresenter.SendNavView {
    /**
     * Buttons are matched by their resolved label text, so two labels with identical text would
     * share one button.
     */
    public static final int cancelButtonResId = R2.string.global_button_cancel;
    public static final int destinationLabelResId = R2.string.global_label_sendNavDestination;
    public static final int navigateLabelResId = R2.string.navigation_label_navigate;
    public static final int routeLabelResId = R2.string.global_label_sendTBTRoute;
    /**
     * The presenter is set during construction, and every SendNavView method dereferences it.
     */
    public SendNavPresenter presenter;

    public interface ButtonClickListener {
        void onCancelClick();

        void onInDashNavButtonClick();

        void onTurnByTurnButtonClick();
    }

    public interface OnViewAttachListener {
        void onViewAttached(SendNavButtons sendNavButtons);
    }

    public SendNavButtons(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        SendNavButtonsComponent.SendNavButtonsComponentBuilder builder = SendNavButtonsComponent.builder();
        builder.appModule = new ContextModule2(getContext());
        builder.vehicleDataModule = new VehicleDataModule((AnalyticsApplication) context.getApplicationContext());
        // Fills sendNavModule with a VehicleCommandModule only when the builder has none.
        if (builder.sendNavModule == null) {
            builder.sendNavModule = new VehicleCommandModule();
        }
        // A missing data or context module throws IllegalStateException before any component is
        // created.
        if (builder.vehicleDataModule == null) {
            throw new IllegalStateException("dataSourceModule must be set");
        } else if (builder.appModule != null) {
            new SendNavButtonsComponent(builder, (byte) 0).onViewAttached(this);
            // The presenter learns which view to call back only after the component has attached
            // this view.
            this.presenter.view = this;
        } else {
            throw new IllegalStateException("contextModule must be set");
        }
    }

    public final void sendDestination(POI poi, String str, ButtonClickListener buttonClickListener) {
        // Passes the POI, the string and the click listener to the presenter, with false as the
        // flag.
        this.presenter.show(poi, str, false, buttonClickListener);
    }

    /**
     * Adds a button for each label not shown yet; the listener gets the label's resource id.
     */
    private void showButtons(InfoBlockButtonClickListener listener, int[] labelResIds) {
        for (int labelResId : labelResIds) {
            if (findButtonsByLabel(getResources().getString(labelResId)).isEmpty()) {
                addButtons(listener, labelResId);
            }
        }
    }

    private void setButtonState(String label, boolean enabled) {
        setButtonEnabled(label, enabled);
    }

    @Override
    public final void showNavDisabled() {
        showButtons(this.presenter, new int[]{destinationLabelResId});
        // The destination button stays in the block but is disabled.
        setButtonState(getResources().getString(destinationLabelResId), false);
    }

    @Override
    public final void showNavEnabled() {
        showButtons(this.presenter, new int[]{destinationLabelResId});
        setButtonState(getResources().getString(destinationLabelResId), true);
    }

    @Override
    public final void showTbtDisabled() {
        showButtons(this.presenter, new int[]{routeLabelResId});
        setButtonState(getResources().getString(routeLabelResId), false);
    }

    @Override
    public final void showTbtEnabled() {
        showButtons(this.presenter, new int[]{routeLabelResId});
        setButtonState(getResources().getString(routeLabelResId), true);
    }

    @Override
    public final void resetButtons() {
        // Resetting only adds the navigate button if it is missing. It does not remove the
        // destination, route or cancel buttons.
        showButtons(this.presenter, new int[]{navigateLabelResId});
        setButtonState(getResources().getString(navigateLabelResId), true);
    }

    @Override
    public final void showCancelButton() {
        // The cancel button's enabled state is left as it was.
        showButtons(this.presenter, new int[]{cancelButtonResId});
    }

    @Override
    public final void startActivity2(Uri uri) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(uri);
        // The VIEW intent starts only when some activity can handle the URI, so an unhandled URI
        // does nothing and throws no ActivityNotFoundException.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            getContext().startActivity(intent);
        }
    }
}

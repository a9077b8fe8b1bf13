/*
 * Vertical button block of the parking screen, driven by the injected presenter. refresh asks the
 * presenter to load, and showButtons is the callback that receives the labels and passes them to
 * setButtons together with the presenter.
 */
package com.gm.plugin.parking.ui.fullscreen.buttons;

import android.content.Context;
import android.util.AttributeSet;

import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;

import unnamed.ParkingButtonsPresenter;
import unnamed.ParkingPlugin;

/**
 * The buttons of the parking screen that run the meter timer and clear the parking spot.
 */
public class ParkingButtonsContainer extends VerticalInfoBlockButtons implements ParkingButtonsPresenter.ButtonsView {
    public ParkingButtonsPresenter presenter;

    public ParkingButtonsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        ParkingPlugin.component.injectButtonsContainer(this);
        // The presenter reaches this view through its view field, which is set here right after
        // injection, so refresh works only once the constructor has finished.
        presenter.view = this;
    }

    public void refresh() {
        presenter.load();
    }

    @Override
    public void showButtons(String... labels) {
        setButtons(presenter, labels);
    }
}

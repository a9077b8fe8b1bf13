/*
 * Quick-view card that injects its presenter and account repository after inflation, then sets up
 * one object shared by every instance through the static EnergyAssistantPlugin.pluginRegistry
 * field. The first view to finish inflating while that field is null registers with the plugin
 * event bus. It then creates the object through EnergyAssistantFragment.createView from a bundled
 * asset page and records the current vehicle's VIN. A plugin lifecycle event, or a vehicle change
 * to a different VIN, destroys and clears the shared object and unregisters, so the next inflation
 * builds it again.
 */
package com.gm.plugin.energyassistant.ui.card;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import unnamed.DaggerQuickViewComponent;
import unnamed.AccountRepository;
import unnamed.EnergyAssistantPlugin;
import unnamed.EnergyAssistantFragment;
import unnamed.PluginLifecycleEvent;
import unnamed.PluginEnergyAssistantComponent;
import unnamed.PluginResources;
import unnamed.QuickViewModule;
import unnamed.QuickViewPresenter2;
import unnamed.VehicleChangedEvent;

public class EnergyAssistantQuickView extends RelativeLayout implements QuickViewPresenter2.Dependencies {
    public QuickViewPresenter2 presenter;
    public AccountRepository vehicleManager;
    /**
     * VIN of the vehicle that was current when the shared object was created; it is assigned only
     * in onFinishInflate.
     */
    private String vin;

    public EnergyAssistantQuickView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(PluginResources.layout.energyassistant_quick_view, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Builds the injection component by hand and injects this view
        DaggerQuickViewComponent.Builder builder = DaggerQuickViewComponent.builder();
        PluginEnergyAssistantComponent component = EnergyAssistantPlugin.component;
        // The plugin component must already exist, otherwise inflation fails here.
        if (component == null) {
            throw new NullPointerException("pluginEnergyAssistantComponent");
        }
        builder.parentComponent = component;
        builder.module = new QuickViewModule(this);
        if (builder.module == null) {
            throw new IllegalStateException("energyAssistantQuickViewModule must be set");
        }
        if (builder.parentComponent == null) {
            throw new IllegalStateException("pluginEnergyAssistantComponent must be set");
        }
        new DaggerQuickViewComponent(builder, (byte) 0).inject(this);
        if (EnergyAssistantPlugin.pluginRegistry == null) {
            EnergyAssistantPlugin.pluginComponent.getEventBus().register(this);
            // The view's context must be an Activity, because its class is passed to createView
            // along with the asset URL.
            EnergyAssistantPlugin.pluginRegistry = EnergyAssistantFragment.createView("file:///android_asset/index.html", ((Activity) getContext()).getClass());
            vin = vehicleManager.getCurrentVehicle().getVin();
        }
    }

    public void onEventMainThread(PluginLifecycleEvent pluginLifecycleEvent) {
        if (EnergyAssistantPlugin.pluginRegistry != null) {
            EnergyAssistantPlugin.pluginRegistry.destroy();
            EnergyAssistantPlugin.pluginRegistry = null;
        }
        EnergyAssistantPlugin.pluginComponent.getEventBus().unregister(this);
    }

    public void onEventMainThread(VehicleChangedEvent vehicleChangedEvent) {
        // Example: with recorded VIN "A" and a current VIN of "B", the object is torn down; if the
        // current VIN is still "A", everything stays in place.
        if (!vehicleManager.getCurrentVehicle().getVin().equals(vin)) {
            if (EnergyAssistantPlugin.pluginRegistry != null) {
                EnergyAssistantPlugin.pluginRegistry.destroy();
                EnergyAssistantPlugin.pluginRegistry = null;
            }
            EnergyAssistantPlugin.pluginComponent.getEventBus().unregister(this);
        }
    }
}

/*
 * Builds the whole block list once, in the constructor, from the vehicle selected at that moment.
 * A BEV gets battery range, battery, charge and charge time blocks; any other vehicle gets a
 * combined range block, plus charge and charge time for an EREV; and all get oil life, tire
 * pressure and fuel efficiency. Blocks whose critical diagnostic type matches an alert are added
 * first, in the order ListSorter gives the alert types, and the rest follow in list order. Nothing
 * here rebuilds the list later.
 */
package com.gm.plugin.vehicle_status.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.gm.gemini.model.Vehicle;

import java.util.ArrayList;
import java.util.List;

import unnamed.BatteryInfoBlock;
import unnamed.BatteryRangeInfoBlock;
import unnamed.ChargeInfoBlock;
import unnamed.ChargeTimeInfoBlock;
import unnamed.CombinedRangeInfoBlock;
import unnamed.FuelEfficiencyInfoBlock;
import unnamed.InfoBlockView;
import unnamed.ListSorter;
import unnamed.OilLifeInfoBlock;
import unnamed.OptionalValue;
import unnamed.Provider;
import unnamed.TirePressureInfoBlock;
import unnamed.VehicleAlertList;
import unnamed.VehicleComponent;
import unnamed.VehicleStatusCardPlugin;
import unnamed.VehicleStatusConditions;

/**
 * The diagnostics of the vehicle status screen: one info block per reading the vehicle has (the
 * battery and charging for a battery electric vehicle, the combined range otherwise, then oil
 * life, tire pressure and efficiency), with the blocks of the readings that raise an alert first,
 * most pressing first.
 */
public class VehicleStatusDiagnosticLayout extends LinearLayout {

    public VehicleStatusDiagnosticLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        final VehicleComponent component = VehicleStatusCardPlugin.component;
        // The provider reads the selected vehicle on each get, so each propulsion check sees the
        // selection current at that call.
        Provider<OptionalValue<Vehicle>> vehicleProvider = new Provider<OptionalValue<Vehicle>>() {
            @Override
            public OptionalValue<Vehicle> get() {
                return component.getSelectedVehicle();
            }
        };
        List<View> blocks = new ArrayList<>();
        // Counting blocks: a BEV gets 4 + 3 = 7, an EREV 1 + 2 + 3 = 6, and any other vehicle 1 +
        // 3 = 4.
        if (component.getPropulsionTypeHelper().isOfPropulsionType(vehicleProvider, "BEV")) {
            blocks.add(new BatteryRangeInfoBlock(context));
            blocks.add(new BatteryInfoBlock(context));
            blocks.add(new ChargeInfoBlock(context));
            blocks.add(new ChargeTimeInfoBlock(context));
        } else {
            blocks.add(new CombinedRangeInfoBlock(context));
            if (component.getPropulsionTypeHelper().isOfPropulsionType(vehicleProvider, "EREV")) {
                blocks.add(new ChargeInfoBlock(context));
                blocks.add(new ChargeTimeInfoBlock(context));
            }
        }
        blocks.add(new OilLifeInfoBlock(context));
        blocks.add(new TirePressureInfoBlock(context));
        blocks.add(new FuelEfficiencyInfoBlock(context));
        List<VehicleAlertList.VehicleAlert> alerts = ListSorter.collectSelectable(new VehicleStatusConditions(context));
        for (VehicleAlertList.AlertType alert : new ListSorter().sortedValues(alerts)) {
            // Loops over a copy because blocks is changed inside the loop; removing from the list
            // being iterated would throw ConcurrentModificationException.
            for (View block : new ArrayList<>(blocks)) {
                // Blocks that are not InfoBlockView, or whose type matches no alert, stay for the
                // last loop. If several blocks share one alert type, all of them move up in list
                // order, and a type that comes twice moves nothing the second time.
                if (block instanceof InfoBlockView && ((InfoBlockView) block).getCriticalDiagnosticType() == alert) {
                    addView(block);
                    blocks.remove(block);
                }
            }
        }
        // The remaining blocks keep their build order; with only a tire alert, tire pressure comes
        // first and the others follow as listed.
        for (View block : blocks) {
            addView(block);
        }
    }
}

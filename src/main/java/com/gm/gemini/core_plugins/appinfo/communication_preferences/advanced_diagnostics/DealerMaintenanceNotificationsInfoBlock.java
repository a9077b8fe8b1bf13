/*
 * A vertical block with one switch row for preferred-dealer maintenance notifications. The
 * constructor inflates the layout and enables the switch. Callers then set the checked state and
 * the displayed preference text, listen for changes through getViewChangeObservable and read the
 * switch back as an AppInfoSelection.
 */
package com.gm.gemini.core_plugins.appinfo.communication_preferences.advanced_diagnostics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gm.gemini.plugin_common_resources.ui.view.NotificationSingleContactDetails;

import unnamed.AppInfoSelection;
import unnamed.AppResources;
import unnamed.ViewChangeAggregator;
import unnamed.Observable;

public class DealerMaintenanceNotificationsInfoBlock extends LinearLayout implements ViewChangeAggregator.ViewChangeable {
    private NotificationSingleContactDetails preferredDealer;

    public DealerMaintenanceNotificationsInfoBlock(Context context) {
        this(context, null);
    }

    public DealerMaintenanceNotificationsInfoBlock(Context context, AttributeSet attrs) {
        // The infoblock theme attribute becomes the default style, so the block gets the shared
        // info-block styling unless the XML overrides it.
        this(context, attrs, AppResources.attr.infoblock);
    }

    public DealerMaintenanceNotificationsInfoBlock(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        setOrientation(1);
        LayoutInflater.from(context).inflate(AppResources.layout.advanced_diagnostics_dealer_maintanence_notifications_infoblock, this);
        this.preferredDealer = (NotificationSingleContactDetails) findViewById(AppResources.id.prefered_dealer);
        // Enabled here so the user can toggle it; this block has no method that disables it.
        this.preferredDealer.setSwitchEnabled(true);
    }

    public void setChecked(boolean checked) {
        this.preferredDealer.setChecked(checked);
    }

    public void setPreferredDealerPreference(String preferredDealerPreference) {
        this.preferredDealer.setValueText(preferredDealerPreference);
    }

    @Override
    public Observable<Boolean> getViewChangeObservable() {
        // Changes come straight from the single row, with nothing combined.
        return this.preferredDealer.getViewChangeObservable();
    }

    public AppInfoSelection getDealerMaintenancePreference() {
        // Only the switch's checked state is captured; the displayed preference text is not part
        // of the selection.
        return new AppInfoSelection(this.preferredDealer.switchView.isChecked());
    }
}

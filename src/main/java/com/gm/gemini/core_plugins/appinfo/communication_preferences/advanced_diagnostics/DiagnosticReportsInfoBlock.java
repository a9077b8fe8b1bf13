/*
 * A vertical block with one e-mail switch for diagnostic reports and a description text. The
 * constructor inflates the layout and enables the switch through the overridden setEnabled, which
 * passes the flag only to the switch. Changes come from the switch row, and getPreference wraps
 * the switch's checked state in an AppInfoSelection.
 */
package com.gm.gemini.core_plugins.appinfo.communication_preferences.advanced_diagnostics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gm.gemini.plugin_common_resources.ui.view.FontTextView;
import com.gm.gemini.plugin_common_resources.ui.view.NotificationSingleContactDetails;

import unnamed.AppInfoSelection;
import unnamed.AppResources;
import unnamed.ViewChangeAggregator;
import unnamed.Observable;

public class DiagnosticReportsInfoBlock extends LinearLayout implements ViewChangeAggregator.ViewChangeable {
    private final FontTextView descriptionView;
    public NotificationSingleContactDetails emailAddress;

    public DiagnosticReportsInfoBlock(Context context) {
        this(context, null);
    }

    public DiagnosticReportsInfoBlock(Context context, AttributeSet attrs) {
        this(context, attrs, AppResources.attr.infoblock);
    }

    public DiagnosticReportsInfoBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(1);
        LayoutInflater.from(context).inflate(AppResources.layout.advanced_diagnostics_diagnostic_reports_infoblock, this);
        this.emailAddress = (NotificationSingleContactDetails) findViewById(AppResources.id.email_address);
        this.descriptionView = (FontTextView) findViewById(AppResources.id.diagnostic_reports_description);
        // This goes to the override below, so only the e-mail switch is enabled here.
        setEnabled(true);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.emailAddress.setSwitchEnabled(enabled);
    }

    @Override
    public Observable<Boolean> getViewChangeObservable() {
        return this.emailAddress.getViewChangeObservable();
    }

    public void setDescriptionText(CharSequence description) {
        // Replaces the description from the layout; styled text is accepted because the parameter
        // is a CharSequence.
        this.descriptionView.setText(description);
    }

    public AppInfoSelection getPreference() {
        // Only the switch's checked state is captured.
        return new AppInfoSelection(this.emailAddress.switchView.isChecked());
    }
}

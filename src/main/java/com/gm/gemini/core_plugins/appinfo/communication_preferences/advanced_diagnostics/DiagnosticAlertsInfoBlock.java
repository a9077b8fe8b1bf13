/*
 * Holds an e-mail alert switch and a text-message preference whose switch follows the e-mail
 * switch. On every e-mail change event, the block reads the e-mail switch and enables or disables
 * the text option to match. getViewChangeObservable joins the change flags of both rows. The two
 * getters turn the current state into AppInfoSelection values, and the text one also carries the
 * selected phone entry.
 */
package com.gm.gemini.core_plugins.appinfo.communication_preferences.advanced_diagnostics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gm.gemini.plugin_common_resources.ui.view.GeminiPreferenceView;
import com.gm.gemini.plugin_common_resources.ui.view.NotificationSingleContactDetails;

import unnamed.AccountPhoneFormatter;
import unnamed.AppInfoSelection;
import unnamed.AppResources;
import unnamed.ViewChangeAggregator;
import unnamed.Observable;
import rx.functions.Action1;
import unnamed.RxFunc2;

public class DiagnosticAlertsInfoBlock extends LinearLayout implements ViewChangeAggregator.ViewChangeable {
    public static final String CLASS_NAME = DiagnosticAlertsInfoBlock.class.getName();
    public NotificationSingleContactDetails emailAddress;
    public GeminiPreferenceView<AccountPhoneFormatter.PhoneEntry> textPreference;

    public DiagnosticAlertsInfoBlock(Context context) {
        this(context, null);
    }

    public DiagnosticAlertsInfoBlock(Context context, AttributeSet attrs) {
        this(context, attrs, AppResources.attr.infoblock);
    }

    public DiagnosticAlertsInfoBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(1);
        LayoutInflater.from(context).inflate(AppResources.layout.advanced_diagnostics_diagnostic_alerts_infoblock, this);
        this.emailAddress = (NotificationSingleContactDetails) findViewById(AppResources.id.diagnostic_alerts_email_address);
        this.textPreference = (GeminiPreferenceView) findViewById(AppResources.id.diagnostic_alerts_text_preference);
        // The first action runs for each e-mail change event. It ignores the emitted value and
        // reads the switch itself, so the text switch follows the e-mail switch's state at that
        // moment.
        this.emailAddress.getViewChangeObservable().a(new Action1() {
            @Override
            public final void call(Object obj) {
                DiagnosticAlertsInfoBlock.this.setTextEnabled(DiagnosticAlertsInfoBlock.this.emailAddress.switchView.isChecked());
            }
        }, new Action1() {
            @Override
            public final void call(Object obj) {
                // Errors are ignored
                String str = DiagnosticAlertsInfoBlock.CLASS_NAME;
            }
        });
        // Only the e-mail switch is enabled here; the text switch keeps its layout state until the
        // first e-mail change event.
        this.emailAddress.setSwitchEnabled(true);
    }

    public final void setTextEnabled(boolean enable) {
        this.textPreference.setSwitchEnabled(enable);
    }

    @Override
    public Observable<Boolean> getViewChangeObservable() {
        // The function ORs the e-mail and text flags, so a change in either row counts. For
        // example, e-mail false and text true give true, and only false and false give false.
        return Observable.a(this.emailAddress.getViewChangeObservable(), this.textPreference.getViewChangeObservable(), new RxFunc2() {
            @Override
            public final Object call(Object obj, Object obj2) {
                Boolean emailChange = (Boolean) obj;
                Boolean textChange = (Boolean) obj2;
                return Boolean.valueOf(emailChange.booleanValue() || textChange.booleanValue());
            }
        });
    }

    public AppInfoSelection getEmailPreference() {
        return new AppInfoSelection(this.emailAddress.switchView.isChecked());
    }

    public AppInfoSelection getSmsPreference() {
        // The SMS selection holds both the checked state and the phone entry currently chosen in
        // the preference.
        return new AppInfoSelection(this.textPreference.isChecked(), this.textPreference.getSelected());
    }
}

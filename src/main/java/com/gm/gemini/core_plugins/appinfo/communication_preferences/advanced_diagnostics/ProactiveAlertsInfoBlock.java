/*
 * Groups three proactive alert channels: an e-mail switch, a text-message preference and an
 * in-vehicle switch. The e-mail switch gates the other two. On every e-mail change event, the
 * block reads the e-mail switch and enables or disables the text and in-vehicle switches to match.
 * getViewChangeObservable joins the change flags of the three rows and counts the other two only
 * while e-mail is checked. Three getters read each row back as an AppInfoSelection.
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
import unnamed.RxFunc3;

public class ProactiveAlertsInfoBlock extends LinearLayout implements ViewChangeAggregator.ViewChangeable {
    private static final String CLASS_NAME = ProactiveAlertsInfoBlock.class.getName();
    public NotificationSingleContactDetails emailAddress;
    public GeminiPreferenceView<AccountPhoneFormatter.PhoneEntry> textPreference;
    public NotificationSingleContactDetails inVehicle;

    public ProactiveAlertsInfoBlock(Context context) {
        this(context, null);
    }

    public ProactiveAlertsInfoBlock(Context context, AttributeSet attrs) {
        this(context, attrs, AppResources.attr.infoblock);
    }

    public ProactiveAlertsInfoBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(1);
        LayoutInflater.from(context).inflate(AppResources.layout.advanced_diagnostics_proactive_alerts_infoblock, this);
        this.emailAddress = (NotificationSingleContactDetails) findViewById(AppResources.id.proactive_alerts_email_address);
        this.textPreference = (GeminiPreferenceView) findViewById(AppResources.id.proactive_alerts_text_preference);
        this.inVehicle = (NotificationSingleContactDetails) findViewById(AppResources.id.proactive_alerts_in_vehicle);
        // The first action ignores the emitted value and reads the e-mail switch directly, so both
        // dependent channels follow its state at the time of each event.
        this.emailAddress.getViewChangeObservable().a(new Action1() {
            @Override
            public final void call(Object obj) {
                ProactiveAlertsInfoBlock.this.setAlertsEnabled(ProactiveAlertsInfoBlock.this.emailAddress.switchView.isChecked());
            }
        }, new Action1() {
            @Override
            public final void call(Object obj) {
                // Errors are ignored
                String str = ProactiveAlertsInfoBlock.CLASS_NAME;
            }
        });
        // Only the e-mail switch is enabled here; the text and in-vehicle switches keep their
        // layout state until the first e-mail change event.
        this.emailAddress.setSwitchEnabled(true);
    }

    /**
     * Both dependent channels always follow the same flag; neither can be enabled on its own
     * through this block.
     */
    public final void setAlertsEnabled(boolean enabled) {
        this.textPreference.setSwitchEnabled(enabled);
        this.inVehicle.setSwitchEnabled(enabled);
    }

    public AppInfoSelection getSmsPreference() {
        // The SMS selection holds the checked state and the chosen phone entry.
        return new AppInfoSelection(this.textPreference.isChecked(), this.textPreference.getSelected());
    }

    public AppInfoSelection getInVehiclePreference() {
        return new AppInfoSelection(this.inVehicle.switchView.isChecked());
    }

    public AppInfoSelection getEmailPreference() {
        return new AppInfoSelection(this.emailAddress.switchView.isChecked());
    }

    @Override
    public Observable<Boolean> getViewChangeObservable() {
        // The arguments go in the order e-mail, in-vehicle, text, and the function reads its
        // parameters in that same order.
        return Observable.a(this.emailAddress.getViewChangeObservable(), this.inVehicle.getViewChangeObservable(), this.textPreference.getViewChangeObservable(), new RxFunc3() {
            @Override
            public final Object call(Object obj, Object obj2, Object obj3) {
                Boolean emailChange = (Boolean) obj;
                Boolean inVehicleChange = (Boolean) obj2;
                Boolean textChange = (Boolean) obj3;
                // The other options only count while e-mail alerts are switched on
                if (ProactiveAlertsInfoBlock.this.emailAddress.switchView.isChecked()) {
                    return Boolean.valueOf((emailChange.booleanValue() || inVehicleChange.booleanValue()) || textChange.booleanValue());
                } else {
                    return emailChange;
                }
            }
        });
    }
}

/*
 * Edits data-usage alert notifications: an email toggle and an SMS toggle with a chosen phone. The
 * fragment acts as the presenter's view. In onCreate it injects and initialises the presenter. In
 * onActivityCreated it attaches itself and wires up the header with save disabled, and it forwards
 * resume, pause and detach to the presenter. When the presenter shows the stored values, each
 * control is filled, subscribed so user changes go back as selections, and only then enabled. The
 * header's cancel and save buttons route to the presenter.
 */
package unnamed;

import unnamed.AccountPhoneFormatter.PhoneEntry;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.gemini.plugin_common_resources.GeminiHeader;
import com.gm.gemini.plugin_common_resources.ui.view.GeminiPreferenceView;
import com.gm.gemini.plugin_common_resources.ui.view.NotificationSingleContactDetails;

import java.util.Arrays;
import java.util.List;
import rx.functions.Action1;

public class WifiDataNotificationsFragment extends Fragment implements WifiDataNotificationsPresenter.WifiDataNotificationsView, View.OnClickListener {
    WifiDataNotificationsPresenter presenter;
    /**
     * Injected together with presenter; observeChanges feeds both controls into it.
     */
    ViewChangeAggregator validator;
    private GeminiHeader header;
    private NotificationSingleContactDetails emailDetails;
    private GeminiPreferenceView<PhoneEntry> smsPreference;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = inflater.inflate(AppResources.layout.fragment_wifi_data_notifications, viewGroup, false);
        this.header = (GeminiHeader) inflate.findViewById(AppResources.id.header);
        this.emailDetails = (NotificationSingleContactDetails) inflate.findViewById(AppResources.id.email_address);
        // The views are cached here because the presenter callbacks and observeChanges use them
        // later.
        this.smsPreference = (GeminiPreferenceView) inflate.findViewById(AppResources.id.sms_preference);
        return inflate;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection and init run in onCreate, before any view exists. The view is attached later,
        // in onActivityCreated.
        AppInfoPlugin.component.injectWifiDataNotificationsFragment(this);
        this.presenter.init();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Attached only after the views are cached, so presenter callbacks can reach them.
        this.presenter.attachView(this);
        this.header.bind(this);
        // Save starts disabled and can be turned on through setSaveButtonEnabled.
        this.header.setSaveButtonEnabled(false);
        this.header.setSaveButtonClickListener(this);
    }

    @Override
    public void onResume() {
        WifiDataNotificationsFragment.super.onResume();
        this.presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.presenter.pause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaching here pairs with attachView in onActivityCreated.
        this.presenter.detachView();
    }

    @Override
    public final void showDiscardChangesDialog() {
        // Has two buttons: discard calls presenter.discardChanges, while continue has a null
        // listener and makes no presenter call.
        DialogButtons dialogButtons = new DialogButtons(getContext(), new DialogButton(getContext().getString(AppResources.string.edit_hotspot_button_label_discard), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                WifiDataNotificationsFragment.this.presenter.discardChanges();
            }
        }), new DialogButton(getContext().getString(AppResources.string.edit_hotspot_button_label_continue), null));
        Dialogs.createConfiguredDialog(getContext().getString(AppResources.string.edit_hotspot_label_leave_confirm), dialogButtons).show();
    }

    @Override
    public final boolean isSaveButtonEnabled() {
        return this.header.getSaveButtonEnabled();
    }

    @Override
    public final void setSaveButtonEnabled(boolean z) {
        this.header.setSaveButtonEnabled(z);
    }

    @Override
    public void onClick(View view) {
        // Clicks are told apart by view id. Any other id does nothing.
        if (view.getId() == AppResources.id.header_cancel_button) {
            this.presenter.cancel();
        } else if (view.getId() == AppResources.id.header_save_button) {
            this.presenter.save();
        }
    }

    @Override
    public final void showDataUsageAlert(String str, boolean z) {
        this.emailDetails.setValueText(str);
        this.emailDetails.setChecked(z);
        // Each call adds a new subscription. The switch is enabled only after the value, the
        // checked state and this subscription are in place.
        this.emailDetails.getViewChangeObservable().subscribe(new Action1() {
            @Override
            public final void call(Object obj) {
                // Only true emissions are acted on. The switch is read at that moment and sent
                // with "Data Usage Alert".
                if (((Boolean) obj).booleanValue()) {
                    presenter.setEmailPreference("Data Usage Alert", new AppInfoSelection(emailDetails.switchView.isChecked()));
                }
            }
        });
        this.emailDetails.setSwitchEnabled(true);
    }

    @Override
    public final void showSmsPreferences(List<PhoneEntry> list, int i, boolean z) {
        this.smsPreference.setValues(list);
        // The list is set before the index, so index i refers to an entry of this list.
        this.smsPreference.setSelectedIndex(i);
        this.smsPreference.setChecked(z);
        this.smsPreference.getViewChangeObservable().subscribe(new Action1() {
            @Override
            public final void call(Object obj) {
                if (((Boolean) obj).booleanValue()) {
                    // Sends the current checked state and the selected phone entry, together with
                    // "SMS" and "Data Usage Alert".
                    presenter.setPreference("SMS", "Data Usage Alert", new AppInfoSelection(smsPreference.isChecked(), (PhoneEntry) smsPreference.getSelected()));
                }
            }
        });
        // Enabled last, after the values and the subscription are set, as in the email section.
        this.smsPreference.setSwitchEnabled(true);
    }

    @Override
    public final Observable<Boolean> observeChanges() {
        // Both controls are added as sources to the aggregator, and its any-changed stream is
        // returned.
        return this.validator.addSources(Arrays.asList(new ViewChangeAggregator.ViewChangeable[]{this.emailDetails, this.smsPreference})).observeAnyChanged();
    }
}

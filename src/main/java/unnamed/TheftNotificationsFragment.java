/*
 * Shows and edits theft alert settings. onCreate injects and starts the presenter, onCreateView
 * finds the rows, and onActivityCreated attaches this fragment as the presenter's view. The
 * presenter's loadData then calls showTheftAlert and showSmsPreferences to fill the rows. Each
 * row's change stream pushes the new choice back to the presenter, observeChanges reports when
 * either row changed, and onClick routes cancel, save and the explanation link to the presenter.
 */
package unnamed;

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
import unnamed.AccountPhoneFormatter.PhoneEntry;

/**
 * Settings screen for theft alerts with an e-mail row, a text row and a link to what the alerts
 * are. The presenter fills the rows; changes are kept until save.
 */
public class TheftNotificationsFragment extends Fragment implements TheftNotificationsPresenter.TheftNotificationsView, View.OnClickListener {
    TheftNotificationsPresenter presenter;
    ViewChangeAggregator validator;
    private GeminiHeader header;
    private NotificationSingleContactDetails emailDetails;
    private GeminiPreferenceView<PhoneEntry> smsPreference;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection must come before init(), because presenter is null until the component sets
        // it.
        AppInfoPlugin.component.injectTheftNotificationsFragment(this);
        this.presenter.init();
    }

    /**
     * The unchecked cast assumes the sms_preference view holds PhoneEntry values, the type
     * showSmsPreferences passes to it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = inflater.inflate(AppResources.layout.fragment_theft_notifications, viewGroup, false);
        this.header = (GeminiHeader) view.findViewById(AppResources.id.header);
        this.emailDetails = (NotificationSingleContactDetails) view.findViewById(AppResources.id.email_address);
        this.smsPreference = (GeminiPreferenceView<PhoneEntry>) view.findViewById(AppResources.id.sms_preference);
        // Only the explanation link is wired here; onClick also handles the header's cancel and
        // save ids.
        view.findViewById(AppResources.id.theft_notifications_explained).setOnClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Save starts disabled, and setSaveButtonEnabled is the only place in this class that
        // turns it back on.
        this.presenter.attachView(this);
        this.header.bind(this);
        this.header.setSaveButtonEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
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
        // The view is released at onDetach, not at onDestroyView, so the presenter keeps it until
        // the fragment is detached.
        this.presenter.detachView();
    }

    @Override
    public void onClick(View view) {
        // Ids are compared in turn; a click from any other view does nothing.
        if (view.getId() == AppResources.id.header_cancel_button) {
            this.presenter.cancel();
        } else if (view.getId() == AppResources.id.header_save_button) {
            this.presenter.save();
        } else if (view.getId() == AppResources.id.theft_notifications_explained) {
            this.presenter.showExplanation();
        }
    }

    @Override
    public final void showTheftAlert(String email, boolean enabled) {
        this.emailDetails.setValueText(email);
        this.emailDetails.setChecked(enabled);
        // Only true emissions act. The switch is read at that moment, so the row's current state
        // is sent, under the same Theft Alert name that loadData reads with Email.
        this.emailDetails.getViewChangeObservable().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean changed) {
                if (changed) {
                    presenter.setEmailPreference("Theft Alert", new AppInfoSelection(emailDetails.switchView.isChecked()));
                }
            }
        });
        // The switch is enabled only after the row holds the loaded values and the listener is
        // attached.
        this.emailDetails.setSwitchEnabled(true);
    }

    @Override
    public final void showSmsPreferences(List<PhoneEntry> phones, int selectedSms, boolean enabled) {
        this.smsPreference.setValues(phones);
        this.smsPreference.setSelectedIndex(selectedSms);
        this.smsPreference.setChecked(enabled);
        this.smsPreference.getViewChangeObservable().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean changed) {
                if (changed) {
                    // Sends the switch state with the selected phone entry under SMS and Theft
                    // Alert, the same keys loadData passes to getPhoneTypeAndStatus.
                    presenter.setPreference("SMS", "Theft Alert",
                            new AppInfoSelection(smsPreference.isChecked(), smsPreference.getSelected()));
                }
            }
        });
        this.smsPreference.setSwitchEnabled(true);
    }

    @Override
    public final Observable<Boolean> observeChanges() {
        // The validator must already be injected: both rows are registered with it, and its stream
        // of any-row changes is returned.
        return this.validator.addSources(Arrays.<ViewChangeAggregator.ViewChangeable>asList(this.emailDetails, this.smsPreference))
                .observeAnyChanged();
    }

    @Override
    public final boolean isSaveButtonEnabled() {
        return this.header.getSaveButtonEnabled();
    }

    @Override
    public final void setSaveButtonEnabled(boolean enabled) {
        this.header.setSaveButtonEnabled(enabled);
    }

    @Override
    public final void showDiscardChangesDialog() {
        // Discard hands off to presenter.discardChanges; the continue button gets no listener, so
        // choosing it calls nothing on the presenter.
        DialogButtons buttons = new DialogButtons(getContext(),
                new DialogButton(getString(AppResources.string.edit_hotspot_button_label_discard), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.discardChanges();
                    }
                }),
                new DialogButton(getString(AppResources.string.edit_hotspot_button_label_continue), null));
        Dialogs.createConfiguredDialog(getString(AppResources.string.edit_hotspot_label_leave_confirm), buttons).show();
    }
}

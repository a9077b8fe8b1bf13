/*
 * Screen for the advanced diagnostics communication settings, acting as the view for
 * AdvancedDiagnosticsPresenter. The presenter pushes loaded state in through the View2 setters.
 * The fragment sends header taps and info-block change streams back as presenter calls such as
 * save, cancel and the preference setters. Lifecycle order matters: onAttach creates the shared
 * CompositeSubscription, onCreate injects fields and initialises the presenter, onCreateView finds
 * the header and four info blocks, and onActivityCreated attaches the view and subscribes to the
 * reports block. Subscriptions collected along the way end together in onDetach, after the
 * presenter detaches.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.gemini.core_plugins.appinfo.communication_preferences.advanced_diagnostics.DealerMaintenanceNotificationsInfoBlock;
import com.gm.gemini.core_plugins.appinfo.communication_preferences.advanced_diagnostics.DiagnosticAlertsInfoBlock;
import com.gm.gemini.core_plugins.appinfo.communication_preferences.advanced_diagnostics.DiagnosticReportsInfoBlock;
import com.gm.gemini.core_plugins.appinfo.communication_preferences.advanced_diagnostics.ProactiveAlertsInfoBlock;
import com.gm.gemini.plugin_common_resources.GeminiHeader;

import java.util.Arrays;
import rx.subscriptions.CompositeSubscription;
import rx.functions.Action1;
import rx.functions.Func2;

public class AdvancedDiagnosticsFragment extends Fragment implements AdvancedDiagnosticsPresenter.View2 {
    /**
     * Set by injection in onCreate, so it is null until then; every click and subscription
     * callback below depends on it.
     */
    AdvancedDiagnosticsPresenter presenter;
    /**
     * Injected helper whose addSources takes the change streams of the proactive, dealer and
     * diagnostic alert blocks in observeChanges.
     */
    ViewChangeAggregator diagnosticsCardBinder;
    private GeminiHeader header;
    private ProactiveAlertsInfoBlock proactiveAlertsInfoBlock;
    private DiagnosticAlertsInfoBlock diagnosticAlertsInfoBlock;
    private DealerMaintenanceNotificationsInfoBlock dealerMaintenanceInfoBlock;
    private DiagnosticReportsInfoBlock diagnosticReportsInfoBlock;
    /**
     * Holds every subscription this fragment starts; created in onAttach and unsubscribed in
     * onDetach.
     */
    private CompositeSubscription subscriptions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View v = inflater.inflate(R.layout.fragment_advanced_diagnostics, root, false);
        header = (GeminiHeader) v.findViewById(R.id.header);
        // Save starts disabled and is turned on only through setSaveButtonEnabled.
        header.setSaveButtonEnabled(false);
        // Header taps go straight to the presenter; its save() counts the requests it sends and
        // navigates back once they are answered.
        header.setSaveButtonClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                presenter.save();
            }
        });
        header.setBackButtonClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                presenter.cancel();
            }
        });
        // All four info blocks are looked up here and read by every later View2 call, so those
        // calls need onCreateView to have run first.
        proactiveAlertsInfoBlock = (ProactiveAlertsInfoBlock) v.findViewById(R.id.proactiveAlertsInfoBlock);
        diagnosticAlertsInfoBlock = (DiagnosticAlertsInfoBlock) v.findViewById(R.id.diagnosticAlertsInfoBlock);
        dealerMaintenanceInfoBlock = (DealerMaintenanceNotificationsInfoBlock) v.findViewById(R.id.dealerMaintanenceNotificationsInfoBlock);
        diagnosticReportsInfoBlock = (DiagnosticReportsInfoBlock) v.findViewById(R.id.diagnostic_reports_info_block);
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.init(), since presenter stays null until the
        // component fills it.
        AppInfoPlugin.component.injectAdvancedDiagnosticsFragment(this);
        presenter.init();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attaching after onCreateView lets presenter callbacks reach the header and info blocks
        // already found.
        presenter.attachView(this);
        // Each change in the reports block re-reads its email switch and has the presenter rebuild
        // the description and block visibility for that state.
        subscriptions.add(diagnosticReportsInfoBlock.getViewChangeObservable().subscribe(new Action1() {
            @Override
            public final void call(Object o) {
                presenter.showDiagnosticDescription(diagnosticReportsInfoBlock.emailAddress.switchView.isChecked());
            }
        }, presenter.errorLogger()));
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public final Observable<Boolean> observeChanges() {
        // Builds the stream telling whether anything on the screen changed: the three alert blocks
        // are combined through diagnosticsCardBinder, then joined with the reports block stream by
        // the Func2 below.
        return Observable.a(
                diagnosticsCardBinder.addSources(Arrays.asList(new ViewChangeAggregator.ViewChangeable[]{proactiveAlertsInfoBlock, dealerMaintenanceInfoBlock, diagnosticAlertsInfoBlock}))
                        .observeAnyChanged(),
                diagnosticReportsInfoBlock.getViewChangeObservable(), new Func2() {
                    @Override
                    public final Object call(Object o, Object t1) {
                        Boolean alertsChanged = (Boolean) o;
                        Boolean reportsChanged = (Boolean) t1;
                        // With the reports switch on, a change in either source counts; with it
                        // off, only the reports block counts, and showDiagnosticDescription hides
                        // the alert blocks in that state. Example: alerts true and reports false
                        // give true with the switch on and false with it off.
                        if (diagnosticReportsInfoBlock.emailAddress.switchView.isChecked()) {
                            return Boolean.valueOf(reportsChanged || alertsChanged);
                        } else {
                            return reportsChanged;
                        }
                    }
                });
    }

    @Override
    public final void showDiscardChangesDialog() {
        // Discard calls presenter.discardChanges(); the continue button has no listener and so
        // makes no presenter call.
        DialogButton discard = new DialogButton(this.getString(R.string.edit_hotspot_button_label_discard), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface di, int i) {
                presenter.discardChanges();
            }
        });
        DialogButton cont = new DialogButton(this.getString(R.string.edit_hotspot_button_label_continue), null);
        DialogButtons buttons = new DialogButtons(this.getContext(), discard, cont);
        Dialogs
                .createConfiguredDialog(this.getString(R.string.edit_hotspot_label_leave_confirm), buttons)
                .show();
    }

    @Override
    public final void setSaveButtonEnabled(boolean enabled) {
        header.setSaveButtonEnabled(enabled);
    }

    @Override
    public final boolean isSaveButtonEnabled() {
        return header.getSaveButtonEnabled();
    }

    @Override
    public final void setValueText(String text, boolean checked) {
        // Sets both the shown address and the reports switch; the presenter calls this with the
        // OVD program opt-in.
        diagnosticReportsInfoBlock.emailAddress.setValueText(text);
        diagnosticReportsInfoBlock.emailAddress.setChecked(checked);
    }

    @Override
    public final void setDescriptionText(CharSequence text) {
        diagnosticReportsInfoBlock.setDescriptionText(text);
    }

    @Override
    public final void setProactiveVisible(boolean show) {
        // 0 and 8 are the values of View.VISIBLE and View.GONE, so a hidden block takes no layout
        // space.
        proactiveAlertsInfoBlock.setVisibility(show ? 0 : 8);
    }

    @Override
    public final void showDiagnosticAlerts(final DiagnosticAlertState preferenceState) {
        // Fills proactiveAlertsInfoBlock from a DiagnosticAlertState: the phone list and selected
        // index for SMS, the vehicle name for in-vehicle, and the account email; setAlertsEnabled
        // follows emailEnabled.
        proactiveAlertsInfoBlock.textPreference.setValues(preferenceState.phones);
        proactiveAlertsInfoBlock.textPreference.setSelectedIndex(preferenceState.selectedPhoneIndex);
        proactiveAlertsInfoBlock.textPreference.setChecked(preferenceState.smsEnabled);
        proactiveAlertsInfoBlock.inVehicle.setValueText(preferenceState.vehicleName);
        proactiveAlertsInfoBlock.inVehicle.setChecked(preferenceState.inVehicleEnabled);
        proactiveAlertsInfoBlock.emailAddress.setValueText(preferenceState.email);
        proactiveAlertsInfoBlock.emailAddress.setChecked(preferenceState.emailEnabled);
        proactiveAlertsInfoBlock.setAlertsEnabled(preferenceState.emailEnabled);

        // Only a true change flag pushes the block's email, SMS and in-vehicle selections to the
        // presenter under the "Diagnostic Alert" key. Each call of this method adds one more
        // subscription, which stays active until onDetach.
        subscriptions.add(proactiveAlertsInfoBlock.getViewChangeObservable().subscribe(new Action1() {
            @Override
            public final void call(Object t) {
                Boolean changed = (Boolean) t;
                if (changed) {
                    presenter.setEmailPreference("Diagnostic Alert", proactiveAlertsInfoBlock.getEmailPreference());
                    presenter.setPreference("SMS", "Diagnostic Alert", proactiveAlertsInfoBlock.getSmsPreference());
                    presenter.setPreference("In Vehicle", "Diagnostic Alert", proactiveAlertsInfoBlock.getInVehiclePreference());
                }

            }
        }, presenter.errorLogger()));
    }

    @Override
    public final void setDiagnosticVisible(boolean show) {
        diagnosticAlertsInfoBlock.setVisibility(show ? 0 : 8);
    }

    @Override
    public final void showProactiveAlerts(final ProactiveAlertState preferenceState) {
        // Same pattern for diagnosticAlertsInfoBlock, fed from a ProactiveAlertState that has no
        // in-vehicle field; setTextEnabled follows emailEnabled.
        diagnosticAlertsInfoBlock.textPreference.setValues(preferenceState.phones);
        diagnosticAlertsInfoBlock.textPreference.setSelectedIndex(preferenceState.selectedPhoneIndex);
        diagnosticAlertsInfoBlock.textPreference.setChecked(preferenceState.smsEnabled);
        diagnosticAlertsInfoBlock.emailAddress.setValueText(preferenceState.email);
        diagnosticAlertsInfoBlock.emailAddress.setChecked(preferenceState.emailEnabled);
        diagnosticAlertsInfoBlock.setTextEnabled(preferenceState.emailEnabled);
        // Changes in this block are stored under "Proactive Alert" and cover only email and SMS.
        subscriptions.add(diagnosticAlertsInfoBlock.getViewChangeObservable().subscribe(new Action1() {
            @Override
            public final void call(Object t) {
                Boolean changed = (Boolean) t;
                if (changed) {
                    presenter.setEmailPreference("Proactive Alert", diagnosticAlertsInfoBlock.getEmailPreference());
                    presenter.setPreference("SMS", "Proactive Alert", diagnosticAlertsInfoBlock.getSmsPreference());
                }

            }
        }, presenter.errorLogger()));
    }

    @Override
    public final void setDealerVisible(boolean show) {
        dealerMaintenanceInfoBlock.setVisibility(show ? 0 : 8);
    }

    @Override
    public final void setDealerPreference(String dealerName) {
        dealerMaintenanceInfoBlock.setPreferredDealerPreference(dealerName);
    }

    @Override
    public final void setDealerChecked(boolean isChecked) {
        dealerMaintenanceInfoBlock.setChecked(isChecked);
    }

    @Override
    public final AppInfoSelection getDiagnosticPreference() {
        // Read by the presenter's save() and compared with the OVD opt-in to decide whether to
        // send it.
        return diagnosticReportsInfoBlock.getPreference();
    }

    @Override
    public final AppInfoSelection getDealerPreference() {
        // Compared in the presenter's save() with the DMN opt-in.
        return dealerMaintenanceInfoBlock.getDealerMaintenancePreference();
    }

    @Override
    public final boolean isDiagnosticChecked() {
        // Read by the presenter's finishLoad so the description and block visibility match the
        // switch state just loaded.
        return diagnosticReportsInfoBlock.emailAddress.switchView.isChecked();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new composite is needed on each attach, because an RxJava CompositeSubscription that
        // has been unsubscribed at once unsubscribes anything added to it later.
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaching first stops presenter calls to this view; then every subscription this
        // fragment started is ended.
        presenter.detachView();
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }

    }
}

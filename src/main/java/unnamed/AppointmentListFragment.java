/*
 * Lists the user's scheduled service appointments with a request-appointment button and a
 * contact-dealer message. Each onStart injects the fragment, registers it with the presenter and
 * the service-visit controller, and calls load. Each onResume adds the request button; then, if
 * the network is up and a customer id exists, it shows a progress dialog and queries service-lane
 * visits for today, with the presenter as subscriber. Results come back through the view interface
 * implemented here, and a row tap opens the detail screen with the appointment as a parcelable.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gm.plugin.schedule_service.appointments.ServiceAppointment;
import com.gm.plugin.schedule_service.appointments.services.ServiceAppointmentQueryAPI;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class AppointmentListFragment extends Fragment implements AppointmentListPresenter.AppointmentListView {

    AppointmentListPresenter presenter;


    Navigator navigator;


    private View serviceVisitContainer;

    private View appointmentsContainer;

    /**
     * Created on the first showLoading and reused afterwards.
     */
    private ProgressDialog progressDialog;

    private RecyclerView appointmentsRecycler;

    private TextView noAppointmentsMessage;

    private ActionButtonBar infoBlockButtons;

    private TextView serviceVisitMessage;

    private ActionButtonBar serviceVisitButtons;

    @Override
    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getActivity().getString(R.string.global_dynamic_text_please_wait));
        }
        // Checking isShowing keeps repeated calls from showing the dialog again.
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Tolerates being called before showLoading, while the dialog is still null.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorDialogResource(int messageId) {
        showErrorDialog(getString(messageId));
    }

    @Override
    public void showErrorDialog(String message) {
        Dialogs.createPositiveDialog(getContext(), message, getString(R.string.global_dialog_ok)).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // track screen view
        Analytics.trackScreenView(R.string.analytics_screen_view_service_appointments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_service_appointments, container, false);
        appointmentsContainer = root.findViewById(R.id.appointmentsContainer);
        appointmentsRecycler = (RecyclerView) root.findViewById(R.id.appointmentsRecycleView);
        noAppointmentsMessage = (TextView) root.findViewById(R.id.noAppointmentsMessage);
        infoBlockButtons = (ActionButtonBar) root.findViewById(R.id.info_block_buttons);
        serviceVisitMessage = (TextView) root.findViewById(R.id.serviceVisitMessage);
        serviceVisitButtons = (ActionButtonBar) root.findViewById(R.id.serviceVisitButtons);
        serviceVisitContainer = root.findViewById(R.id.serviceVisitContainer);

        // The layout manager is set here, before showAppointments sets an adapter.
        appointmentsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        return root;
    }

    @Override
    public void clearAppointments() {
        // Removes the row views and hides the list; the adapter stays attached.
        appointmentsRecycler.removeAllViews();
        appointmentsRecycler.setVisibility(View.GONE);
    }

    @Override
    public void setNoAppointmentsMessage(String message) {
        noAppointmentsMessage.setText(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume; addInfoBlockButton clears the bar first, so the button is not
        // duplicated.
        presenter.view.addInfoBlockButton(presenter, R.string.schedule_service_button_request_appointment);
        if (presenter.featureGate.isNetworkConnected()) {
            presenter.appointmentRepository.fetch();
            // Without a customer id, no query is made and the list area stays hidden.
            if (StringUtils2.isEmpty(presenter.getCustomerId())) {
                presenter.view.hideAppointmentsContainer();
            } else {
                presenter.view.showAppointmentsContainer();
                // The US locale keeps the yyyy-MM-dd digits independent of the device locale.
                String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
                // The contact-dealer text is set before the request, so it shows while loading
                // until onCompleted or onError replaces it.
                presenter.showContactDealer();
                presenter.view.showLoading();
                RestAdapterFactory apiFactory = presenter.apiFactory;
                String customerId = StringUtils2.nullToEmpty(presenter.getCustomerId());
                Observable.subscribe(presenter,
                        apiFactory.createRestAdapter(presenter.config.getBaseUrl())
                                .create(ServiceAppointmentQueryAPI.class)
                                .queryServiceLane(customerId, today)
                                .subscribeOn(apiFactory.subscribeScheduler)
                                .observeOn(apiFactory.observeScheduler));
            }
        } else {
            // Offline: shows the empty message and an error dialog, then leaves the screen.
            presenter.showNoAppointments();
            presenter.view.showErrorDialogResource(R.string.label_error_705_2);
            presenter.navigator.handleBackPressed();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Injection must happen here because onResume, which follows onStart, reads the presenter
        // and its fields.
        ScheduleServicePlugin.component.injectListFragment(this);
        presenter.view = this;
        presenter.appointmentRepository.attachView(this);
        presenter.appointmentRepository.load();
    }

    @Override
    public void showAppointments(List<ServiceAppointment> appointmentList) {
        // A new adapter is built each time with the presenter as its click listener, so row taps
        // reach onAppointmentClick.
        AppointmentListAdapter listAdapter = new AppointmentListAdapter(appointmentList, presenter);
        appointmentsRecycler.removeAllViews();
        appointmentsRecycler.setAdapter(listAdapter);
        appointmentsRecycler.setVisibility(View.VISIBLE);
        // The message is emptied here; when the presenter calls this from onCompleted,
        // showContactDealer sets it again right after.
        noAppointmentsMessage.setText("");
    }

    @Override
    public void hideAppointmentsContainer() {
        appointmentsContainer.setVisibility(View.GONE);
    }

    @Override
    public void showAppointmentsContainer() {
        appointmentsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void addInfoBlockButton(InfoBlockButtonClickListener listener, int titleId) {
        // Clearing first leaves one button even though onResume adds it on each resume.
        infoBlockButtons.clearButtons();
        infoBlockButtons.addActionButtons(listener, new int[]{titleId});
    }


    @Override
    public void openAppointmentDetail(ServiceAppointment appointment) {
        Bundle bundle = new Bundle();
        // The key matches the one AppointmentDetailFragment reads in onCreateView.
        bundle.putParcelable("serviceAppointment", appointment);
        navigator.navigateTo("service-appointment-detail/show", bundle);
    }

    @Override
    public void showServiceVisitContainer() {
        serviceVisitContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServiceVisitButtons() {
        serviceVisitButtons.disableAllButtons();
    }

    @Override
    public void hideServiceVisitButtons() {
        serviceVisitButtons.enableAllButtons();
    }

    @Override
    public void setServiceVisitMessage(String message) {
        serviceVisitMessage.setText(message);
    }

    @Override
    public void addServiceVisitButton(InfoBlockButtonClickListener listener, int titleId) {
        // Removes earlier views, so only the new button remains.
        serviceVisitButtons.removeAllViews();
        serviceVisitButtons.addActionButtons(listener, new int[]{titleId});
    }
}

/*
 * Drives the appointment list. As the service-lane query's subscriber, it keeps only scheduled
 * visits, orders them and pushes them to the view; it also routes button and row taps. onNext
 * rebuilds the shared list from scratch. onCompleted sorts and displays it or shows the empty
 * message, and onError shows the empty message and the error text. The fragment must set view
 * before the query starts, since every callback writes to it.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.Vehicle;
import com.gm.plugin.schedule_service.appointments.ServiceAppointment;
import com.gm.plugin.schedule_service.model.Dealership;
import com.gm.plugin.schedule_service.model.ServiceLaneVisit;
import com.gm.plugin.schedule_service.model.VisitsWrapper;
import com.gm.plugin.schedule_service.model.VisitsWrapperResponse;

import java.util.Collections;
import java.util.List;

public final class AppointmentListPresenter extends Subscriber2 implements InfoBlockButtonClickListener, AppointmentClickListener {

    final Navigator navigator;

    /**
     * Supplies the account's customer id and the current vehicle.
     */
    private final VehicleDataService userRepository;

    final OcSdkConfig config;

    private final ResourceUtil resources;

    /**
     * Shared list filled by onNext and sorted in place by onCompleted; the view receives this same
     * list object.
     */
    private final ServiceAppointmentList appointments;
    private final PreferredDealerManager vehicleAccess;

    final RestAdapterFactory apiFactory;

    final DeviceInfo featureGate;

    final ServiceVisitController appointmentRepository;

    AppointmentListView view;


    public AppointmentListPresenter(Navigator navigator, VehicleDataService userRepository, OcSdkConfig config, RestAdapterFactory apiFactory, PreferredDealerManager vehicleAccess, ResourceUtil resources, DeviceInfo featureGate, ServiceAppointmentList appointments, ServiceVisitController appointmentRepository) {
        this.navigator = navigator;
        this.userRepository = userRepository;
        this.config = config;
        this.resources = resources;
        this.appointments = appointments;
        this.featureGate = featureGate;
        this.vehicleAccess = vehicleAccess;
        this.apiFactory = apiFactory;
        this.appointmentRepository = appointmentRepository;
    }

    String getCustomerId() {
        Account account = userRepository.getAccount();
        // With no account, this returns an empty string; callers turn a null id into empty as
        // well.
        return account != null ? account.getGlobalCustomerIdNumber() : "";
    }

    @Override
    public void onNext(Object result) {
        VisitsWrapperResponse visitsResponse = (VisitsWrapperResponse) result;
        List<VisitsWrapper> visits = visitsResponse.getVisitsWrapper();
        // Cleared first so a repeated query keeps no entries from an earlier response.
        appointments.clear();
        // loop through all appointments for user.
        for (VisitsWrapper visit : visits) {
            ServiceLaneVisit serviceLaneVisit = visit.getServiceLaneVisit();
            Dealership dealership = visit.getDealership();
            // A visit missing either its service-lane data or its dealership is skipped.
            if (serviceLaneVisit != null && dealership != null) {
                ServiceAppointment appointment = new ServiceAppointment(serviceLaneVisit, dealership);
                // only show appointments whose status is SCHEDULED
                if (appointment.status != null && appointment.status.equals("SCHEDULED")) {
                    appointments.add(appointment);
                }
            }
        }
    }

    @Override
    public void onCompleted() {
        if (appointments.isEmpty()) {
            showNoAppointments();
        } else {
            // Collections.sort is stable, so the VIN pass keeps date order within each group. For
            // example, A(other VIN, first), B(current, second), C(current, third) ends as B, C, A.
            Collections.sort(appointments, new AppointmentDateComparator());
            // then put the appointments of the current vehicle first
            Vehicle vehicle = userRepository.getCurrentVehicle();
            // With no current vehicle the VIN is empty, so appointments with a null or empty VIN
            // move to the front.
            String vin = vehicle != null ? vehicle.getVinProtected() : "";
            Collections.sort(appointments, new AppointmentVinComparator(vin));

            view.showAppointments(appointments);
            // always append the message to contact the dealer
            showContactDealer();
        }
        // The progress dialog is hidden in both branches.
        view.hideLoading();
    }

    @Override
    public void onError(Throwable throwable) {
        view.hideLoading();
        // Always show the no appointment messages
        showNoAppointments();
        // The failure's own localized message is shown, not a resource string.
        view.showErrorDialog(throwable.getLocalizedMessage());
    }

    void showNoAppointments() {
        // The result is two lines: the no-scheduled-appointments text, then the contact-dealer
        // text.
        String noAppointmentsMessage = resources.getString(R.string.schedule_service_label_no_scheduled_appointments)
                + "\n" +
                resources.getString(R.string.schedule_service_label_appointment_contact_dealer);
        view.clearAppointments();
        view.setNoAppointmentsMessage(noAppointmentsMessage);
    }

    void showContactDealer() {
        String contactDealerMessage = resources.getString(R.string.schedule_service_label_appointment_contact_dealer);
        // show the contact dealer message below the list
        view.setNoAppointmentsMessage(contactDealerMessage);
    }


    @Override
    public void infoBlockButtonClicked(int buttonId) {
        // Scheduling opens only when dealers exist and the preferred dealer is valid; otherwise
        // the dealer locator opens.
        if (vehicleAccess.hasDealers() && vehicleAccess.isValidDealer(vehicleAccess.getPreferredDealer())) {
            // request an appointment
            navigator.navigateTo("scheduleService/show");
        } else {
            // navigate to the dealer locator.
            navigator.navigateTo("dealer-locate/show");
        }
    }

    @Override
    public void onAppointmentClick(ServiceAppointment appointment) {
        view.openAppointmentDetail(appointment);
    }

    public interface AppointmentListView {
        void showLoading();

        void showErrorDialogResource(int resId);

        void addServiceVisitButton(InfoBlockButtonClickListener listener, int titleId);

        void openAppointmentDetail(ServiceAppointment appointment);

        void showErrorDialog(String message);

        void showAppointments(List<ServiceAppointment> appointmentList);

        void hideLoading();

        void addInfoBlockButton(InfoBlockButtonClickListener listener, int i);

        void setNoAppointmentsMessage(String noAppointmentsMessage);

        void clearAppointments();

        void setServiceVisitMessage(String message);

        void showServiceVisitContainer();

        void hideAppointmentsContainer();

        void showAppointmentsContainer();

        void showServiceVisitButtons();

        void hideServiceVisitButtons();
    }
}

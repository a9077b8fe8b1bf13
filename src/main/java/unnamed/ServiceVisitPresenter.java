/*
 * Shows the current service-visit status inside the appointment list. fetch() registers this
 * object as the list callback for the account's user and the current vehicle, then schedules the
 * request. onResponse stores the converted visit, and failures clear it. renderStatus draws from
 * the stored visit: with no visit, it shows a no-record message and the buttons; with a visit, it
 * shows the tracking message and date and hides the buttons. The view must be attached through
 * attachView before load() or any callback renders.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.Vehicle;
import com.gm.gmoc.service_visit.model.ServiceVisitListResponse;
import com.gm.gmoc.service_visit.model.ServiceVisitResponse;

import java.util.Date;

public final class ServiceVisitPresenter implements InfoBlockButtonClickListener, ServiceVisitListCallback, ServiceVisitController {
    /**
     * The resource id doubles as the button id, so clicks are matched against it.
     */
    private static final int serviceDetailsButtonId = AppResources2.stringIds.service_visit_button_service_details;
    private AppointmentListPresenter.AppointmentListView view;
    private ServiceVisitResponse serviceVisit;
    private VisitConverter formatter;
    private final ServiceVisitRequestManager repository;
    private final ResourceUtil stringProvider;
    private final VehicleDataService accountManager;
    private final Navigator navigator;

    public ServiceVisitPresenter(ServiceVisitRequestManager serviceVisitRequestManager, VehicleDataService vehicleDataService, ResourceUtil resourceUtil, Navigator navigator, VisitConverter visitConverter) {
        this.formatter = visitConverter;
        this.repository = serviceVisitRequestManager;
        this.stringProvider = resourceUtil;
        this.accountManager = vehicleDataService;
        this.navigator = navigator;
    }

    @Override
    public final void attachView(AppointmentListPresenter.AppointmentListView appointmentListView) {
        this.view = appointmentListView;
        this.renderStatus();
    }

    @Override
    public final void load() {
        this.view.showServiceVisitContainer();
        // Registers this object as the click listener for the details button.
        this.view.addServiceVisitButton(this, ServiceVisitPresenter.serviceDetailsButtonId);
        this.renderStatus();
    }

    @Override
    public final void infoBlockButtonClicked(int n) {
        // Other button ids are ignored.
        if (n == ServiceVisitPresenter.serviceDetailsButtonId) {
            this.navigator.navigateTo("servicevisit/show");
        }
    }

    @Override
    public final void fetch() {
        Account account = this.accountManager.getAccount();
        Vehicle vehicle = this.accountManager.getCurrentVehicle();
        // Without an account or a current vehicle, no request is made and the shown status stays
        // as it is.
        if (account != null && vehicle != null) {
            this.repository.addListCallback(account.getUsername(), vehicle.getVinProtected(), this);
            this.repository.scheduleSubmit();
        }
    }

    @Override
    public final void onResponse(ServiceVisitListResponse serviceVisitListResponse) {
        // Only stores the result. Nothing is redrawn here; renderStatus runs from attachView,
        // load, onStart or a failure.
        this.serviceVisit = VisitConverter.toVisitResponse(serviceVisitListResponse);
    }

    @Override
    public final void onStart() {
        this.renderStatus();
    }

    @Override
    public final void onFailure() {
        this.clearServiceVisit();
    }

    @Override
    public final void onBadRequest() {
        this.clearServiceVisit();
    }

    private void renderStatus() {
        if (this.serviceVisit == null) {
            this.view.setServiceVisitMessage(this.stringProvider.getString(AppResources2.stringIds.service_visit_label_current_status_no_visit_record));
            this.view.showServiceVisitButtons();
        }
        else {
            final AppointmentListPresenter.AppointmentListView view = this.view;
            String s;
            if (this.serviceVisit.trackingStatus == null) {
                // A visit without a tracking status shows an empty message.
                s = "";
            }
            else {
                final StringBuilder sb = new StringBuilder();
                s = StringUtils2.nullToEmpty(this.serviceVisit.trackingStatus.message);
                sb.append(s);
                sb.append(" ");
                // Example: the message "In service" with a parseable timestamp gives "In service "
                // followed by the formatted date. If the timestamp does not parse, only "In
                // service " remains, which trim reduces to "In service".
                final Date date = VisitConverter.parseDate(this.serviceVisit.trackingStatus.timestamp);
                String format;
                if (date == null) {
                    format = "";
                }
                else {
                    format = VisitConverter.getDefaultDateFormat().format(date);
                }
                sb.append(format);
                s = sb.toString().trim();
            }
            view.setServiceVisitMessage(s);
            // Buttons are hidden only while a visit record is shown.
            this.view.hideServiceVisitButtons();
        }
    }

    private void clearServiceVisit() {
        this.serviceVisit = null;
        this.renderStatus();
    }
}

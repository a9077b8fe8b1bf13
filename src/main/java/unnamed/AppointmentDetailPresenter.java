/*
 * Handles the detail screen's action buttons and the result of the cancel request. The fragment
 * sets view and appointment before adding any button. A change tap opens the change-appointment
 * route with a built URL, a cancel tap asks the view for a confirmation dialog, and
 * add-to-calendar checks or requests calendar permissions before calling back into the view. As
 * the cancel request's subscriber, it ignores the emitted value, leaves the screen on completion
 * and shows a service error on failure.
 */
package unnamed;

import com.gm.onstar.fenvovel.pojo.POI;
import rx.functions.Action1;

public final class AppointmentDetailPresenter extends Subscriber2 implements InfoBlockButtonClickListener {

    /**
     * Set by the fragment in onActivityCreated; it is null until then.
     */
    AppointmentDetailView view;

    private final Navigator navigator;

    private final PermissionFacade permissions;

    private final SharedPreferenceFacade preferences;

    /**
     * Assigned by the fragment from its own appointment field.
     */
    AppointmentModel appointment;

    final OcSdkConfig config;

    final RestAdapterFactory apiFactory;

    final SessionManager sessionManager;



    public AppointmentDetailPresenter(SessionManager sessionManager, RestAdapterFactory apiFactory, PermissionFacade permissions, SharedPreferenceFacade preferences, OcSdkConfig config, Navigator navigator) {
        this.permissions = permissions;
        this.preferences = preferences;
        this.navigator = navigator;
        this.config = config;
        this.sessionManager = sessionManager;
        this.apiFactory = apiFactory;
    }

    @Override
    public void infoBlockButtonClicked(int buttonId) {
        if (buttonId == R.string.schedule_service_button_change_appointment) {
            // Null codes become empty strings. For example, BAC code "A1" and locator "R9" give
            // base URL + "oss/dealership/A1/appointment/R9".
            String apiUrl = config.getBaseUrl() + String.format("oss/dealership/%s/appointment/%s",
                    StringUtils2.nullToEmpty(appointment.getBacCode()),
                    StringUtils2.nullToEmpty(appointment.getRecordLocatorCopy()));
            String customerId = "";
            navigator.handleBackPressed();
            // navigate to the view.
            navigator.navigateTo("service-appointment-change-appointment/show", UriLoadFragment.newArguments(apiUrl, customerId));
        } else if (buttonId == R.string.schedule_service_button_cancel_appointment) {
            view.showCancelDialog();
        } else if (buttonId == R.string.schedule_service_button_add_to_calendar) {
            // Both read and write access are needed; with both granted, the event is added at
            // once.
            boolean permissionsGranted = permissions.isGranted("android.permission.READ_CALENDAR") &&
                    permissions.isGranted("android.permission.WRITE_CALENDAR");

            if (permissionsGranted) {
                view.addToCalendar();
            } else {
                // The blocking first() waits synchronously for the rationale answer. A request is
                // made when a rationale should be shown or when the stored flag says the app has
                // never asked; otherwise the tap does nothing.
                boolean shouldRequestPermission = permissions.shouldShowRationale("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR").toBlocking().first().booleanValue() ||
                        !preferences.getBoolean("com.gm.plugin.schedule_service.requested_calendar_access", false);
                if (shouldRequestPermission) {
                    permissions.request("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
                            .subscribe(new Action1() {
                                @Override
                                public void call(Object granted) {
                                    // Only a granted result adds the event; a denial ends here.
                                    if ((Boolean) granted) {
                                        view.addToCalendar();
                                    }
                                }
                            });
                    // The flag is set right after subscribing, not when the answer arrives, so
                    // later taps rely on the rationale check alone.
                    preferences.putBoolean("com.gm.plugin.schedule_service.requested_calendar_access", true);
                }
            }
        }
    }

    @Override
    public void onNext(Object result) {
    }

    @Override
    public void onCompleted() {
        // A completed cancellation leaves the detail screen.
        navigator.handleBackPressed();
    }

    @Override
    public void onError(Throwable throwable) {
        // Every failure shows the same fixed message, whatever the throwable.
        view.showErrorDialog(R.string.global_dialog_service_error);
    }


    public interface AppointmentDetailView {

        void showCancelDialog();

        void navigateToPoi(POI poi);

        void setYearMakeModel(String yearMakeModel);

        void addInfoBlockButton(InfoBlockButtonClickListener listener, int titleId);

        void showErrorDialog(int messageId);

        void showNavigationButton();

        void setVin(String vin);

        void addToCalendar();

        void setLocation(String location);

        void setDateAndTime(String dateAndTime);

        void setReason(String reason);

        void setLocationPhone(String phone);

        void setLocationCityStateZip(String cityszip);

        void setLocationAddress(String address);
    }
}

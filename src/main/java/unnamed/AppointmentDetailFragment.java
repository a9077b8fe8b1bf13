/*
 * Shows one service appointment and the actions on it: adding it to the device calendar, changing
 * or cancelling it, and sending the dealership to navigation. onCreateView takes the appointment
 * from the arguments or the saved state, and onSaveInstanceState stores it again.
 * onActivityCreated hands it to the injected presenter, which fills the labels through the view
 * interface this fragment implements. Button taps go to the presenter, which calls back into
 * addToCalendar or showCancelDialog. The presenter also subscribes to the cancel request, so its
 * result comes back as presenter callbacks.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.onstar.fenvovel.pojo.Address;
import com.gm.onstar.fenvovel.pojo.GeoCoordinates;
import com.gm.onstar.fenvovel.pojo.POI;
import com.gm.onstar.fenvovel.pojo.Place;
import com.gm.plugin.schedule_service.appointments.ServiceAppointment;
import com.gm.plugin.schedule_service.appointments.services.ServiceAppointmentCancelAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public final class AppointmentDetailFragment extends Fragment implements AppointmentDetailPresenter.AppointmentDetailView {


    /**
     * Set by AppointmentDetailMembersInjector during onActivityCreated; navigateToPoi uses it to
     * open the POI detail screen.
     */
    Navigator navigator;

    /**
     * Injected in onActivityCreated, so it is null while onCreateView runs; the send-to-navigation
     * click handler only reads it later, when tapped.
     */
    AppointmentDetailPresenter presenter;

    private TextView yearMakeModelText;

    private TextView vinText;

    private TextView vinTitleText;

    private TextView locationTitleText;

    private TextView locationDealerText;

    private TextView locationAddressText;

    private TextView locationCityStateZipText;

    private TextView dateAndTimeTitleText;

    private TextView dateAndTimeText;

    private TextView reasonForAppointmentTitleText;

    private TextView reasonForAppointmentText;

    private TextView locationPhoneText;

    private LinearLayout sendToNavigation;

    private View navigationDivider;

    /**
     * The appointment on screen. It is kept across recreation under the "serviceAppointment" key
     * and copied into the presenter; addToCalendar reads this field rather than the presenter's
     * copy.
     */
    private ServiceAppointment appointment;

    /**
     * Receives the add-to-calendar, change and cancel buttons in the order onActivityCreated adds
     * them.
     */
    private ActionButtonBar infoBlockButtons;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        // Arguments take priority over saved state. Clearing them after the first read means a
        // later recreation falls back to the bundle written by onSaveInstanceState instead of the
        // original parcelable.
        if (arguments.getParcelable("serviceAppointment") != null) {
            appointment = arguments.getParcelable("serviceAppointment");
            arguments.clear();
        } else if (appointment == null && savedInstanceState != null) {
            appointment = savedInstanceState.getParcelable("serviceAppointment");
        }

        View root = inflater.inflate(R.layout.fragment_appointments_detail, container, false);
        infoBlockButtons = (ActionButtonBar) root.findViewById(R.id.info_block_buttons);
        yearMakeModelText = (TextView) root.findViewById(R.id.yearMakeModelTextView);
        vinTitleText = (TextView) root.findViewById(R.id.vinTitleTextView);
        vinText = (TextView) root.findViewById(R.id.vinTextView);
        locationTitleText = (TextView) root.findViewById(R.id.locationTitleTextView);
        locationDealerText = (TextView) root.findViewById(R.id.locationDealerTextView);
        locationAddressText = (TextView) root.findViewById(R.id.locationAddressTextView);
        locationCityStateZipText = (TextView) root.findViewById(R.id.locationCityStateZipTextView);
        dateAndTimeTitleText = (TextView) root.findViewById(R.id.dateAndTimeTitleTextView);
        dateAndTimeText = (TextView) root.findViewById(R.id.dateAndTimeTextView);
        reasonForAppointmentTitleText = (TextView) root.findViewById(R.id.reasonForAppointmentTitleTextView);
        reasonForAppointmentText = (TextView) root.findViewById(R.id.reasonForAppointmentTextView);
        locationPhoneText = (TextView) root.findViewById(R.id.locationPhoneTextView);
        sendToNavigation = (LinearLayout) root.findViewById(R.id.sendToNavigation);
        navigationDivider = root.findViewById(R.id.navigationDivider);

        sendToNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the dealership as a POI to navigation
                final POI poi = new POI();
                // The place gets a single address whose text and latitude/longitude come from the
                // presenter's appointment, the same object as this.appointment once
                // onActivityCreated has run.
                Place place = new Place();
                place.name = presenter.appointment.getDealershipName();
                Address address = new Address();
                address.formatted_address = presenter.appointment.getFullAddress();
                GeoCoordinates geoCoordinates = new GeoCoordinates();
                geoCoordinates.latitude = presenter.appointment.getLatitude();
                geoCoordinates.longitude = presenter.appointment.getLongitude();
                address.geo_coordinates = geoCoordinates;
                List<Address> addresses = new ArrayList<>();
                addresses.add(address);
                place.address = addresses;

                final List<Place.NameValue> phones = new ArrayList<>();
                // NameValue is an inner class, so it needs an enclosing Place instance; a separate
                // Place is created just to build it.
                final Place.NameValue phone = new Place().new NameValue();
                phone.value = presenter.appointment.getDealerServicePhone();
                phones.add(phone);

                place.phone = phones;
                poi.place = place;
                poi.type = "place";
                // presenter.view is this fragment, so this ends in navigateToPoi below.
                presenter.view.navigateToPoi(poi);
            }
        });

        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The field may be null here; onCreateView then finds nothing to restore and leaves the
        // screen unfilled.
        outState.putParcelable("serviceAppointment", appointment);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection happens only here, so navigator and presenter are usable only from this point
        // on.
        ScheduleServicePlugin.component.injectDetailFragment(this);
        // Every later presenter callback (cancel result, error dialog, calendar) reaches the
        // screen through these two references, so both must be set before any button exists.
        presenter.view = this;
        presenter.appointment = appointment;
        // With no appointment, no field is filled and no action button is added.
        if (presenter.appointment != null) {
            presenter.view.setVin(presenter.appointment.getVin());
            presenter.view.setLocation(presenter.appointment.getDealershipName());
            presenter.view.setLocationPhone(presenter.appointment.getDealerServicePhone());
            presenter.view.setYearMakeModel(presenter.appointment.getVehicleDescription());
            presenter.view.setLocationAddress(presenter.appointment.getAddressLine1());
            presenter.view.setDateAndTime(presenter.appointment.getAppointmentDisplay());
            presenter.view.setLocationCityStateZip(presenter.appointment.getCityStateZip());
            presenter.view.setReason(presenter.appointment.getServiceNames());

            // The presenter compares each tapped id against these same string ids to choose the
            // action.
            presenter.view.addInfoBlockButton(presenter, R.string.schedule_service_button_add_to_calendar);
            presenter.view.addInfoBlockButton(presenter, R.string.schedule_service_button_change_appointment);
            presenter.view.addInfoBlockButton(presenter, R.string.schedule_service_button_cancel_appointment);

            // The navigation entry is shown only when destinations can be sent to the vehicle.
            if (presenter.sessionManager.isEntitled()) {
                presenter.view.showNavigationButton();
            }
        }
    }

    @Override
    public void addInfoBlockButton(InfoBlockButtonClickListener listener, int titleId) {
        // Unlike the list screen, the bar is not cleared first, so each call appends one more
        // button.
        infoBlockButtons.addActionButtons(listener, new int[]{titleId});
    }

    @Override
    public void setVin(String vin) {
        // A null or empty VIN skips both the label and the value, so they keep their layout state;
        // setTextOrHide never gets empty text from here. The setters below follow the same rule.
        if (vin != null && !vin.isEmpty()) {
            String vinLabel = getString(R.string.schedule_service_label_vin);
            setTextOrHide(vinTitleText, vinLabel);
            setTextOrHide(vinText, vin);
        }
    }

    @Override
    public void setLocation(String location) {
        if (location != null && !location.isEmpty()) {
            String locationLabel = getString(R.string.schedule_service_label_location);
            setTextOrHide(locationTitleText, locationLabel);
            setTextOrHide(locationDealerText, location);
        }
    }

    @Override
    public void setDateAndTime(String dateAndTime) {
        if (dateAndTime != null && !dateAndTime.isEmpty()) {
            String dateAndTimeLabel = getString(R.string.schedule_service_label_date_and_time);
            setTextOrHide(dateAndTimeTitleText, dateAndTimeLabel);
            setTextOrHide(dateAndTimeText, dateAndTime);
        }
    }

    @Override
    public void setReason(String reason) {
        if (reason != null && !reason.isEmpty()) {
            String reasonLabel = getString(R.string.schedule_service_label_appointment_reason);
            setTextOrHide(reasonForAppointmentTitleText, reasonLabel);
            setTextOrHide(reasonForAppointmentText, reason);
        }
    }

    @Override
    public void setLocationPhone(String phone) {
        if (phone != null && !phone.isEmpty()) {
            setTextOrHide(locationPhoneText, phone);
        }
    }

    @Override
    public void setLocationAddress(String address) {
        if (address != null && !address.isEmpty()) {
            setTextOrHide(locationAddressText, address);
        }
    }

    @Override
    public void setLocationCityStateZip(String cityStateZip) {
        if (cityStateZip != null && !cityStateZip.isEmpty()) {
            setTextOrHide(locationCityStateZipText, cityStateZip);
        }
    }

    @Override
    public void setYearMakeModel(String yearMakeModel) {
        // There is no pre-check here, so a null or empty description hides the view through
        // setTextOrHide.
        setTextOrHide(yearMakeModelText, yearMakeModel);
    }

    @Override
    public void addToCalendar() {
        // An event is written only when eventExists finds none. In either case an existing event
        // is then opened for editing.
        ServiceAppointment appointment = this.appointment;
        // create event with start date of appointment, end date of appointment + 1 hr
        Context context = getContext();
        // The event description is stored in CalendarEventHelper's static fields before
        // eventExists and getEventId are called, because those methods take only the context.
        CalendarEventHelper.startDate = appointment.getAppointmentDateTime();
        // For example, a start of 1,000,000 ms gives an end of 4,600,000 ms.
        CalendarEventHelper.endTime = CalendarEventHelper.startDate.getTime() + 3600000L;
        // The title is the formatted vehicle description, a newline, then the dealership name.
        CalendarEventHelper.title = String.format(context.getString(R.string.schedule_service_title_service_appointment_calendar), appointment.getVehicleDescription())
                + "\n"
                + appointment.dealershipName;
        CalendarEventHelper.location = appointment.fullAddress;
        if (!CalendarEventHelper.eventExists(context)) {
            // dtstart and dtend are epoch milliseconds; the event is tagged with the device's
            // default time zone ID.
            TimeZone timeZone = TimeZone.getDefault();
            ContentValues eventValues = new ContentValues();
            eventValues.put("calendar_id", Integer.valueOf(1));
            eventValues.put("title", CalendarEventHelper.title);
            eventValues.put("eventLocation", CalendarEventHelper.location);
            eventValues.put("allDay", Integer.valueOf(0));
            eventValues.put("dtstart", Long.valueOf(CalendarEventHelper.startDate.getTime()));
            eventValues.put("dtend", Long.valueOf(CalendarEventHelper.endTime));
            eventValues.put("eventTimezone", timeZone.getID());
            eventValues.put("hasAlarm", Integer.valueOf(1));
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when write access is held; only
            // then is the insert made, otherwise eventUri is null.
            Uri eventUri = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CALENDAR") == 0
                    ? context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, eventValues) : null;
            // Checking again after the insert makes the reminder depend on the event now being
            // found. Its event_id is the last path segment of the inserted event's URI.
            if (CalendarEventHelper.eventExists(context)) {
                // reminder one day (1440 minutes) before the appointment
                ContentValues reminderValues = new ContentValues();
                reminderValues.put("event_id", Long.valueOf(Long.parseLong(eventUri.getLastPathSegment())));
                // Method 1 is the alert method of CalendarContract.Reminders.
                reminderValues.put("method", Integer.valueOf(1));
                reminderValues.put("minutes", Integer.valueOf(1440));
                if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CALENDAR") == 0) {
                    context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);
                }
            }
        }
        // This runs whether the event was just inserted or already existed; if none is found, the
        // tap has no visible effect.
        if (CalendarEventHelper.eventExists(context)) {
            Intent intent = new Intent("android.intent.action.EDIT");
            // The data URI is the events content URI, a slash, then the event id from
            // CalendarEventHelper.
            intent.setData(Uri.parse(CalendarContract.Events.CONTENT_URI + "/" + CalendarEventHelper.getEventId(context)));
            // NO_HISTORY | SINGLE_TOP | NEW_TASK | CLEAR_TOP | CLEAR_WHEN_TASK_RESET
            intent.setFlags(1946681344);
            context.startActivity(intent);
        }
    }


    @Override
    public void showCancelDialog() {
        // Yes sends the cancel request with the appointment's BAC code, its record locator and an
        // empty third argument. Because the presenter subscribes, success leaves the screen
        // through onCompleted and failure shows the service error dialog. No only dismisses the
        // dialog.
        new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.schedule_service_label_cancel_appointment_msg))
                .setPositiveButton(getString(R.string.global_dialog_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RestAdapterFactory apiFactory = presenter.apiFactory;
                        String dealershipId = presenter.appointment.getBacCode();
                        String visitId = presenter.appointment.getRecordLocator();
                        // The request runs on the factory's subscribe scheduler, and its callbacks
                        // arrive on the observe scheduler.
                        Observable.subscribe(presenter,
                                apiFactory
                                        .createRestAdapter(presenter.config.getBaseUrl())
                                        .create(ServiceAppointmentCancelAPI.class)
                                        .cancelAppointment(dealershipId, visitId, "")
                                        .subscribeOn(apiFactory.subscribeScheduler)
                                        .observeOn(apiFactory.observeScheduler));
                    }
                })
                .setNegativeButton(getString(R.string.global_button_label_no), null)
                .show();
    }


    @Override
    public void showErrorDialog(int messageId) {
        String message = getString(messageId);
        // A dialog with a single OK button and the resolved message.
        Dialogs.createPositiveDialog(getContext(), message, getString(R.string.global_dialog_ok)).show();
    }

    /**
     * Non-empty text is shown; null or empty text sets the view GONE, so it takes no layout space.
     */
    private static void setTextOrHide(TextView textView, CharSequence text) {
        if (text != null && text.length() > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNavigationButton() {
        // The entry and its divider become visible together and are otherwise left as the layout
        // defines them.
        sendToNavigation.setVisibility(View.VISIBLE);
        navigationDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToPoi(POI poi) {
        final Navigator navigator = this.navigator;
        // The detail screen receives the POI as a JSON string produced by PoiSerializer, not as an
        // object.
        final String poiJson = new PoiSerializer().serialize(poi);
        final Bundle arguments = new Bundle();
        arguments.putString("argumentsKeyPoi", poiJson);
        navigator.navigateTo("navigation/showPoiDetailScreen", arguments);
    }
}

/*
 * Drives the accident report screen through its view interface. start() fills the header and the
 * default texts, and account data fills the driver field. A location request ends in an address,
 * coordinates, a map position and a saved snapshot file. The locating flag links
 * startLocationUpdates, stopLocationUpdates and the LocationResult handler, so a result is only
 * used while a request is pending. ReportDataImpl and mapSnapshotFile hold what the report will
 * carry. The add-photo button follows the free-slot state of PhotoSlots.
 */
package unnamed;

import android.graphics.Bitmap;
import android.location.Address;
import android.location.Location;
import android.support.v4.app.Fragment;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.Vehicle;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Presenter of the accident report: fills the header, vehicle data and (with consent) the driver
 * details, looks up the place of the accident with a map snapshot, keeps the photo slots, and
 * holds what the screen needs to send the report by e-mail. It listens on the event bus for
 * reverse-geocode results and removed photos while the screen registers it.
 */
public final class AccidentReportPresenter implements AccountRetrievalHelper.Listener {
    static final int SEND_REPORT_BUTTON_ID = R.id.sendReportButton;
    static final int LOCATION_BUTTON_ID = R.id.currentLocationButton;
    static final int ADD_PHOTO_BUTTON_ID = R.id.addPhotoButton;

    final AccidentReportView view;
    final EventBus eventBus;
    final Condition accountRetrievalFeature;
    final ServiceRepository accountStatus;
    final AccountRetrievalHelper accountRetrievalHelper;
    final EmailHelper emailHelper;
    final AccidentReportEmailContent emailComposer;
    final ReportDataImpl reportData;
    final Navigator router;
    final IntentLauncher settingsNavigator;
    final ResourceUtil stringProvider;
    final PhotoSlotsPermissions storagePermissions;
    final PermissionHelper photoPermissions;
    final LocationPermissionHelper locationPermissions;
    final PermissionFacade permissionRequester;
    final PhotoSlots photoFragmentHelper;
    /**
     * The vehicle is read once in the constructor and may be null; a vehicle change after
     * construction is not seen by this presenter.
     */
    final Vehicle vehicle;
    /**
     * The saved map snapshot; null while the report has no location.
     */
    File mapSnapshotFile;

    private final VehicleDataService dataSource;
    private final LocationSource locationSource;
    private final PhotoFileManager fileManager;
    /**
     * Set in startLocationUpdates() and cleared by the first LocationResult or by
     * stopLocationUpdates(); results that arrive while it is false are ignored.
     */
    private boolean locating;

    public AccidentReportPresenter(AccidentReportView view, EventBus eventBus, Condition accountRetrievalFeature,
                                   ServiceRepository accountStatus, AccountRetrievalHelper accountRetrievalHelper,
                                   EmailHelper emailHelper, AccidentReportEmailContent emailComposer,
                                   ReportDataImpl reportData, Navigator router, IntentLauncher settingsNavigator,
                                   ResourceUtil stringProvider, PhotoSlotsPermissions storagePermissions,
                                   PermissionHelper photoPermissions, LocationPermissionHelper locationPermissions,
                                   PermissionFacade permissionRequester, PhotoSlots photoFragmentHelper,
                                   VehicleDataService dataSource, LocationSource locationSource) {
        this.view = view;
        this.eventBus = eventBus;
        this.accountRetrievalFeature = accountRetrievalFeature;
        this.accountStatus = accountStatus;
        this.accountRetrievalHelper = accountRetrievalHelper;
        this.emailHelper = emailHelper;
        this.emailComposer = emailComposer;
        this.reportData = reportData;
        this.router = router;
        this.settingsNavigator = settingsNavigator;
        this.stringProvider = stringProvider;
        this.storagePermissions = storagePermissions;
        this.photoPermissions = photoPermissions;
        this.locationPermissions = locationPermissions;
        this.permissionRequester = permissionRequester;
        this.photoFragmentHelper = photoFragmentHelper;
        this.dataSource = dataSource;
        this.locationSource = locationSource;
        // Snapshots are saved through the same file manager that the email helper holds.
        this.fileManager = emailHelper.uriProvider;
        this.vehicle = dataSource.getCurrentVehicle();
    }

    /**
     * Fills the header, and the title and vehicle data while they are empty. The title starts as
     * the date and time of the report.
     */
    public final void start() {
        // A single timestamp feeds both the header and the default title, so the two always match.
        // It uses a MEDIUM date and a SHORT time in the default locale.
        String now = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date());
        view.setHeaderTopText(stringProvider.getString(R.string.dashboard_label_title_accident_report));
        view.setHeaderBottomText(now);
        // Without a vehicle, the middle header and the vehicle data are left untouched.
        if (vehicle != null) {
            String vehicleName = vehicleName();
            view.setHeaderMiddleText(vehicleName);
            // Only an empty field is filled, so text that is already present survives a repeated
            // start().
            if (view.getVehicleData().isEmpty()) {
                // nullToEmpty stops a missing protected VIN from being formatted as the word null.
                view.setVehicleData(stringProvider.getString(R.string.accident_label_vehicle_data_text, vehicleName,
                        StringUtils2.nullToEmpty(vehicle.getVinProtected())));
            }
        }
        if (view.getReportTitle().isEmpty()) {
            view.setReportTitle(now);
        }
    }

    /**
     * The add-photo button shows while a slot is free and fewer than five photos are shown.
     */
    public final void refreshView() {
        // Both conditions are required: PhotoSlots must have a free slot, and the view must also
        // allow another photo.
        if (photoFragmentHelper.hasFreeSlot() && view.canAddPhoto()) {
            view.showAddPhotoButton();
        } else {
            view.hideAddPhotoButton();
        }
    }

    @Override
    public final String getAccountRetrievalMessage() {
        return stringProvider.getString(R.string.accident_dialog_label_account_retrieval);
    }

    /**
     * Fills the driver details with the account holder's name, phone and e-mail.
     */
    @Override
    public final void retrieveAccountData() {
        // With no account, the helper's unavailable handler runs and the driver field keeps its
        // current text.
        Account account = dataSource.getAccount();
        if (account == null) {
            accountRetrievalHelper.unavailableHandler.handle();
            return;
        }
        StringBuilder driver = new StringBuilder();
        // The trim() at the end removes the joining space when a name part is empty. For example,
        // no first name, no phone and the e-mail a@b gives " \na@b", which trims to "a@b".
        driver.append(StringUtils2.nullToEmpty(account.getFname())).append(' ').append(StringUtils2.nullToEmpty(account.getLname()));
        // The phone is an optional that may itself be null, so both checks are needed before
        // calling get().
        if (account.getPhone() != null && account.getPhone().isPresent()) {
            driver.append('\n').append(account.getPhone().get());
        }
        if (!StringUtils2.isEmpty(account.getEmail())) {
            driver.append('\n').append(account.getEmail());
        }
        view.setDriverInformation(driver.toString().trim());
    }

    /**
     * Looks up where the phone is; the address and map follow when the geocoder answers.
     */
    public final void startLocationUpdates() {
        // When location is turned off, a dialog is shown and no request starts, so locating stays
        // false.
        if (!locationSource.isLocationEnabled()) {
            view.showGpsDisabledDialog();
            return;
        }
        locating = true;
        view.showLoading();
        locationSource.requestLocation();
    }

    /**
     * Stops waiting for a location and takes the location out of the report.
     */
    public final void stopLocationUpdates() {
        if (locating) {
            view.hideLoading();
        }
        locating = false;
        // The report's location fields are cleared even when no request was pending.
        reportData.locationAddress = null;
        reportData.locationDetails = null;
        mapSnapshotFile = null;
    }

    /**
     * Overwrites any earlier snapshot reference; every save uses the same fixed name.
     */
    public final void saveSnapshot(Bitmap snapshot) {
        mapSnapshotFile = fileManager.saveBitmap(snapshot, "accident_report_map");
    }

    public final void onEventMainThread(LocationResult result) {
        if (!locating) {
            return;
        }
        // The flag is cleared before anything else, so a second result for the same request is
        // ignored.
        locating = false;
        view.hideLoading();
        double latitude;
        double longitude;
        Address address = result.address;
        // Coordinates come from the geocoded address when it has both values, and otherwise from
        // the source's last known location. If neither exists, the handler returns after hiding
        // the loading indicator and leaves the report's location as it was.
        if (result.isSuccess() && address.hasLatitude() && address.hasLongitude()) {
            latitude = address.getLatitude();
            longitude = address.getLongitude();
        } else {
            Location location = locationSource.getLastLocation();
            if (location == null) {
                return;
            }
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
        // On success the address lines are joined with <br>; for example, lines "1 Main St" and
        // "Springfield" give "1 Main St<br>Springfield". An address with no lines has a max index
        // of -1 and gives an empty string. A failed lookup stores the unknown-address text
        // instead.
        if (result.isSuccess()) {
            StringBuilder lines = new StringBuilder();
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                if (i > 0) {
                    lines.append("<br>");
                }
                lines.append(address.getAddressLine(i));
            }
            reportData.locationAddress = lines.toString();
        } else {
            reportData.locationAddress = stringProvider.getString(R.string.accident_label_location_unknown_address);
        }
        // Locale.US keeps a dot as the decimal separator whatever the device locale, and rounds to
        // six places; for example, 12.3456789 and -45.6789012 give "12.345679, -45.678901".
        reportData.locationDetails = String.format(Locale.US, "%.6f, %.6f", latitude, longitude);
        view.showLocation(latitude, longitude);
        // The map is moved to the location first, and only then is a snapshot requested.
        view.takeMapSnapshot();
    }

    /**
     * Drops the photo fragment whose slot was removed and gives the add-photo button back.
     */
    public final void onEventMainThread(PhotoRemovedEvent event) {
        Fragment photo = photoFragmentHelper.fragmentManager.findFragmentByTag(event.tag);
        if (photo != null) {
            // commitAllowingStateLoss lets the removal go through even after the fragment manager
            // has saved its state, but that change may be lost on restore.
            photoFragmentHelper.fragmentManager.beginTransaction().remove(photo).commitAllowingStateLoss();
        }
        // The slot is freed even when no fragment was found; refreshView() may then show the
        // add-photo button again.
        photoFragmentHelper.photoSlots.remove(event.tag);
        refreshView();
    }

    private String vehicleName() {
        // A missing year is trimmed away, but a missing make leaves two spaces inside, for example
        // "year  model".
        return (StringUtils2.nullToEmpty(vehicle.getYear()) + " " + StringUtils2.nullToEmpty(vehicle.getMake()) + " "
                + StringUtils2.nullToEmpty(vehicle.getModel())).trim();
    }

    /**
     * The accident report screen.
     */
    public interface AccidentReportView {
        void showLocationPermissionDialog();

        void showNoEmailDialog();

        void openApplicationSettings();

        void setHeaderTopText(String text);

        void setHeaderMiddleText(String text);

        void setHeaderBottomText(String text);

        boolean isMapVisible();

        void showMap();

        void hideMap();

        void showLocation(double latitude, double longitude);

        void showGpsDisabledDialog();

        void clearMap();

        void showLoading();

        void hideLoading();

        void takeMapSnapshot();

        void hideAddPhotoButton();

        void showAddPhotoButton();

        boolean canAddPhoto();

        List<File> getPhotoFiles();

        String getReportTitle();

        void setReportTitle(String title);

        String getDriverInformation();

        String getVehicleData();

        void setDriverInformation(String driverInformation);

        void setVehicleData(String vehicleData);

        String getNotes();

        void setNotes(String notes);

        void showPhotoPermissionDialog();
    }
}

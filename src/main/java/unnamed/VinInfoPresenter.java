package unnamed;

import android.Manifest;

import com.gm.gemini.model.Region;

import java.util.Locale;
import java.util.regex.Pattern;

import rx.functions.Action1;
import rx.observables.BlockingObservable;

/**
 * Runs the add-vehicle form: fills the year, make and model lists from the reference data, reads
 * a VIN typed in or scanned with the camera, and adds the vehicle to the garage.
 */
public final class VinInfoPresenter {
    /**
     * 17 characters, digits and capital letters other than I, O and Q.
     */
    private static final Pattern VIN_PATTERN = Pattern.compile("[A-HJ-NPR-Z0-9]{17}");
    private static final String CAMERA_REQUESTED_KEY = "requested_vin_camera";

    private final EventBus eventBus;
    public final ResourceUtil stringProvider;
    private final ReferenceData referenceData;
    private final GarageNavigation garage;
    private final Navigator navigator;
    private final BuildConfiguration buildConfiguration;
    private final RegionEntitlement regionEntitlement;
    private final PermissionFacade permissions;
    private final SharedPreferenceFacade preferences;

    private View view;
    private String selectedYear;
    private String selectedMake;
    /**
     * Null while the model list shows its placeholder.
     */
    public String selectedModel;
    public SaveHandler saveHandler;

    public VinInfoPresenter(EventBus eventBus, ResourceUtil stringProvider, ReferenceData referenceData, GarageNavigation garage,
                            Navigator navigator, BuildConfiguration buildConfiguration, RegionEntitlement regionEntitlement,
                            PermissionFacade permissions, SharedPreferenceFacade preferences) {
        this.eventBus = eventBus;
        this.stringProvider = stringProvider;
        this.referenceData = referenceData;
        this.garage = garage;
        this.navigator = navigator;
        this.buildConfiguration = buildConfiguration;
        this.regionEntitlement = regionEntitlement;
        this.permissions = permissions;
        this.preferences = preferences;
    }

    public final void attachView(View view) {
        this.view = view;
    }

    /**
     * Listens for results and a scanned VIN, and loads the model years. The VIN is asked for in
     * North America only.
     */
    public final void start() {
        if (!eventBus.isRegistered(this)) {
            eventBus.registerSticky(this);
        }
        if (regionEntitlement.isRegion(Region.NA)) {
            view.showVinInput();
        } else {
            view.hideVinInput();
        }
        view.showProgress();
        referenceData.getYears(new ListCallback() {
            @Override
            public void onLoaded(String[] values) {
                view.hideProgress();
                view.setAvailableYears(withPlaceholder(values));
            }
        });
    }

    public final void stop() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * A new year clears the make and model and loads the makes of that year.
     */
    public final void selectYear(String year) {
        selectedYear = isPlaceholder(year) ? null : year;
        selectedMake = null;
        selectedModel = null;
        view.setAvailableModels(withPlaceholder(new String[0]));
        if (selectedYear == null) {
            view.setAvailableMakes(withPlaceholder(new String[0]), null);
        } else {
            referenceData.getMakes(selectedYear, new ListCallback() {
                @Override
                public void onLoaded(String[] values) {
                    // The build's own make is preselected.
                    view.setAvailableMakes(withPlaceholder(values), buildConfiguration.getDefaultMake().name());
                }
            });
        }
        notifyChanged();
    }

    /**
     * A new make clears the model and loads the models of the year and make.
     */
    public final void selectMake(String make) {
        selectedMake = isPlaceholder(make) ? null : make;
        selectedModel = null;
        if (selectedYear == null || selectedMake == null) {
            view.setAvailableModels(withPlaceholder(new String[0]));
        } else {
            referenceData.getModels(selectedYear, selectedMake, new ListCallback() {
                @Override
                public void onLoaded(String[] values) {
                    view.setAvailableModels(withPlaceholder(values));
                }
            });
        }
        notifyChanged();
    }

    /**
     * Tells the save handler whether year, make and model are all chosen.
     */
    public final void notifyChanged() {
        if (saveHandler != null) {
            saveHandler.onSaveEnabled(selectedYear != null && selectedMake != null && selectedModel != null);
        }
    }

    /**
     * Adds the vehicle. A VIN is optional, but one given must be a valid VIN.
     */
    public final void save() {
        String vin = view.getVin().trim().toUpperCase(Locale.US);
        if (!vin.isEmpty() && !isValidVin(vin)) {
            view.showVinError();
            return;
        }
        view.showProgress();
        garage.addVehicle(selectedYear, selectedMake, selectedModel, vin);
    }

    public final void onEventMainThread(GarageNavigation.VehicleAddedEvent event) {
        view.hideProgress();
        if (event.vehicle == null) {
            view.showServiceError();
        } else {
            view.showMessage(AppResources.string.add_vehicle_label_vehicle_added);
            navigator.handleBackPressed();
        }
    }

    public final void onEventMainThread(VinScannedEvent event) {
        eventBus.removeStickyEvent(event);
        view.setVin(event.vin);
        view.onVinScanComplete();
        notifyChanged();
    }

    /**
     * Opens the scanner when the camera may be used. Otherwise the user is told why it is needed
     * before it is asked for, or, once it was refused for good, how to allow it in the settings.
     */
    public final void onVinScanClicked() {
        if (permissions.isGranted(Manifest.permission.CAMERA)) {
            view.launchVinScanner();
        } else if (preferences.getBoolean(CAMERA_REQUESTED_KEY, false)
                && !BlockingObservable.from(permissions.shouldShowRationale(Manifest.permission.CAMERA)).first()) {
            view.showPermissionDeniedExplanation();
        } else {
            view.showCameraPermissionRationale(new CameraPermissionCallback() {
                @Override
                public void onConfirm() {
                    preferences.putBoolean(CAMERA_REQUESTED_KEY, true);
                    permissions.request(Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (granted) {
                                view.launchVinScanner();
                            }
                        }
                    });
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    static boolean isValidVin(String vin) {
        return VIN_PATTERN.matcher(vin).matches();
    }

    private boolean isPlaceholder(String value) {
        return value == null || stringProvider.getString(AppResources.string.global_label_select).equals(value);
    }

    private String[] withPlaceholder(String[] values) {
        String[] list = new String[values.length + 1];
        list[0] = stringProvider.getString(AppResources.string.global_label_select);
        System.arraycopy(values, 0, list, 1, values.length);
        return list;
    }

    /**
     * A list that cannot be loaded leaves the form through the service error.
     */
    private abstract class ListCallback implements ReferenceData.ReferenceCallback {
        @Override
        public void onError() {
            view.hideProgress();
            view.showServiceError();
        }
    }

    /**
     * Is told whether the form can be saved.
     */
    public interface SaveHandler {
        void onSaveEnabled(boolean enabled);
    }

    /**
     * The add-vehicle form.
     */
    public interface View {
        void setAvailableYears(String[] years);

        void setAvailableMakes(String[] makes, String defaultMake);

        void setAvailableModels(String[] models);

        void setVin(String vin);

        void hideVinInput();

        void showVinInput();

        void showProgress();

        void hideProgress();

        void showMessage(int messageId);

        void showVinError();

        void showServiceError();

        String getVin();

        void onVinScanComplete();

        void launchVinScanner();

        void showCameraPermissionRationale(CameraPermissionCallback callback);

        void showPermissionDeniedExplanation();
    }
}

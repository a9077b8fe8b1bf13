/*
 * Parking screen that wires its widgets to a presenter and to a camera photo flow.
 * onActivityCreated() injects the services, becomes the presenter's view, restores a pending photo
 * URI and binds the buttons. onStart() and onStop() pass through to the presenter, which calls
 * refresh() back when the parking spot or the timer changes. refresh() relabels the save button
 * and fans out to each child view's refresh(). A photo spans two calls: the button stores the URI
 * from takePhoto(), and onActivityResult() keeps it only for a matching result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.gm.plugin.parking.ui.fullscreen.buttons.ParkingButtonsContainer;

/**
 * The parking screen: where the vehicle is parked, with its photo, note and meter timer, and the
 * buttons that save the spot, take its photo and run the timer.
 */
public final class ParkingFragment extends Fragment implements ParkingFragmentPresenter.ParkingView {
    /** The request code the camera answers with. */
    private static final int TAKE_PHOTO = 1;
    /**
     * Bundle key under which the URI of a photo still being taken survives the fragment being
     * recreated while the camera is open.
     */
    private static final String PENDING_PHOTO = "pendingPhoto";

    ParkingFragmentPresenter presenter;
    ParkingService parkingService;
    PhotoManager photoManager;
    ProgressDialogController progressDialog;
    PhotoHelper photoHelper;

    /**
     * Set by the photo button, then read and cleared in onActivityResult(); null means there is
     * nothing to keep.
     */
    private String pendingPhotoUri;
    private ParkingLocationView locationView;
    private ParkingPanelView panelView;
    private ParkingDataView dataView;
    private ParkingListView noteView;
    private ParkingTimerView timerView;
    private ParkingButtonsContainer buttons;
    private Button saveButton;
    private Button photoButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_parking, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection fills the package-visible fields, so it has to come before every use of
        // presenter, photoManager and the others below.
        ParkingPlugin.component.injectParkingFragment(this);
        // Lets the presenter call refresh(), the progress methods and showMessage() back on this
        // fragment.
        presenter.view = this;
        if (savedInstanceState != null) {
            pendingPhotoUri = savedInstanceState.getString(PENDING_PHOTO);
        }
        View root = getView();
        locationView = (ParkingLocationView) root.findViewById(R.id.parking_location_view);
        panelView = (ParkingPanelView) root.findViewById(R.id.parking_panel_view);
        dataView = (ParkingDataView) root.findViewById(R.id.parking_data_view);
        noteView = (ParkingListView) root.findViewById(R.id.parking_list_view);
        timerView = (ParkingTimerView) root.findViewById(R.id.parking_timer_view);
        buttons = (ParkingButtonsContainer) root.findViewById(R.id.parking_buttons_container);
        saveButton = (Button) root.findViewById(R.id.parking_save_button);
        photoButton = (Button) root.findViewById(R.id.parking_photo_button);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.saveParkingSpot();
            }
        });
        photoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The returned URI is where the photo is expected, and it is checked again when
                // the camera's result comes back.
                pendingPhotoUri = photoManager.takePhoto();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(PENDING_PHOTO, pendingPhotoUri);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
        // This runs after presenter.onStart(), which handles back press when there is no vehicle;
        // in that case refresh() returns at once.
        refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
        // The dialog is dismissed here because the presenter unregisters on stop and no longer
        // gets the change event that would hide it.
        progressDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo is kept only when the camera saved one where it was asked to.
        if (requestCode == TAKE_PHOTO && resultCode == Activity.RESULT_OK && pendingPhotoUri != null
                && photoHelper.isPhotoAvailable(pendingPhotoUri)) {
            parkingService.setPhotoUri(pendingPhotoUri);
        }
        // Cleared for every result, matching or not, so a later result cannot keep it.
        pendingPhotoUri = null;
    }

    @Override
    public void refresh() {
        // Without a vehicle the screen is closing and has nothing to show.
        if (!parkingService.hasVehicle()) {
            return;
        }
        boolean parked = parkingService.hasParkingSpot();
        // The label switches between saving a new spot and updating the saved one.
        saveButton.setText(parked ? R.string.parking_button_update_spot : R.string.parking_button_save_spot);
        // The photo button appears only once a spot is saved and the device has a camera.
        photoButton.setVisibility(parked && photoManager.hasCamera() ? View.VISIBLE : View.GONE);
        locationView.refresh();
        panelView.refresh();
        dataView.refresh();
        noteView.refresh();
        timerView.refresh();
        buttons.refresh();
    }

    @Override
    public void showProgress() {
        progressDialog.show(R.string.parking_message_finding_spot);
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }
}

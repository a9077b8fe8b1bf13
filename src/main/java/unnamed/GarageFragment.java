/*
 * Garage screen view. It inflates the layout, routes the add-vehicle, learn-more and description
 * taps through the presenter's navigator, and draws whatever list and button visibility
 * GaragePresenter decides. onActivityCreated injects the fields, attaches this fragment as the
 * presenter's view, runs the first refresh and registers the presenter on the event bus; onDestroy
 * unregisters it. Vehicle rows are appended to a LinearLayout, so a redraw has to go through
 * clearVehicles first, as refreshAfterChange does. The removal dialog either deletes a vehicle at
 * once or starts deregistration and leaves the delete to the presenter's PairingEvent handler.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RawRes;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.gm.gemini.core.ScreenTransitionType;
import com.gm.gemini.model.Vehicle;
import com.google.common.base.Strings;

import java.util.List;

@ScreenTransition(transitionType = ScreenTransitionType.VERTICAL)
public class GarageFragment extends Fragment implements GaragePresenter.GarageView {

    /**
     * Filled by GarageComponent in onActivityCreated; the click handlers and the removal dialog
     * all reach the navigator and the vehicle store through it.
     */
    GaragePresenter presenter;

    BoltOrAmperaRule vehicleHelper;

    /**
     * Holds the info blocks. Blocks are only ever appended here, and clearVehicles removes them
     * all at once.
     */
    private LinearLayout vehiclesLayout;

    private Button learnMoreButton;

    private View addVehicleButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracked in onCreate, which runs once per fragment instance, so recreating only the view
        // does not count a second screen view.
        AnalyticsHolder.track(AppResources.string.analytics_screen_view_garage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(AppResources.layout.fragment_garage, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tapping the vehicle description leaves the garage by passing a back press to the
        // navigator.
        view.findViewById(AppResources.id.vehicleDescriptionView).setOnClickListener(vehicleDescriptionClickListener);
        vehiclesLayout = (LinearLayout) view.findViewById(AppResources.id.vehiclesLayout);
        addVehicleButton = view.findViewById(AppResources.id.add_vehicle_button);
        addVehicleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(@NonNull View v) {
                GarageFragment.this.presenter.navigator.navigateTo("garage/showAddVehicle");
            }
        });
        learnMoreButton = (Button) view.findViewById(AppResources.id.learn_more_button);
        learnMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(@NonNull View v) {
                GarageFragment.this.presenter.navigator.navigateTo("garage/showLearnMore");
            }
        });
    }

    /**
     * Created together with the fragment instance, so it already exists when onViewCreated
     * attaches it.
     */
    private View.OnClickListener vehicleDescriptionClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(@NonNull View v) {
            GarageFragment.this.presenter.navigator.handleBackPressed();
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection comes first because the following lines read presenter and its eventBus.
        GarageComponentHolder.component.inject(this);
        // The view is attached before refreshView, since refreshView calls straight back into it.
        this.presenter.view = this;
        GaragePresenter garagePresenter = this.presenter;
        garagePresenter.refreshView();
        // Checks isRegistered so the same presenter is never registered twice, and skips
        // registration when there is no bus.
        if (garagePresenter.eventBus != null && !garagePresenter.eventBus.isRegistered(garagePresenter)) {
            garagePresenter.eventBus.register(garagePresenter);
        }
    }

    @Override
    public void onDestroy() {
        GaragePresenter garagePresenter = this.presenter;
        // Undoes the registration before super.onDestroy, so the presenter stops receiving
        // PairingEvents once this fragment is gone.
        if (garagePresenter.eventBus != null && garagePresenter.eventBus.isRegistered(garagePresenter)) {
            garagePresenter.eventBus.unregister(garagePresenter);
        }
        super.onDestroy();
    }

    @Override
    public final void showVehicles(@NonNull List<? extends Vehicle> vehicles) {
        for (Vehicle vehicle : vehicles) {
            VehicleInfoBlock vehicleView = new VehicleInfoBlock(getActivity(), vehicle);
            // With exactly one vehicle, the block's titleColor becomes faded_light_blue instead of
            // bright_red. This has to happen before setCallbacks, which reads titleColor to colour
            // the delete label.
            if (vehicles.size() == 1) {
                vehicleView.titleColor = AppResources.color.faded_light_blue;
            }

            // The presenter becomes the block's listener, so taps on the block's buttons reach
            // GaragePresenter.
            vehicleView.setCallbacks(this.presenter);
            this.vehiclesLayout.addView(vehicleView, createVehicleLayoutParams());
        }
    }

    @Override
    public final void showUnconnectedVehicles(@NonNull List<? extends Vehicle> vehicles) {
        for (Vehicle vehicle : vehicles) {
            UnconnectedVehicleInfoBlock vehicleView = new UnconnectedVehicleInfoBlock(getActivity(), vehicle);
            // Unconnected blocks get their listener set directly on the block's presenter, since
            // the block has no setCallbacks.
            vehicleView.presenter.listener = this.presenter;
            this.vehiclesLayout.addView(vehicleView, createVehicleLayoutParams());
        }
    }

    @Override
    public final void hideAddVehicleButton() {
        this.addVehicleButton.setVisibility(View.GONE);
    }

    @Override
    public final void showAddVehicleButton() {
        this.addVehicleButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showWebView(@StringRes int headerTitle, @RawRes int webViewUrl) {
        // The hosting activity must implement NavigatorProvider; otherwise this cast throws
        // ClassCastException.
        Navigator navigator = ((NavigatorProvider) getActivity()).getNavigator();
        Bundle params = new Bundle();
        // These are the keys RawResourceFragment reads in onViewCreated. The title is resolved to
        // a string here, while the raw resource is passed by id.
        params.putString("HEADER_TITLE", getString(headerTitle));
        params.putInt("RAW_RESOURCE_ID", webViewUrl);
        navigator.navigateTo("garage/showWebViewFragment", params);
    }

    @Override
    public final void hideLearnMoreButton() {
        this.learnMoreButton.setVisibility(View.GONE);
    }

    @Override
    public final void showLearnMoreButton() {
        this.learnMoreButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showRemoveConfirmation(@NonNull final Vehicle vehicle) {
        String msg = getString(AppResources.string.unauth_garage_label_remove_vehicle_msg);
        String positiveButtonString = getString(AppResources.string.global_button_label_remove);
        String negativeButtonString = getString(AppResources.string.global_dialog_cancel);

        DialogButton removeVehicle = new DialogButton(positiveButtonString, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                GaragePresenter tempPresenter = GarageFragment.this.presenter;
                // When the positive button is tapped, the vehicle is removed in one of two ways,
                // and with a null vehicle the view is only refreshed.
                if (vehicle != null) {
                    String deregistrationId = vehicle.getSmrfId();

                    // A vehicle that matches BoltOrAmperaRule and has a non-empty id is
                    // deregistered first. It is kept in pendingRemovalVehicle, and
                    // GaragePresenter.onEventMainThread deletes it and refreshes once a
                    // PairingEvent arrives.
                    if (BoltOrAmperaRule.isBoltOrAmpera(vehicle) && !Strings.isNullOrEmpty(deregistrationId)) {
                        tempPresenter.pendingRemovalVehicle = vehicle;
                        tempPresenter.vehicleLookup.deregisterVehicle(deregistrationId);
                        // Returns without refreshing, because the vehicle is still present until
                        // the PairingEvent arrives.
                        return;
                    }

                    // Any other vehicle is deleted immediately, and the list is then rebuilt by
                    // refreshAfterChange.
                    tempPresenter.deleteVehicle(vehicle);
                }

                tempPresenter.refreshAfterChange();
            }
        });
        DialogButton cancel = new DialogButton(negativeButtonString, Dialogs.noOpListener);

        // Cancel is placed before the remove button when the DialogButtons are built; its listener
        // does nothing.
        AlertDialog dialog =
                Dialogs.createConfiguredDialog(msg, new DialogButtons(getActivity(), cancel, removeVehicle));
        dialog.show();

        // The red button text is applied after show(), because an AlertDialog creates its buttons
        // only once it is shown.
        int activeColor = AppResources.color.bright_red;
        Dialogs.setButtonTextColor(dialog, getResources().getColor(activeColor));
    }

    @Override
    public final void clearVehicles() {
        this.vehiclesLayout.removeAllViews();
    }

    private LinearLayout.LayoutParams createVehicleLayoutParams() {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: each block spans the full width, takes the
        // height of its content and gets info_block_margin below it as spacing.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.setMargins(0, 0, 0, this.getResources().getDimensionPixelSize(AppResources.dimen.info_block_margin));
        return params;
    }

}

/*
 * Inflates the pairing layout, wires its four buttons to a BlePairingPresenter and implements the
 * view interface that presenter drives. The presenter is built in onActivityCreated from the
 * component BlePlugin holds, attached in onStart and detached in onStop, so it hears bus events
 * only while the screen is started. A scan asked for by the arguments is remembered in
 * onCreateView and started in onStart, after attach, because the presenter does not exist before
 * onActivityCreated. Each vehicle the presenter reports becomes one button that pairs with that
 * vehicle's SMRF id.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The Bluetooth pairing screen (ble/show). Opened with "bleStartScanning" set, it starts
 * scanning at once.
 */
public class BlePairingFragment extends Fragment implements BlePairingPresenter.BlePairingView {
    /**
     * Null until onActivityCreated; every click handler and onStart call it, so they rely on that
     * step having run.
     */
    BlePairingPresenter presenter;
    private TextView status;
    private TextView message;
    private LinearLayout vehicles;
    private View keyEntry;
    private EditText keyInput;
    private View unpairButton;
    /**
     * Read from the arguments in onCreateView and cleared in onStart once the scan is started, so
     * later restarts of the same view do not scan again.
     */
    private boolean scanRequested;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ble_pairing, container, false);
        status = (TextView) rootView.findViewById(R.id.ble_pairing_status);
        message = (TextView) rootView.findViewById(R.id.ble_pairing_message);
        vehicles = (LinearLayout) rootView.findViewById(R.id.ble_pairing_vehicles);
        keyEntry = rootView.findViewById(R.id.ble_pairing_key_entry);
        keyInput = (EditText) rootView.findViewById(R.id.ble_pairing_key_input);
        unpairButton = rootView.findViewById(R.id.ble_pairing_unpair_button);
        rootView.findViewById(R.id.ble_pairing_scan_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.scan();
            }
        });
        rootView.findViewById(R.id.ble_pairing_key_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.submitKey(keyInput.getText().toString());
            }
        });
        rootView.findViewById(R.id.ble_pairing_cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.cancelPairing();
            }
        });
        unpairButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.unpair();
            }
        });
        // Without an arguments bundle the flag counts as false and no scan starts by itself.
        scanRequested = getArguments() != null && getArguments().getBoolean("bleStartScanning");
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // BlePlugin sets this static field in onCreated; it must be set before this screen is
        // opened, or the component is null here.
        VehicleComponent component = BlePlugin.component;
        presenter = new BlePairingPresenter(getActivity().getApplicationContext(), component.getBleConnectServiceHelper(),
                component.getBleCommandServiceHelper(), component.getBleDataHelper(), component.getVehicleDataSource(), component.getEventBus());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attach comes before the scan: attach registers the presenter on the bus and shows the
        // key state, so events from the scan reach this view.
        presenter.attach(this);
        if (scanRequested) {
            scanRequested = false;
            presenter.scan();
        }
    }

    @Override
    public void onStop() {
        // Detach only unregisters the presenter from the bus; bus events posted while the screen
        // is stopped are not delivered to it.
        presenter.detach();
        super.onStop();
    }

    @Override
    public void showStatus(int textRes) {
        status.setText(textRes);
    }

    @Override
    public void showMessage(int textRes) {
        message.setText(textRes);
    }

    @Override
    public void showVehicles(List<SmrfVehicle> found) {
        // The old buttons are removed first, so an empty list, as the presenter sends when a scan
        // starts or pairing ends, leaves no buttons.
        vehicles.removeAllViews();
        for (final SmrfVehicle vehicle : found) {
            Button button = new Button(getActivity());
            // The string resource is formatted with the SMRF id as its argument.
            button.setText(getString(R.string.ble_pairing_button_vehicle, vehicle.smrfId));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The loop variable is final so that each listener keeps its own vehicle; pair
                    // then records that id for a later cancel.
                    presenter.pair(vehicle.smrfId);
                }
            });
            vehicles.addView(button);
        }
    }

    @Override
    public void showKeyEntry(boolean shown) {
        // GONE rather than INVISIBLE, so the hidden key entry takes no room in the layout.
        keyEntry.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUnpair(boolean shown) {
        unpairButton.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}

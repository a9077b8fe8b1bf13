/*
 * Shows a garage vehicle's full name and an editable nickname. Once the view is inflated, fields
 * are injected and the vehicle is looked up by the VehicleVin argument and the data source's
 * account. On save, the trimmed nickname and that vehicle go to applyVin, a VehicleChangedEvent is
 * posted, and the navigator backs out of the screen.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.gm.gemini.model.Vehicle;

/**
 * Edits the name of the garage vehicle whose VIN the VehicleVin argument gives.
 */
public class VehicleDescriptionFragment extends Fragment {
    VehicleDataService dataSource;
    Navigator navigator;
    EventBus eventBus;

    private Vehicle vehicle;
    private EditText nicknameText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(AppResources.layout.fragment_edit_vehicle, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before the lookup below, because dataSource, navigator and eventBus
        // are empty until it runs.
        GarageComponentHolder.component.inject(this);
        // Looked up once per view; the save handler reuses this same vehicle object.
        vehicle = dataSource.getVehicle(getArguments().getString("VehicleVin"), dataSource.getAccount());
        ((TextView) view.findViewById(AppResources.id.editVehicleDescription)).setText(VehicleNames.fullName(vehicle));
        nicknameText = (EditText) view.findViewById(AppResources.id.editVehicleNickname);
        nicknameText.setText(vehicle.getNickName());
        view.findViewById(AppResources.id.editVehicleSaveButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are trimmed, so a name of only spaces becomes an empty
                // string.
                dataSource.applyVin(nicknameText.getText().toString().trim(), vehicle);
                // Posted only after applyVin returns, and before the navigator leaves the screen.
                eventBus.post(new VehicleChangedEvent());
                navigator.handleBackPressed();
            }
        });
    }
}

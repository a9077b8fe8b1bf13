/*
 * Wires the add-vehicle form to its buttons and VIN keyboard once the view exists. The save button
 * calls the block's presenter, and the help button routes to the VIN location screen. The fragment
 * registers itself as the save handler so the presenter can enable or disable saving.
 */
package unnamed;

import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.gm.gemini.core_plugins.garage.ui.fullscreen.addvehicle.AddVehicleInfoBlock;

/**
 * Adds a vehicle to the garage: the add-vehicle form, the VIN keyboard and the save button, which
 * is enabled once the form is complete.
 */
public class AddVehicleFragment extends Fragment implements VinInfoPresenter.SaveHandler {
    /**
     * Set in onViewCreated, so the click handlers and onSaveEnabled rely on that method having run
     * first.
     */
    private AddVehicleInfoBlock infoBlock;
    private View saveButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(AppResources.layout.fragment_add_vehicle, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must hold an AddVehicleInfoBlock under this id, or the cast throws.
        infoBlock = (AddVehicleInfoBlock) view.findViewById(AppResources.id.addVehicleInfoBlock);
        saveButton = view.findViewById(AppResources.id.addVehicleSaveButton);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoBlock.presenter.save();
            }
        });
        view.findViewById(AppResources.id.wheresMyVinButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoBlock.navigator.navigateTo("garage/showWheresMyVin");
            }
        });
        // The custom keyboard is attached only to the block's VIN field.
        VinKeyboardHelper.install((KeyboardView) view.findViewById(AppResources.id.vinKeyboard),
                new EditText[]{infoBlock.getVinEditText()});
        // Registered last, after saveButton is assigned, so a callback fired during registration
        // can already reach the button.
        infoBlock.setSaveHandler(this);
    }

    @Override
    public final void onSaveEnabled(boolean enabled) {
        // Called by the presenter whenever the form's completeness changes.
        saveButton.setEnabled(enabled);
    }
}

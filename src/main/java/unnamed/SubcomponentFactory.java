package unnamed;

import com.gm.gemini.core_plugins.garage.ui.fullscreen.addvehicle.AddVehicleInfoBlock;

/**
 * The garage's add-vehicle subcomponent: each one gives its form its own presenter.
 */
public interface SubcomponentFactory {
    void inject(AddVehicleInfoBlock addVehicleInfoBlock);
}

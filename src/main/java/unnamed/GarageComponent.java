/*
 * Declares the injection points of the garage screens. Fragments, info blocks and views each pass
 * themselves to the matching inject overload to get their fields filled, and getSubcomponent hands
 * out a further factory.
 */
package unnamed;

import com.gm.gemini.core_plugins.garage.ui.fullscreen.VehicleInfoBlockHeader;
import com.gm.gemini.core_plugins.garage.ui.vehicledescription.VehicleDescriptionView;

public interface GarageComponent extends VehicleComponent {

    void inject(VehicleInfoBlock vehicleInfoBlock);

    void inject(UnconnectedVehicleInfoBlock unconnectedVehicleInfoBlock);

    void inject(GarageFragment injectee);

    void inject(VehicleDescriptionFragment injectee);

    void inject(LearnMoreFragment injectee);

    void inject(VehicleInfoBlockHeader vehicleInfoBlockheader);

    void inject(VehicleDescriptionView vehicleDescriptionView);

    SubcomponentFactory getSubcomponent();

}

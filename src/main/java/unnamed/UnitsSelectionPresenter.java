/*
 * Holds the collaborators and selection state that UnitsSelectionFragment drives directly. The
 * fragment reads and writes selectedUnit and view and calls the stored services itself.
 */
package unnamed;

import com.gm.gemini.model.UnitSet;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

import java.util.List;

public final class UnitsSelectionPresenter {
    /**
     * Starts null. The fragment sets it on load and on each click that changes the selection.
     */
    UnitSet selectedUnit;
    /**
     * The constructor does not set this. The fragment assigns itself here before any callback is
     * made through it.
     */
    View2 view;
    final VehicleDataService dataSource;
    final AccessibilityAnnouncer unitsRepository;
    final BevRule unitFormatter;
    final RegionCountryConfigUtil regionConfig;
    final UnitPreferences unitSetStore;

    public interface View2 {
        void onUnitSelected(UnitSet unitSet);

        void onUnitsLoaded(List<? extends UnitSet> list);
    }

    /**
     * The constructor's parameter names differ from the fields they fill, so match them by
     * position: data service, announcer, rule, region config, preferences.
     */
    public UnitsSelectionPresenter(VehicleDataService vehicleDataService, AccessibilityAnnouncer unitsSelectionRepository, BevRule unitFormatter, RegionCountryConfigUtil regionConfigUtil, UnitPreferences unitSetStore) {
        this.dataSource = vehicleDataService;
        this.unitsRepository = unitsSelectionRepository;
        this.unitFormatter = unitFormatter;
        this.regionConfig = regionConfigUtil;
        this.unitSetStore = unitSetStore;
    }
}

/*
 * Creates UnitsSelectionPresenter instances from five providers, with no caching between calls.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

public final class UnitsSelectionPresenterFactory implements Factory<UnitsSelectionPresenter> {
    private final Provider<VehicleDataService> dataSource;
    private final Provider<AccessibilityAnnouncer> unitsRepository;
    private final Provider<BevRule> unitFormatter;
    private final Provider<RegionCountryConfigUtil> regionConfig;
    private final Provider<UnitPreferences> unitSetStore;

    /**
     * Each of the five providers is queried on every call, in constructor order, so each presenter
     * gets the objects those providers return at that moment.
     */
    @Override
    public final UnitsSelectionPresenter get() {
        return new UnitsSelectionPresenter(this.dataSource.get(), this.unitsRepository.get(), this.unitFormatter.get(), this.regionConfig.get(), this.unitSetStore.get());
    }

    /**
     * Assigning the fields stores the providers without calling them. The asserts are checked only
     * when assertions are enabled.
     */
    private UnitsSelectionPresenterFactory(Provider<VehicleDataService> p, Provider<AccessibilityAnnouncer> p2, Provider<BevRule> p3, Provider<RegionCountryConfigUtil> p4, Provider<UnitPreferences> p5) {
        assert p != null;
        this.dataSource = p;
        assert p2 != null;
        this.unitsRepository = p2;
        assert p3 != null;
        this.unitFormatter = p3;
        assert p4 != null;
        this.regionConfig = p4;
        assert p5 != null;
        this.unitSetStore = p5;
    }

    public static Factory<UnitsSelectionPresenter> create(Provider<VehicleDataService> p, Provider<AccessibilityAnnouncer> p2, Provider<BevRule> p3, Provider<RegionCountryConfigUtil> p4, Provider<UnitPreferences> p5) {
        return new UnitsSelectionPresenterFactory(p, p2, p3, p4, p5);
    }
}

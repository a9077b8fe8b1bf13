/*
 * Supplies HotspotInfoProvider instances to the wifi component; each get reads the data source
 * from the stored provider and constructs a new HotspotInfoProvider, so nothing is cached between
 * calls.
 */
package unnamed;

public final class HotspotInfoFactory implements Factory<HotspotInfoProvider> {

	private final Provider<VehicleDataService> dataSourceProvider;
	@Override
    public final HotspotInfoProvider get() {
        return new HotspotInfoProvider(
            dataSourceProvider.get());
    }

	private HotspotInfoFactory(Provider<VehicleDataService> dataSourceProvider) {
		assert dataSourceProvider != null;
		this.dataSourceProvider = dataSourceProvider;
	}

	public static Factory<HotspotInfoProvider> create(
			Provider<VehicleDataService> dataSourceProvider) {
		return new HotspotInfoFactory(dataSourceProvider);
	}

}

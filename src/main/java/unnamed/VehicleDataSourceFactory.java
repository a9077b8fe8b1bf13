package unnamed;

/**
 * Hands out the VehicleDataService from dataSourceProvider typed as VehicleService. It builds
 * nothing itself.
 */
public final class VehicleDataSourceFactory implements Factory<VehicleService> 
{
	private final AppModule6 module;
	private final Provider<VehicleDataService> dataSourceProvider;

	@Override
	public VehicleService get() 
	{
		VehicleDataService dataSource = dataSourceProvider.get();
		// A null repository stops here with a NullPointerException instead of reaching
		// VehicleService users.
		if (dataSource == null) 
		{
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return dataSource;
	}

	private VehicleDataSourceFactory(AppModule6 module, Provider<VehicleDataService> dataSourceProvider) 
	{
		assert module != null;
		this.module = module;
		assert dataSourceProvider != null;
		this.dataSourceProvider = dataSourceProvider;
	}

	public static Factory<VehicleService> create(AppModule6 module, Provider<VehicleDataService> dataSourceProvider) 
	{
		return new VehicleDataSourceFactory(module, dataSourceProvider);
	}
}

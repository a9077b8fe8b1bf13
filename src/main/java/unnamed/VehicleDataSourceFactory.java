package unnamed;

/**
 * Hands out the AccountRepository from dataSourceProvider typed as BleStateSource. It builds
 * nothing itself.
 */
public final class VehicleDataSourceFactory implements Factory<BleStateSource> 
{
	private final AppModule6 module;
	private final Provider<AccountRepository> dataSourceProvider;

	@Override
	public BleStateSource get() 
	{
		AccountRepository dataSource = dataSourceProvider.get();
		// A null repository stops here with a NullPointerException instead of reaching
		// BleStateSource users.
		if (dataSource == null) 
		{
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return dataSource;
	}

	private VehicleDataSourceFactory(AppModule6 module, Provider<AccountRepository> dataSourceProvider) 
	{
		assert module != null;
		this.module = module;
		assert dataSourceProvider != null;
		this.dataSourceProvider = dataSourceProvider;
	}

	public static Factory<BleStateSource> create(AppModule6 module, Provider<AccountRepository> dataSourceProvider) 
	{
		return new VehicleDataSourceFactory(module, dataSourceProvider);
	}
}

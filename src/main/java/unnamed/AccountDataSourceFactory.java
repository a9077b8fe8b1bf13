package unnamed;

/**
 * Hands out the repository from dataSourceProvider typed as AccountRepository. It builds nothing
 * of its own.
 */
public final class AccountDataSourceFactory implements Factory<AccountRepository> 
{
	private final AppModule6 module;
	private final Provider<VehicleDataService> dataSourceProvider;

	@Override
	public AccountRepository get() 
	{
		AccountRepository dataSource = dataSourceProvider.get();
		// A null repository stops here with a NullPointerException instead of reaching
		// AccountRepository users.
		if (dataSource == null) 
		{
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return dataSource;
	}

	private AccountDataSourceFactory(AppModule6 module, Provider<VehicleDataService> dataSourceProvider) 
	{
		assert module != null;
		this.module = module;
		assert dataSourceProvider != null;
		this.dataSourceProvider = dataSourceProvider;
	}

	public static Factory<AccountRepository> create(AppModule6 module, Provider<VehicleDataService> dataSourceProvider) 
	{
		return new AccountDataSourceFactory(module, dataSourceProvider);
	}
}

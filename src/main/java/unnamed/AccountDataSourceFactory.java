package unnamed;

/**
 * Hands out the repository from dataSourceProvider typed as AccountDataSource. It builds nothing
 * of its own.
 */
public final class AccountDataSourceFactory implements Factory<AccountDataSource> 
{
	private final AppModule6 module;
	private final Provider<AccountRepository> dataSourceProvider;

	@Override
	public AccountDataSource get() 
	{
		AccountRepository dataSource = dataSourceProvider.get();
		// A null repository stops here with a NullPointerException instead of reaching
		// AccountDataSource users.
		if (dataSource == null) 
		{
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return dataSource;
	}

	private AccountDataSourceFactory(AppModule6 module, Provider<AccountRepository> dataSourceProvider) 
	{
		assert module != null;
		this.module = module;
		assert dataSourceProvider != null;
		this.dataSourceProvider = dataSourceProvider;
	}

	public static Factory<AccountDataSource> create(AppModule6 module, Provider<AccountRepository> dataSourceProvider) 
	{
		return new AccountDataSourceFactory(module, dataSourceProvider);
	}
}

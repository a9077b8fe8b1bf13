package unnamed;

import com.squareup.okhttp.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> 
{
	private final AppModule6 module;

	@Override
	public OkHttpClient get() 
	{
		// Each get() asks ApiClientFactory.okHttpClient() for a client. A null result fails here
		// rather than in network code.
		OkHttpClient client = ApiClientFactory.okHttpClient();
		if (client == null) 
		{
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return client;
	}

	private OkHttpClientFactory(AppModule6 module) 
	{
		assert module != null;
		this.module = module;
	}

	public static Factory<OkHttpClient> create(AppModule6 module) 
	{
		return new OkHttpClientFactory(module);
	}
}

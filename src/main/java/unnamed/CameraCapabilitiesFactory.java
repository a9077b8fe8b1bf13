/*
 * Creates a new CameraCapabilities on each get from the context its provider returns; a null
 * provider is caught only by an assertion.
 */
package unnamed;

import android.content.Context;

public final class CameraCapabilitiesFactory implements Factory<CameraCapabilities>
{
	private final Provider<Context> context;

	public CameraCapabilities get()
	{
		return new CameraCapabilities(context.get());
	}

	public static Factory<CameraCapabilities> create(Provider<Context> context)
	{
		return new CameraCapabilitiesFactory(context);
	}

	private CameraCapabilitiesFactory(Provider<Context> context)
	{
		assert context != null;
		this.context = context;
	}
}

/*
 * Wires the objects a PhotoFragment needs and injects them into it. The private constructor
 * creates the providers in dependency order. The context feeds the intent launcher, and both feed
 * the photo file manager. The callback, event bus, file manager, display helper and camera
 * capabilities then feed the presenter provider, which the fragment's members injector uses. The
 * Builder only carries modules, and its caller must fill them before constructing the component.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

public final class DaggerPhotoComponent implements PhotoFragmentInjector
{
	private Provider<PhotoPresenter.PhotoCallback> photoCallbackProvider;
	private Provider<EventBus> eventBusProvider;
	private Provider<Context> contextProvider;
	private Provider<IntentLauncher> intentLauncherProvider;
	private Provider<PhotoFileManager> photoFileManagerProvider;
	private Provider<CameraCapabilities> cameraCapabilitiesProvider;
	private Provider<PhotoPresenter> photoPresenterProvider;
	private MembersInjector<PhotoFragment> photoFragmentMembersInjector;

	DaggerPhotoComponent(Builder builder, byte unused)
	{
		this(builder);
	}

	private DaggerPhotoComponent(Builder builder)
	{
		assert builder != null;
		photoCallbackProvider = PhotoCallbackFactory.create(builder.photoFragmentModule);
		eventBusProvider = fgt.a(WebServiceModule_ProvideEventBusFactory.create(builder.webServiceModule));
		contextProvider = ContextModule3.create(builder.contextModule);
		intentLauncherProvider = IntentLauncherFactory.create(contextProvider);
		photoFileManagerProvider = PhotoFileManagerFactory.create(contextProvider, intentLauncherProvider);
		cameraCapabilitiesProvider = CameraCapabilitiesFactory.create(contextProvider);
		photoPresenterProvider = PhotoPresenterFactory.create(photoCallbackProvider, eventBusProvider, photoFileManagerProvider, PhotoDisplayHelperFactory.create(), cameraCapabilitiesProvider);
		// The Fragment base class gets a no-op injector, so only the display helper and presenter
		// are assigned.
		photoFragmentMembersInjector = PhotoFragmentMembersInjector.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, PhotoDisplayHelperFactory.create(), photoPresenterProvider);
	}

	public static Builder builder()
	{
		return new Builder((byte) 0);
	}

	@Override
	public void injectInto(PhotoFragment photoFragment)
	{
		photoFragmentMembersInjector.injectMembers(photoFragment);
	}

	/**
	 * Modules are assigned directly to these package-private fields by the caller before the
	 * component is built.
	 */
	public static final class Builder
	{
		PhotoFragmentModule photoFragmentModule;
		ContextModule2 contextModule;
		WebServiceModule webServiceModule;
		ActivityModule permissionModule;
		DefaultCacheModule defaultCacheModule;

		Builder(byte unused)
		{
			this();
		}

		private Builder()
		{
		}
	}
}

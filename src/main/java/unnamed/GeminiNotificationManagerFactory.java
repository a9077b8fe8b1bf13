/*
 * Builds a new DialogPresenter on each get() from four providers plus the module's UserSettings.
 * The Application, EventBus, NotificationErrorMapper and AppSettings are fetched at call time. The
 * UserSettings comes from AppModule6.dependencies, a plain non-final field read on every call, so
 * a value set on the module after wiring is the one the presenter receives.
 */
package unnamed;

import android.app.Application;

public final class GeminiNotificationManagerFactory implements Factory<DialogPresenter> 
{
	private final AppModule6 module;
	private final Provider<Application> applicationProvider;
	private final Provider<EventBus> eventBusProvider;
	private final Provider<NotificationErrorMapper> notificationErrorMapperProvider;
	private final Provider<AppSettings> connectivityStateProvider;

	@Override
	public DialogPresenter get() 
	{
		AppModule6 module = this.module;
		// UserSettings goes fourth, between the NotificationErrorMapper and the AppSettings, to
		// match the DialogPresenter constructor; a null dependencies field is passed on as null.
		return new DialogPresenter(applicationProvider.get(), eventBusProvider.get(), notificationErrorMapperProvider.get(), module.dependencies, connectivityStateProvider.get());
	}

	private GeminiNotificationManagerFactory(AppModule6 module, 
			Provider<Application> applicationProvider, 
			Provider<EventBus> eventBusProvider, 
			Provider<NotificationErrorMapper> notificationErrorMapperProvider, 
			Provider<AppSettings> connectivityStateProvider) 
	{
	    assert module != null;
	    this.module = module;
	    assert applicationProvider != null;
	    this.applicationProvider = applicationProvider;
	    assert eventBusProvider != null;
	    this.eventBusProvider = eventBusProvider;
	    assert notificationErrorMapperProvider != null;
	    this.notificationErrorMapperProvider = notificationErrorMapperProvider;
	    assert connectivityStateProvider != null;
	    this.connectivityStateProvider = connectivityStateProvider;
	}

	public static Factory<DialogPresenter> create(AppModule6 module, 
			Provider<Application> applicationProvider, 
			Provider<EventBus> eventBusProvider, 
			Provider<NotificationErrorMapper> notificationErrorMapperProvider, 
			Provider<AppSettings> connectivityStateProvider) 
	{
		return new GeminiNotificationManagerFactory(module, 
				applicationProvider, 
				eventBusProvider, 
				notificationErrorMapperProvider, 
				connectivityStateProvider);
	}
}

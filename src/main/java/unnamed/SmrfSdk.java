package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Entry of the phone-as-key SDK: the application its services run in and the app's bus it
 * reports on. The app sets both before it starts those services.
 */
public final class SmrfSdk {
    public static Application application;
    static EventBus eventBus = new EventBus();

    private SmrfSdk() {
    }

    public static void init(Context context, EventBus bus) {
        application = (Application) context.getApplicationContext();
        eventBus = bus;
    }
}

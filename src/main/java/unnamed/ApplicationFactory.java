/*
 * Factory that returns the Application stored in an ApplicationModule.
 */
package unnamed;

import android.app.Application;

public final class ApplicationFactory implements Factory {
    private final ApplicationModule module;

    @Override
    public final Object get() {
        Application application = this.module.application;
        // A module built with a null application makes every get() throw NullPointerException
        // instead of returning null.
        if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return application;
    }

    private ApplicationFactory(ApplicationModule appModule) {
        assert appModule != null;
        this.module = appModule;
    }

    public static Factory<Application> create(ApplicationModule appModule) {
        return new ApplicationFactory(appModule);
    }
}

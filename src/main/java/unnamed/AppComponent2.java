/*
 * Builds the injection component around an AppModule2 and lets it set the CommandManager service
 * field while constructing.
 */
package unnamed;

import android.app.Application;

// A facade for dependency injection.
public final class AppComponent2 {
    public CommandManager service;

    public AppComponent2(Application application) {
        AppComponent2Impl.builder()
                .firebaseModule(new AppModule2(application))
                .build()
                .inject(this);
    }
}

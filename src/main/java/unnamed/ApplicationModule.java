/*
 * Holds the Application and exposes it as a BuildConfiguration by casting.
 */
package unnamed;

import android.app.Application;

public final class ApplicationModule {
    final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    public static BuildConfiguration provideBuildConfiguration(Application application) {
        // The cast succeeds only if the Application class implements BuildConfiguration; a null
        // application casts to null.
        try {
            return (BuildConfiguration) application;
        } catch (ClassCastException e) {
            throw new ClassCastException("Your Application class must implement BuildConfiguration");
        }
    }
}

/*
 * Bundles what a DisplayMode needs to show one handler. Application and settings serve background
 * notifications, while registrar and host serve foreground dialogs and are null in background
 * mode.
 */
package unnamed;

import android.app.Application;

final class DispatchContext
{
    final Application application;
    final UserSettings settings;
    final DialogRegistrar presenter;
    final ServiceComponent dialogHost;
    
    DispatchContext(final Application application, final UserSettings settings, final DialogRegistrar presenter, final ServiceComponent dialogHost) {
        this.application = application;
        this.settings = settings;
        this.presenter = presenter;
        this.dialogHost = dialogHost;
    }
}

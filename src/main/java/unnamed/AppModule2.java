/*
 * Keeps the application both as given and cast to DashboardComponent, so construction throws
 * ClassCastException otherwise.
 */
package unnamed;

import android.app.Application;

public final class AppModule2 {
    final DashboardComponent appDelegate;
    final Application application;

    public AppModule2(Application application) {
        this.appDelegate = (DashboardComponent) application;
        this.application = application;
    }
}

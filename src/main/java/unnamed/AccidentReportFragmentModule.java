/*
 * Holds the report view and the Application that the accident-report factories read; it carries
 * values and has no logic.
 */
package unnamed;

import android.app.Application;

public final class AccidentReportFragmentModule {
    /**
     * The factory for AccidentReportView hands out this reference exactly as stored.
     */
    final AccidentReportPresenter.AccidentReportView listener;
    final Application application;

    public AccidentReportFragmentModule(AccidentReportPresenter.AccidentReportView listener, Application application) {
        this.listener = listener;
        this.application = application;
    }

}

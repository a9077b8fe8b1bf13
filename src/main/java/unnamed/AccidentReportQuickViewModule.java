package unnamed;

/**
 * Hands the quick view, as the presenter's view, to the quick view component.
 */
public final class AccidentReportQuickViewModule {
    final AccidentReportQuickViewContract.View2 view;

    public AccidentReportQuickViewModule(AccidentReportQuickViewContract.View2 view) {
        this.view = view;
    }
}

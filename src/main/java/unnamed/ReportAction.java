package unnamed;

/**
 * OK on a dialog that reports an error and its code: the user has read it; nothing else runs.
 */
public final class ReportAction implements ClickAction {
    public ReportAction(ServiceComponent serviceComponent) {
    }

    @Override
    public final void perform() {
    }
}

package unnamed;

/**
 * Presenter of the accident report quick view. The quick view only shows the card's text, so the
 * presenter holds its view and nothing else.
 */
public final class AccidentReportQuickViewContract {
    final View2 view;

    public AccidentReportQuickViewContract(View2 view) {
        this.view = view;
    }

    /**
     * The quick view.
     */
    public interface View2 {
    }
}

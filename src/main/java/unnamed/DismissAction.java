package unnamed;

/**
 * The button that only closes its dialog; the dialog closes itself on any button.
 */
public final class DismissAction implements ClickAction {
    @Override
    public final void perform() {
    }
}

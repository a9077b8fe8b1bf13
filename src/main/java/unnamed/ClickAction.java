package unnamed;

/**
 * What a dialog button does when tapped.
 */
public interface ClickAction {
    void perform();
}

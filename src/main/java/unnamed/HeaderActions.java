package unnamed;

/**
 * What a screen with a save and cancel header does when its presenter enters or leaves editing.
 */
public interface HeaderActions {
    void beginEditing();

    void endEditing();

    /**
     * True while the header shows its save and cancel buttons.
     */
    boolean isHeaderVisible();
}

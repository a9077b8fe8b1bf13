/*
 * Callbacks a sliding panel fires as it opens, closes, drags or settles.
 */
package unnamed;

public interface PanelStateListener {
    void onOpened();
    void onClosed();
    void onDragging();
    void onSettled();
}

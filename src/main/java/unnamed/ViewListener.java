/*
 * Callback pair for a view being shown or hidden.
 */
package unnamed;

public interface ViewListener {
    void onShow();

    void onHide();
}

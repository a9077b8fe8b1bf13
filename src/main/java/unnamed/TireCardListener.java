/*
 * Callbacks for when a tire card is clicked or asked to refresh.
 */
package unnamed;

public interface TireCardListener {
    void onTireCardClick();

    void onTireCardRefresh();
}

/*
 * Callback a refreshable fragment invokes when a pull-to-refresh gesture starts.
 */
package unnamed;

public interface RefreshCallback {

    void onRefresh();
}

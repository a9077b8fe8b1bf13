/*
 * Callbacks DiagnosticsSyncController sends for data, hotspot and refresh completion.
 */
package unnamed;

public interface DiagnosticsSyncListener {
    void onDataChanged(boolean isRefreshing);

    void onHotspotChanged(boolean isRefreshing);

    void onRefreshCompleted();
}

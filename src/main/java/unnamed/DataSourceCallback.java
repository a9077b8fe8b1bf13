/*
 * Adapts a VehicleListFetcher.VehicleCallback into a data load: a ready data source loads the
 * stored id into the stored DataCallback, and a fetch failure calls its onError.
 */
package unnamed;

public final class DataSourceCallback implements VehicleListFetcher.VehicleCallback {
    final VehicleListFetcher fetcher;
    final String id;
    final DataCallback callback;

    public DataSourceCallback(VehicleListFetcher fetcher, String id, DataCallback callback) {
        this.fetcher = fetcher;
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final void onSuccess2(VehicleDataSource dataSource) {
        dataSource.loadData(id, callback);
    }

    @Override
    public final void onError2() {
        callback.onError();
    }
}

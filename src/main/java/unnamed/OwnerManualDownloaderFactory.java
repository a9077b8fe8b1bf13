/*
 * Builds an OwnerManualDownloader for dependency injection by taking a client, a storage and
 * settings from three providers on each get call. The private constructor means instances come
 * only from create. The asserts reject null providers only when assertions are enabled.
 */
package unnamed;

import com.squareup.okhttp.OkHttpClient;

public final class OwnerManualDownloaderFactory implements Factory<OwnerManualDownloader> {

    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<DownloadStorage> storageProvider;
    private final Provider<DownloadSettings> settingsProvider;

    private OwnerManualDownloaderFactory(Provider<OkHttpClient> httpClientProvider,
                                         Provider<DownloadStorage> storageProvider,
                                         Provider<DownloadSettings> settingsProvider) {
        assert httpClientProvider != null;
        this.httpClientProvider = httpClientProvider;
        assert storageProvider != null;
        this.storageProvider = storageProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final OwnerManualDownloader get() {
        // Each call builds a new downloader. Because that constructor writes the settings into the
        // storage, a storage the provider shares ends up with the settings from the latest call.
        return new OwnerManualDownloader(httpClientProvider.get(), storageProvider.get(), settingsProvider.get());
    }

    public static Factory<OwnerManualDownloader> create(Provider<OkHttpClient> httpClientProvider,
                                                        Provider<DownloadStorage> storageProvider,
                                                        Provider<DownloadSettings> settingsProvider) {
        return new OwnerManualDownloaderFactory(httpClientProvider, storageProvider, settingsProvider);
    }
}

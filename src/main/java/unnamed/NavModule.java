package unnamed;

import android.app.Activity;
import android.content.Context;

import com.gm.plugin.nav.fenvovel.FenvovelContentProvider;

/**
 * Module of the navigation plugin: the search service at the given server address and the
 * helpers of the search screen.
 */
public final class NavModule {
    private final String searchUrl;

    public NavModule(String searchUrl) {
        this.searchUrl = searchUrl;
    }

    SearchHelper provideSearchHelper(FenvovelContentProvider store, SessionIdProvider sessionIdProvider) {
        return new SearchHelper(store, sessionIdProvider);
    }

    /** The dialogs need the activity the navigation screens run in. */
    LocationDialogs provideLocationDialogs(Context context) {
        return new LocationDialogs((Activity) context);
    }

    SearchService provideSearchService(RegionEntitlement region) {
        return new SearchService(ApiClientFactory.builder().setEndpoint(searchUrl).build().create(SearchApi.class), region);
    }

    SuggestionCursors provideSuggestionCursors() {
        return new SuggestionCursors();
    }

    PoiDescriber providePoiDescriber() {
        return new PoiInfoFactory();
    }
}

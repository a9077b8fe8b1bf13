package unnamed;

import com.gm.onstar.fenvovel.pojo.PoiDetailResponse;
import com.gm.onstar.fenvovel.pojo.SearchResponse;
import com.gm.onstar.fenvovel.pojo.SuggestionResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Runs the navigation searches against the search server for the user's region and hands each
 * answer to its callback on the main thread.
 */
public final class SearchService implements ConnectorSource {
    /** The category of charging stations. */
    static final String CHARGING_STATION_CATEGORY = "771";

    private final SearchApi api;
    private final RegionEntitlement region;

    public SearchService(SearchApi api, RegionEntitlement region) {
        this.api = api;
        this.region = region;
    }

    private String regionName() {
        return region.getRegion().name();
    }

    private static String emptyToNull(String value) {
        return UrlUtils.isNullOrEmpty(value) ? null : value;
    }

    /**
     * Fetches the suggestions for the typed text near the location; the listener gets null when
     * the server cannot be reached.
     */
    public void fetchSuggestions(String query, final SuggestionListener listener, String location, String filter) {
        api.fetchSuggestions(query, emptyToNull(location), filter, regionName(), new Callback<SuggestionResponse>() {
            @Override
            public void success(SuggestionResponse response, Response raw) {
                listener.onSuggestionResponse(response);
            }

            @Override
            public void failure(RetrofitError error) {
                listener.onSuggestionResponse(null);
            }
        });
    }

    /**
     * Searches for the text near the location, sorted as asked; a charging-station search looks
     * only at charging stations.
     */
    public void search(String query, final SearchCallback callback, String location, String sessionId,
                       SearchType searchType, String sort) {
        String category = searchType == SearchType.FUEL_TYPE ? CHARGING_STATION_CATEGORY : null;
        api.search(query, emptyToNull(location), sessionId, category, sort, regionName(), new Callback<SearchResponse>() {
            @Override
            public void success(SearchResponse response, Response raw) {
                callback.onSearchResponse(response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onSearchFailed();
            }
        });
    }

    /**
     * Searches for an address near the location, nearest first.
     */
    public void search(String location, String address, SearchCallback callback) {
        search(address, callback, location, null, SearchType.NONE, "distance");
    }

    @Override
    public void loadConnectors(String poiId, String sessionId, final EventSubscriber subscriber) {
        api.getPoiDetail(poiId, sessionId, new Callback<PoiDetailResponse>() {
            @Override
            public void success(PoiDetailResponse response, Response raw) {
                subscriber.onPoiDetailLoaded(response);
            }

            @Override
            public void failure(RetrofitError error) {
                subscriber.onPoiDetailLoaded(null);
            }
        });
    }
}

package unnamed;

import com.gm.onstar.fenvovel.pojo.SearchResponse;

/**
 * Told the outcome of a navigation search.
 */
public interface SearchCallback {
    void onSearchResponse(SearchResponse response);

    void onSearchFailed();
}

/*
 * Holds one search response in a final field.
 */
package unnamed;

import com.gm.onstar.fenvovel.pojo.SearchResponse;

public final class SearchResultHolder {

    public final SearchResponse response;

    public SearchResultHolder(SearchResponse response) {
        this.response = response;
    }
}

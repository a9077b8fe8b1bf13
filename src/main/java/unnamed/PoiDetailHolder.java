/*
 * Wraps a POI detail response and exposes the facets of its first result. It returns null, instead
 * of throwing, when the response, its results or that first result is missing or empty.
 */
package unnamed;

import com.gm.onstar.fenvovel.pojo.PoiDetailResponse;

public final class PoiDetailHolder {
    private final PoiDetailResponse response;

    public PoiDetailHolder(PoiDetailResponse response) {
        this.response = response;
    }

    public final PoiDetailResponse.Facets getFacets() {
        boolean hasResult = response != null
                && response.results != null
                && response.results.size() > 0;

        return hasResult && response.results.get(0) != null
                ? response.results.get(0).facets : null;
    }
}

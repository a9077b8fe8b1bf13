package unnamed;

import com.gm.onstar.fenvovel.pojo.POI;
import com.gm.onstar.fenvovel.pojo.SearchResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds a contact's address on the map: searches for the address of the place set in
 * placeDetails and tells the callback what was found.
 */
public final class ContactLinker {
    /** Told the places found; null entries are dropped. */
    public interface PlacesCallback {
        void onPlacesLoaded(List<POI> results);

        void onNoResults();

        void onError();
    }

    final DeviceInfo network;
    final SearchService searchClient;
    PlaceDetails placeDetails;
    PlacesCallback callback;

    /** Passes the search outcome to the callback. */
    final SearchCallback searchListener = new SearchCallback() {
        @Override
        public void onSearchResponse(SearchResponse response) {
            List<POI> places = new ArrayList<>();
            if (response != null && response.results != null) {
                for (POI poi : response.results) {
                    if (poi != null) {
                        places.add(poi);
                    }
                }
            }
            if (places.isEmpty()) {
                callback.onNoResults();
            } else {
                callback.onPlacesLoaded(places);
            }
        }

        @Override
        public void onSearchFailed() {
            callback.onError();
        }
    };

    public ContactLinker(DeviceInfo network, SearchService searchClient) {
        this.network = network;
        this.searchClient = searchClient;
    }

    /**
     * Builds the address from the place's address parts ("street, city, ...") and searches for it
     * near no particular position; a place without parts has no results.
     */
    void resolveAddress() {
        List<String> parts = placeDetails.tags;
        if (parts == null || parts.isEmpty()) {
            callback.onNoResults();
            return;
        }
        StringBuilder address = new StringBuilder();
        for (String part : parts) {
            if (address.length() > 0) {
                address.append(", ");
            }
            address.append(part);
        }
        placeDetails.address = address.toString();
        searchClient.search("", placeDetails.address, searchListener);
    }
}

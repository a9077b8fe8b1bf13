package unnamed;

import android.location.Location;

/**
 * One navigation search: the label shown for it (null keeps it out of the recent searches), the
 * text searched for and its type. location is where to search, null for the phone's position;
 * mapMoved records that the map was panned away since, and navEnabled that the search may be run
 * again where the map now is.
 */
public final class SearchRequest {
    final String label;
    final String query;
    final SearchType searchType;
    Location location;
    boolean mapMoved;
    boolean navEnabled = true;

    public SearchRequest(String label, String query, SearchType searchType) {
        this.label = label;
        this.query = query;
        this.searchType = searchType;
    }
}

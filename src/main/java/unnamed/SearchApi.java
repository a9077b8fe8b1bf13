package unnamed;

import com.gm.onstar.fenvovel.pojo.PoiDetailResponse;
import com.gm.onstar.fenvovel.pojo.SearchResponse;
import com.gm.onstar.fenvovel.pojo.SuggestionResponse;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * The navigation search server: suggestions for typed text, searches for points of interest near
 * a position ("lat,lon"), and the details of one point of interest.
 */
public interface SearchApi {
    @GET("/v1/search/suggestions")
    void fetchSuggestions(@Query("q") String query, @Query("location") String location,
                          @Query("session_id") String sessionId, @Query("region") String region,
                          Callback<SuggestionResponse> callback);

    @GET("/v1/search")
    void search(@Query("q") String query, @Query("location") String location,
                @Query("session_id") String sessionId, @Query("category") String category,
                @Query("sort") String sort, @Query("region") String region, Callback<SearchResponse> callback);

    @GET("/v1/search/poi/{id}")
    void getPoiDetail(@Path("id") String poiId, @Query("session_id") String sessionId,
                      Callback<PoiDetailResponse> callback);
}

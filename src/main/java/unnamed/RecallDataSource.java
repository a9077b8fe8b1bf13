package unnamed;

import com.gm.gmoc.recall.GmeRecallService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Asks the recall service whether a vehicle has open recalls.
 */
public final class RecallDataSource {
    private final GmeRecallService service;

    public RecallDataSource(GmeRecallService service) {
        this.service = service;
    }

    /**
     * A reply listing recalls is found, an empty one none; an error or an empty body asks for a
     * retry.
     */
    public void checkRecalls(String vin, String country, final RecallCallback callback) {
        service.getRecalls(vin, country, new Callback<GmeRecallService.RecallResponse>() {
            @Override
            public void success(GmeRecallService.RecallResponse recallResponse, Response response) {
                if (recallResponse == null || recallResponse.recalls == null) {
                    callback.onRetry();
                } else if (recallResponse.recalls.length > 0) {
                    callback.onRecallFound();
                } else {
                    callback.onNoRecall();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onRetry();
            }
        });
    }
}

/*
 * Adapts the owner-centre reference data client to ReferenceData for the year, make and model
 * lists; getMakes takes a year, and getModels takes a year and a make. Every request uses a
 * callback built by forward, so success and failure reach the ReferenceCallback in the same way
 * for all three lists.
 */
package unnamed;

import com.gm.gmoc.reference.client.GmOcReferenceDataService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * ReferenceData over the owner-centre reference data service.
 */
public final class GmOcReferenceDataAdapter implements ReferenceData {
    private final GmOcReferenceDataService service;

    public GmOcReferenceDataAdapter(GmOcReferenceDataService service) {
        this.service = service;
    }

    @Override
    public final void getYears(ReferenceCallback callback) {
        service.getYears(forward(callback));
    }

    @Override
    public final void getMakes(String year, ReferenceCallback callback) {
        service.getMakes(year, forward(callback));
    }

    @Override
    public final void getModels(String year, String make, ReferenceCallback callback) {
        service.getModels(year, make, forward(callback));
    }

    /**
     * Builds a new Retrofit callback for each request. The string array goes unchanged to
     * onLoaded, and any error becomes a bare onError call with no details.
     */
    private static Callback<String[]> forward(final ReferenceCallback callback) {
        return new Callback<String[]>() {
            @Override
            public void success(String[] values, Response response) {
                callback.onLoaded(values);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onError();
            }
        };
    }
}

/*
 * Checks ServiceRepository2's error mapper and offer combiner directly, each built with a byte
 * argument of 0. httpError builds a Retrofit HTTP error with a JSON body and a Gson converter, so
 * the mapper can read the error text from the body.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gm.plugin.vehicle_service.model.ServiceOffer;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedByteArray;

import com.google.gson.Gson;

/**
 * The two offer queries are combined so that one failing source leaves the other's offers, and a
 * "no offers" error (code 025) counts as an empty answer.
 */
public final class ServiceRepository2Test {

    private static RetrofitError httpError(int status, String body) {
        // The body carries the JSON error text; the status and reason are set per call.
        Response response = new Response("http://127.0.0.1/serviceoffers/V", status, "error", Collections.<Header>emptyList(),
                new TypedByteArray("application/json", body.getBytes(StandardCharsets.UTF_8)));
        return RetrofitError.httpError(response.getUrl(), response, new GsonConverter(new Gson()), List.class);
    }

    @Test
    public void noOffersErrorIsAnEmptyAnswer() {
        ServiceResultContract result = new ServiceRepository2.ServiceErrorMapper((byte) 0)
                .call(httpError(404, "{\"error\":\"OFR-025 No offers found\"}"));
        assertFalse(result.isFailed());
        assertTrue(result.getOffers().isEmpty());
    }

    @Test
    public void otherErrorsFail() {
        // A 500 with another code fails, and so does an exception that is not a Retrofit error.
        assertTrue(new ServiceRepository2.ServiceErrorMapper((byte) 0).call(httpError(500, "{\"error\":\"OFR-001\"}")).isFailed());
        assertTrue(new ServiceRepository2.ServiceErrorMapper((byte) 0).call(new IllegalStateException()).isFailed());
    }

    @Test
    public void oneFailedSourceLeavesTheOther() {
        // One null offer; only the merged count is checked.
        List<ServiceOffer> offers = Collections.singletonList((ServiceOffer) null);
        // The first source failed and the second has one offer, so the merged list keeps that one.
        List<ServiceOffer> merged = new ServiceRepository2.ServicesCombiner((byte) 0).call(ServiceResult.failure(), ServiceResult.of(offers));
        assertEquals(1, merged.size());
    }

    /**
     * With both sources failed the combiner throws instead of returning an empty list.
     */
    @Test(expected = RuntimeException.class)
    public void bothFailedSourcesFail() {
        new ServiceRepository2.ServicesCombiner((byte) 0).call(ServiceResult.failure(), ServiceResult.failure());
    }
}

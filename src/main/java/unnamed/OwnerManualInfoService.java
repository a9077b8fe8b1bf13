/*
 * Sends one owner manual search to the owner-centre service and returns the answer with the HTTP
 * headers it arrived with. Each call builds its own Retrofit service. An interceptor adds the
 * caller's headers, and a client wrapper copies the answer's headers into a map that is then
 * attached to the answer. The error handler and the catch together turn a failed search into null.
 */
package unnamed;

import com.gm.gmoc.ownermanual.client.OwnerManualAPIService;
import com.gm.gmoc.ownermanual.pojo.OwnerManualInfoRequest;
import com.gm.gmoc.ownermanual.pojo.OwnerManualInfoResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit.ErrorHandler;
import retrofit.RequestInterceptor;
import retrofit.RetrofitError;
import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.OkClient;
import retrofit.client.Request;
import retrofit.client.Response;

/**
 * Searches the owner-centre digital assets for a vehicle's owner manual files, at the address of
 * the owner-centre config. Each call blocks, so it must run off the main thread.
 */
public final class OwnerManualInfoService {
    private final OcSdkConfig config;

    public OwnerManualInfoService(OcSdkConfig config) {
        this.config = config;
    }

    /**
     * Sends the request with the headers. The answer carries the HTTP headers it came with; null
     * when the search failed.
     */
    public OwnerManualInfoResponse getOwnerManualInfo(OwnerManualInfoRequest request, final Map<String, String> headers) {
        // Filled by the client wrapper while the call runs. A header name that comes more than
        // once keeps only its last value, since put replaces.
        final Map<String, String> responseHeaders = new HashMap<>();
        final Client client = new OkClient(ApiClientFactory.okHttpClient());
        OwnerManualAPIService service = ApiClientFactory.builder()
                .setEndpoint(config.getBaseUrl())
                .setClient(new Client() {
                    @Override
                    public Response execute(Request httpRequest) throws IOException {
                        Response response = client.execute(httpRequest);
                        // Runs on the raw response before Retrofit reads the body, so the headers
                        // are known even though the body is parsed later.
                        for (Header header : response.getHeaders()) {
                            responseHeaders.put(header.getName(), header.getValue());
                        }
                        return response;
                    }
                })
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade requestFacade) {
                        // Adds every caller header to the request; a null headers map would throw
                        // here on the first request.
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            requestFacade.addHeader(header.getKey(), header.getValue());
                        }
                    }
                })
                .setErrorHandler(new ErrorHandler() {
                    @Override
                    public Throwable handleError(RetrofitError cause) {
                        // Wrapping each Retrofit error in this exception is what lets the catch
                        // below turn a failed search into null.
                        return new GmOcServiceException("Owner manual search failed", cause);
                    }
                })
                .build()
                .create(OwnerManualAPIService.class);
        try {
            OwnerManualInfoResponse response = service.getOwnerManualInfo(request);
            // An empty answer also returns null, so callers cannot tell it apart from a failed
            // search.
            if (response != null) {
                response.responseHeaders = responseHeaders;
            }
            return response;
        } catch (GmOcServiceException e) {
            return null;
        }
    }
}

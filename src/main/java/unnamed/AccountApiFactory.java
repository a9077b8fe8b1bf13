/*
 * Builds a Retrofit AccountApi at the given base URL over the supplied HTTP client. Responses are
 * parsed by Gson, with a custom deserializer for subscriber lists. An interceptor adds a bearer
 * token header and an Accept-Language header to each request. The token and language are fixed
 * when create() runs, so a new token needs a new API instance.
 */
package unnamed;

import com.google.gson.GsonBuilder;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.converter.GsonConverter;

/**
 * Makes the account service API at a base URL, sending the access token and language with every
 * request.
 */
public final class AccountApiFactory {

    public final AccountApi create(String baseUrl, final String accessToken, final String language, Client client) {
        return new RestAdapter.Builder()
                .setEndpoint(baseUrl)
                .setClient(client)
                .setConverter(new GsonConverter(new GsonBuilder()
                        .registerTypeAdapter(SubscribersResponse.SubscriberList.class, new SubscriberDeserializer())
                        .create()))
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        request.addHeader("Authorization", "Bearer " + accessToken);
                        request.addHeader("Accept-Language", language);
                    }
                })
                .build()
                .create(AccountApi.class);
    }
}

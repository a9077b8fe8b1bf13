/*
 * A Retrofit interceptor that puts two headers on each outgoing request, using values captured
 * when it is built.
 */
package unnamed;

import retrofit.RequestInterceptor;

/**
 * Adds the user's access token and language to every service-visit request.
 */
public final class RequestHeaderInterceptor implements RequestInterceptor {
    private final String token;
    private final String language;

    public RequestHeaderInterceptor(String token, String language) {
        this.token = token;
        this.language = language;
    }

    @Override
    public final void intercept(RequestFacade request) {
        // Token and language are fixed at construction, so a refreshed token needs a new
        // interceptor.
        request.addHeader("Authorization", "Bearer " + token);
        request.addHeader("Accept-Language", language);
    }
}

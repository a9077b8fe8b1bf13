/*
 * Retrofit callback that ignores success and, on failure, either follows a 302 redirect or reports
 * an error. For a 302 response the first Location header, matched case-insensitively, goes to
 * navigator.onAction, and a 302 without one does nothing. Any other failure, including one with no
 * response, is turned by AuthErrorHandler and AuthErrorFactory into an AuthException posted on the
 * EventBus.
 */
package unnamed;

import java.util.Iterator;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

/**
 * retrofit callback redirect awareness
 */
public final class RedirectAwareCallback implements Callback<Object> {

    private final ActionListener2 navigator;
    private final EventBus errorReporter;

    public RedirectAwareCallback(ActionListener2 navigator, EventBus errorReporter) {
        this.navigator = navigator;
        this.errorReporter = errorReporter;
    }

    @Override
    public final void success(Object o, Response response) {
    }

    @Override
    public final void failure(RetrofitError error) {
        Response response = error.getResponse();
        if(response != null && response.getStatus() == 302) {
            String location = null;
            Iterator<Header> iterator = response.getHeaders().iterator();
            while(iterator.hasNext()) {
                Header header = iterator.next();
                if("Location".equalsIgnoreCase(header.getName())) {
                    location = header.getValue();
                    break;
                }
            }
            if(location != null) {
                navigator.onAction(location);
            }
        } else {
            AuthErrorHandler errorHandler = new AuthErrorHandler();
            // The cast requires handleError to return an AuthException; any other type throws
            // ClassCastException here.
            AuthException apiError = (AuthException) errorHandler.handleError(error);
            AuthException e = AuthErrorFactory.toAuthException(apiError);
            errorReporter.post(e);
        }
    }
}

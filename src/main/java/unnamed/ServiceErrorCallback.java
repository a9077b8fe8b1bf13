package unnamed;

/**
 * Receives the two ways a remote service call can end without a result: an error, when no usable
 * answer came back, and a failure, when the server answered that the request failed.
 */
public interface ServiceErrorCallback {

    void onError(ErrorResponse error);

    void onFailure(OptInResponse failure);
}

package unnamed;

/**
 * A single-method callback that receives a response body as text, so a lambda can implement it.
 */
public interface ResponseListener {
    void onResponse(String response);
}

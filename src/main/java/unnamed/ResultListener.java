package unnamed;

/**
 * flow result listener
 */
public interface ResultListener {
    void onSuccess(String authCode);

    void onError();

    void onCancel();
}

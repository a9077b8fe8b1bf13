package unnamed;

/**
 * The model years, makes and models a vehicle can be added with.
 */
public interface ReferenceData {
    void getYears(ReferenceCallback callback);

    void getMakes(String year, ReferenceCallback callback);

    void getModels(String year, String make, ReferenceCallback callback);

    /**
     * Receives one list, or the failure to get it.
     */
    interface ReferenceCallback {
        void onLoaded(String[] values);

        void onError();
    }
}

package unnamed;

/**
 * Outcome of one recall check. RecallDataSource calls exactly one of these per check.
 */
public interface RecallCallback {
    void onRecallFound();

    void onNoRecall();

    /**
     * The check could not be made, e.g. no network or a service error.
     */
    void onRetry();
}

package unnamed;

/**
 * The result codes a {@link PreferredDealerEvent} carries: how a preferred-dealer request (load,
 * add, update, delete, replace) stands. One set, which the dealer screens, cards and tasks share.
 */
public final class PreferredDealerRequestType {
    /** The preferred dealers are being loaded. */
    public static final int RETRIEVE = 1;
    public static final int REFRESH_SUCCEEDED = 2;
    public static final int REFRESH_FAILED = 3;
    public static final int LOAD_STARTED = 4;
    public static final int LOAD_FAILED = 5;
    public static final int LOAD_OUT_OF_REGION = 6;
    /** A dealer is being added. */
    public static final int CHANGE = 7;
    public static final int ADDED = 8;
    public static final int SAVE_FAILED = 9;
    public static final int SAVE_STARTED = 10;
    public static final int SAVE_OUT_OF_REGION = 11;
    public static final int UPDATE_IN_PROGRESS = 12;
    public static final int UPDATE_SUCCEEDED = 13;
    public static final int UPDATE_FAILED = 14;
    public static final int DELETE_IN_PROGRESS = 15;
    public static final int DELETE_COMPLETED = 16;
    public static final int DELETE_FAILED = 17;
    public static final int REPLACE_IN_PROGRESS = 18;
    public static final int REPLACE_SUCCEEDED = 19;
    public static final int REPLACE_FAILED = 20;
    public static final int CLEARED = 21;

    private PreferredDealerRequestType() {
    }
}

package unnamed;

/**
 * Holds the add, delete and replace preferred-dealer task providers while AppComponent wires them;
 * each starts as null.
 */
public final class DealerTaskHolder {
    public Provider<AddPreferredDealerTask> addTask;
    public Provider<DeletePreferredDealerTask> deleteTask;
    public Provider<ReplacePreferredDealerTask> replaceTask;
}

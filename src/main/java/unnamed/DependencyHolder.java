package unnamed;

/**
 * Holds the preferred-dealer task providers that other tasks of the main screen's component are
 * built from.
 */
public final class DependencyHolder {
    public Provider<AddPreferredDealerTask> addTask;
    public Provider<DeletePreferredDealerTask> deleteTask;
    public Provider<ReplacePreferredDealerTask> replaceTask;
}

package unnamed;

import android.content.Context;

/**
 * Holds the context the owner manual's files and screen facts are reached with.
 */
public final class OwnerManualPersistenceModule {
    final Context context;

    public OwnerManualPersistenceModule(Context context) {
        this.context = context;
    }
}

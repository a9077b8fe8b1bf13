package unnamed;

import android.support.v4.content.LocalBroadcastManager;

/**
 * The app's BroadcastManager over the support library's LocalBroadcastManager of the app.
 */
public final class BroadcastManagerImpl implements BroadcastManager {
    final LocalBroadcastManager localBroadcastManager;

    public BroadcastManagerImpl(LocalBroadcastManager localBroadcastManager) {
        this.localBroadcastManager = localBroadcastManager;
    }
}

/*
 * Supplies a BroadcastManager backed by the Android LocalBroadcastManager for the context the
 * injected provider returns. The factory can only be built through create, and get asks the
 * provider for a context on each call.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;

public final class BroadcastManagerFactory implements Factory {
  private final ConfigModule module;
  private final Provider<Context> contextProvider;

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    // Each call builds a new BroadcastManagerImpl over the LocalBroadcastManager instance for this
    // context.
    return new BroadcastManagerImpl(LocalBroadcastManager.getInstance(context));
  }

  private BroadcastManagerFactory(ConfigModule module,
      Provider<Context> contextProvider) {
    // These null checks are assert statements, so they run only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<BroadcastManager> create(ConfigModule module,
      Provider<Context> contextProvider) {
    return new BroadcastManagerFactory(module, contextProvider);
  }
}

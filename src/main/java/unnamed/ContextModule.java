/*
 * Carries one Context, fixed at construction, which ContextFactory returns.
 */
package unnamed;

import android.content.Context;

public final class ContextModule {
  final Context context;

  public ContextModule(Context context) {
    this.context = context;
  }
}

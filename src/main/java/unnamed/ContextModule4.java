/*
 * Holds the context that ContextProvider and ResourceUtilProvider read.
 */
package unnamed;

import android.content.Context;

public final class ContextModule4 {
  final Context context;

  public ContextModule4(Context context) {
    this.context = context;
  }
}

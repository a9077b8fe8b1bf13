/*
 * Returns an identifier for this installation. It is read once from private preferences, or
 * generated as a random UUID and stored there when absent.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class UniqueIdProvider implements AppLifecycle {

  private final Context context;

  /**
   * Static, so once loaded, all instances share one cached value for the life of the process.
   */
  private static String uniqueId = null;

  private static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";

  public UniqueIdProvider(Context context) {
    this.context = context;
  }

  @Override
  public final String getUniqueId() {
    if (uniqueId == null) {
      final SharedPreferences sharedPrefs = context.getSharedPreferences(
              PREF_UNIQUE_ID, Context.MODE_PRIVATE);
      uniqueId = sharedPrefs.getString(PREF_UNIQUE_ID, null);
      if (uniqueId == null) {
        uniqueId = UUID.randomUUID().toString();
        final SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString(PREF_UNIQUE_ID, uniqueId);
        // apply writes asynchronously; the static field already holds the value, so later calls in
        // this process do not wait for the write.
        editor.apply();
      }
    }
    return uniqueId;
  }
}

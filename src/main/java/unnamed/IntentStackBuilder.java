/*
 * Builds an ordered list of activity intents for a component's declared parent chain, with the
 * top-most ancestor first. create() wraps a context, addParentStack() appends the chain and
 * returns the builder for chaining, and iteration walks the collected intents in order.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.NavUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class IntentStackBuilder implements Iterable<Intent> {

   private static Impl impl;
   public final Context context;
   public final ArrayList<Intent> intents = new ArrayList<>();

   public interface IntentSupplier {

      Intent getIntent();
   }

   interface Impl {}

   static {
      // Chosen once, when the class loads, by the device's API level.
      if (Build.VERSION.SDK_INT >= 11) {
         impl = new IntentStackBuilder.ImplApi11();
      } else {
         impl = new IntentStackBuilder.ImplBase();
      }

   }

   private IntentStackBuilder(Context context) {
      this.context = context;
   }

   public static IntentStackBuilder create(Context context) {
      return new IntentStackBuilder(context);
   }

   public final IntentStackBuilder addParentStack(ComponentName component) {
      // Every parent is inserted at this same index, so later ancestors land before earlier ones:
      // for C with parent B and B's parent A, the list grows from [B] to [A, B].
      int insertAt = this.intents.size();

      try {
         // Walk up the parent chain, inserting each parent before the ones already added.
         for (Intent parent = NavUtils.getParentActivityIntent(this.context, component); parent != null; parent = NavUtils.getParentActivityIntent(this.context, parent.getComponent())) {
            this.intents.add(insertAt, parent);
         }

         return this;
      } catch (PackageManager.NameNotFoundException e) {
         // A parent the package manager can't resolve is rethrown unchecked, so callers need no
         // checked-exception handling.
         throw new IllegalArgumentException(e);
      }
   }

   @Deprecated
   public final Iterator<Intent> iterator() {
      return this.intents.iterator();
   }

   static final class ImplApi11 implements Impl {}

   static final class ImplBase implements Impl {}
}

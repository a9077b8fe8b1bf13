/*
 * Builds intents that open a component as an app's main launcher entry. The static block picks one
 * provider by the running API level, once per class load, and createLauncherIntent delegates to
 * it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

public final class LauncherIntents {
   private static LauncherIntents.LauncherIntentProvider provider;

   static {
      int currentApiVersion = Build.VERSION.SDK_INT;
      // API 15 and up get the API 11 behaviour, since Api15LauncherIntents adds nothing to it.
      if(currentApiVersion >= 15) {
         provider = new LauncherIntents.Api15LauncherIntents();
      } else if(currentApiVersion >= 11) {
         provider = new LauncherIntents.Api11LauncherIntents();
      } else {
         provider = new LauncherIntents.BaseLauncherIntents();
      }

   }

   public static Intent createLauncherIntent(ComponentName componentName) {
      return provider.createLauncherIntent(componentName);
   }

   static final class Api15LauncherIntents extends LauncherIntents.Api11LauncherIntents {
   }

   static class Api11LauncherIntents extends LauncherIntents.BaseLauncherIntents {
      @Override
      public final Intent createLauncherIntent(ComponentName componentName) {
         // Intent.makeMainActivity is available from API 11, so older devices use the manual build
         // in BaseLauncherIntents.
         return Intent.makeMainActivity(componentName);
      }
   }

   static class BaseLauncherIntents implements LauncherIntents.LauncherIntentProvider {
      @Override
      public Intent createLauncherIntent(ComponentName componentName) {
         // Builds the same shape by hand: MAIN action, the given component and the LAUNCHER
         // category.
         Intent intent = (new Intent("android.intent.action.MAIN")).setComponent(componentName).addCategory("android.intent.category.LAUNCHER");
         return intent;
      }
   }

   interface LauncherIntentProvider {
      Intent createLauncherIntent(ComponentName componentName);
   }
}

/*
 * Static helpers for a page hosted in a WebViewHost. They build JavaScript calls into the page's
 * gemini object and run them through evaluateJs, map command names to CommandType, and read the
 * screen size and rotation; the class also holds one shared PoiSerializer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.gm.energyassistant.datamodels.JsonScreenInfo;
import com.gm.onstar.sdk.response.CommandType;

public class GeminiJsUtils {
   private static final String TAG = GeminiJsUtils.class.getName();
   private static final PoiSerializer instance = new PoiSerializer();

   /**
    * Only promiseId is quoted, while error and result are pasted in raw and so must already be
    * JavaScript expressions: id "7", error "null" and result "{}" give
    * gemini.fetcher.fullfillApiPromise('7', null,{});.
    */
   public static void fulfillApiPromise(WebViewHost host, String promiseId, String error, String result) {
      StringBuilder script = new StringBuilder("gemini.fetcher.fullfillApiPromise('");
      script.append(promiseId).append("', ").append(error).append(",").append(result).append(");");
      host.evaluateJs(script.toString());
   }

   /**
    * callbackFormat is a String.format pattern: "done(%s)" with argument "1" runs
    * gemini.callbacks.done(1).
    */
   public static void invokeCallback(WebViewHost host, String callbackFormat, String argument) {
      StringBuilder script = new StringBuilder("gemini.callbacks.");
      script.append(String.format(callbackFormat, argument));
      host.evaluateJs(script.toString());
   }

   /**
    * Unknown names yield null instead of an exception, so callers must check for null.
    */
   public static CommandType getCommandType(String name) {
      CommandType commandType;
      try {
         commandType = CommandType.valueOf(name);
      } catch (Exception e) {
         StringBuilder logMessage = new StringBuilder("Exception in getCommandType: ");
         logMessage.append(e.getMessage());
         commandType = null;
         return commandType;
      }

      return commandType;
   }

   /**
    * Returns null when no window manager is available.
    */
   public static JsonScreenInfo getScreenInfo(Context context) {
      WindowManager windowManager = (WindowManager)context.getSystemService("window");
      JsonScreenInfo screenInfo;
      if(windowManager != null) {
         Display display = windowManager.getDefaultDisplay();
         Point size = new Point();
         display.getSize(size);
         int rotation = display.getRotation();
         screenInfo = new JsonScreenInfo(size, rotation);
      } else {
         screenInfo = null;
      }

      return screenInfo;
   }

   public static PoiSerializer getInstance() {
      return instance;
   }
}

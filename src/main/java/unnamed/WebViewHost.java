/*
 * Host state and script execution that helpers such as GeminiJsUtils use to drive a web page.
 */
package unnamed;

import android.app.Activity;

public interface WebViewHost {
   boolean isProduction();
   
   boolean isOnline();
   
   int getIconID();
   
   String getRoute();
   
   Navigator getRouter();
   
   Class<? extends Activity> getActivityClass();
   
   void evaluateJs(String script);
   
   boolean isResumed();
}

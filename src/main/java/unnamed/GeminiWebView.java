/*
 * A WebView that hosts the JavaScript app and bridges it to native code. The constructor
 * configures web settings, installs the StationsWebViewClient and prepares a shake detector when a
 * sensor is available. setPluginComponent must then be called to build the component, inject the
 * four JavaScript interface objects and expose three of them to the page; the permission, pause,
 * resume and destroy methods rely on those objects. Native code reaches the page through
 * evaluateJs, which always posts the script to the main thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.gm.energyassistant.datamodels.GeminiAccountJavaScriptInterface;
import com.gm.energyassistant.datamodels.GeminiAppJavaScriptInterface;
import com.gm.energyassistant.datamodels.GeminiCallbacksJavaScriptInterface;
import com.gm.energyassistant.datamodels.GeminiVehicleJavaScriptInterface;

public final class GeminiWebView extends WebView implements WebViewHost {
   /**
    * Built by setPluginComponent; stays null until then.
    */
   AppComponent5 component;
   /**
    * These four interface fields are filled by the members injector during setPluginComponent and
    * are null before that call.
    */
   public GeminiAccountJavaScriptInterface accountInterface;
   public GeminiAppJavaScriptInterface appInterface;
   public GeminiCallbacksJavaScriptInterface callbacksInterface;
   private Class<? extends Activity> activityClass;
   private int counter = 0;
   private DebugListener debugListener;
   private int iconId;
   private final Handler mainHandler;
   private boolean online = true;
   private VehicleComponent pluginComponent;
   private boolean production = true;
   private boolean resumed = false;
   private String route;
   private StationsWebViewClient resourceClient;
   private Sensor sensor;
   private SensorManager sensorManager;
   private ShakeDetector shakeDetector;
   private long timestamp = 0L;
   private boolean useIsraelStations = false;
   public GeminiVehicleJavaScriptInterface vehicleInterface;

   public GeminiWebView(Context context) {
      super(context);
      WebSettings settings = this.getSettings();
      settings.setJavaScriptEnabled(true);
      settings.setDomStorageEnabled(true);
      settings.setGeolocationEnabled(true);
      settings.setDatabaseEnabled(true);
      settings.setJavaScriptCanOpenWindowsAutomatically(true);
      // Cached resources are used whenever present, even if stale, and the network is only used on
      // a cache miss.
      settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
      settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
      if(Build.VERSION.SDK_INT >= 21) {
         settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
      }

      if(Build.VERSION.SDK_INT >= 19) {
         // production starts as true, so remote debugging stays off until setProduction(false) is
         // called.
         setWebContentsDebuggingEnabled(!this.production);
         this.setLayerType(2, null);
      }

      // useIsraelStations is still false at this point; setUseIsraelStations later updates the
      // client's own copy.
      this.resourceClient = new StationsWebViewClient(this.getContext().getApplicationContext(), this.useIsraelStations);
      this.setWebViewClient(this.resourceClient);
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.sensorManager = (SensorManager)this.getContext().getSystemService(Context.SENSOR_SERVICE);
      if(this.sensorManager != null) {
         this.sensor = this.sensorManager.getDefaultSensor(1);
         if(this.sensor != null) {
            this.shakeDetector = new ShakeDetector();
            this.shakeDetector.listener = new ShakeDetector.ShakeListener() {
            };
         }
      }

      // Taking focus lets key events, such as the one handled in onKeyPreIme, reach this view.
      this.setFocusableInTouchMode(true);
      this.requestFocus();
   }

   /**
    * Must run before the interface-based methods are used. A null component is stored in the field
    * and only then rejected. Calling this again builds a new component and registers the
    * interfaces again.
    */
   public final void setPluginComponent(VehicleComponent pluginComponent) {
      this.pluginComponent = pluginComponent;
      AppComponentImpl.Builder builder = AppComponentImpl.builder();
      builder.appModule = new AppModule3(this);
      if(pluginComponent == null) {
         throw new NullPointerException("pluginComponent");
      } else {
         builder.appDependencies = pluginComponent;
         if(builder.appModule == null) {
            throw new IllegalStateException("energyAssistantModule must be set");
         } else if(builder.appDependencies == null) {
            throw new IllegalStateException("pluginComponent must be set");
         } else {
            this.component = new AppComponentImpl(builder, (byte)0);
            // Injection must come before addJavascriptInterface, otherwise null objects would be
            // registered under the three names; the callbacks interface is injected but not
            // exposed to the page.
            this.component.injectWebView(this);
            this.evaluateJs("window.isAndroidApp = true;");
            this.addJavascriptInterface(this.vehicleInterface, "gemini_vehicle");
            this.addJavascriptInterface(this.accountInterface, "gemini_account");
            this.addJavascriptInterface(this.appInterface, "gemini_app");
         }
      }
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      return super.onTouchEvent(event);
   }

   @Override
   public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
      boolean handled;
      // On key-up of key code 4, the page's nativeBackButtonPressed callback is run and the event
      // is consumed; every other key goes to the default handling.
      if(keyCode == 4 && event.getAction() == 1) {
         this.evaluateJs("gemini.callbacks.nativeBackButtonPressed()");
         handled = true;
      } else {
         handled = super.onKeyPreIme(keyCode, event);
      }

      return handled;
   }

   public final void setOnDebugListener(DebugListener debugListener) {
      this.debugListener = debugListener;
   }

   /**
    * Posting to the main looper lets any thread call this method. The script runs later, so it has
    * not yet been evaluated when the method returns, and no result comes back.
    */
   @Override
   public final void evaluateJs(final String script) {
      this.mainHandler.post(new Runnable() {
         @Override
         public final void run() {
            GeminiWebView.this.evaluateJavascript(script, null);
         }
      });
   }

   @Override
   public final boolean isProduction() {
      return this.production;
   }

   /**
    * setWebContentsDebuggingEnabled is static, so this switch affects every WebView in the
    * process, not just this one.
    */
   public final void setProduction(boolean production) {
      this.production = production;
      if(Build.VERSION.SDK_INT >= 19) {
         setWebContentsDebuggingEnabled(!production);
      }
   }

   @Override
   public final boolean isOnline() {
      return this.online;
   }

   public final void setOnline(boolean online) {
      this.online = online;
   }

   @Override
   public final int getIconID() {
      return this.iconId;
   }

   public final void setIconID(int iconId) {
      this.iconId = iconId;
   }

   @Override
   public final String getRoute() {
      return this.route;
   }

   public final void setRoute(String route) {
      this.route = route;
   }

   /**
    * Throws a NullPointerException if setPluginComponent has not stored a component yet.
    */
   @Override
   public final Navigator getRouter() {
      return this.pluginComponent.getRouter();
   }

   @Override
   public final Class<? extends Activity> getActivityClass() {
      return this.activityClass;
   }

   public final void setActivityClass(Class<? extends Activity> activityClass) {
      this.activityClass = activityClass;
   }

   /**
    * The client keeps its own flag, so both copies are set.
    */
   public final void setUseIsraelStations(boolean useIsraelStations) {
      this.useIsraelStations = useIsraelStations;
      this.resourceClient.israelStations = useIsraelStations;
   }

   public final void notifyPermissionGranted(String permission) {
      this.appInterface.onPermissionGranted(permission);
   }

   public final void notifyPermissionDenied(String permission) {
      this.appInterface.onPermissionDenied(permission);
   }

   /**
    * The names are removed from the page before each interface is told to destroy itself; this
    * requires that injection has already happened.
    */
   public final void destroyInterfaces() {
      this.removeJavascriptInterface("gemini_vehicle");
      this.removeJavascriptInterface("gemini_account");
      this.removeJavascriptInterface("gemini_app");
      this.vehicleInterface.onDestroy();
      this.accountInterface.onDestroy();
      this.appInterface.onDestroy();
      this.callbacksInterface.onDestroy();
   }

   @Override
   public final void onPause() {
      super.onPause();
      this.resumed = false;
      this.callbacksInterface.onPause();
      // Unregistering stops sensor events while paused; onResume registers the detector again when
      // a sensor exists.
      if(this.shakeDetector != null && this.sensorManager != null) {
         this.sensorManager.unregisterListener(this.shakeDetector);
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      this.resumed = true;
      this.callbacksInterface.onResume();
      if(this.shakeDetector != null && this.sensor != null && this.sensorManager != null) {
         this.sensorManager.registerListener(this.shakeDetector, this.sensor, 2);
      }

   }

   @Override
   public final boolean isResumed() {
      return this.resumed;
   }

   public interface DebugListener {
   }
}

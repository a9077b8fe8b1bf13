/*
 * Fills a GeminiWebView's JavaScript interface fields from four providers after first running the
 * injector for its WebView superclass. create wires the providers together once. Each
 * injectMembers call then asks every provider for an object, so whether a view gets a shared or a
 * new instance depends on the provider.
 */
package unnamed;

import android.webkit.WebView;

import com.gm.energyassistant.datamodels.GeminiAccountJavaScriptInterface;
import com.gm.energyassistant.datamodels.GeminiAppJavaScriptInterface;
import com.gm.energyassistant.datamodels.GeminiCallbacksJavaScriptInterface;
import com.gm.energyassistant.datamodels.GeminiVehicleJavaScriptInterface;

public final class GeminiWebViewMembersInjector implements MembersInjector<GeminiWebView> {
   private final Provider<GeminiAccountJavaScriptInterface> accountInterfaceProvider;
   private final Provider<GeminiAppJavaScriptInterface> appInterfaceProvider;
   private final Provider<GeminiCallbacksJavaScriptInterface> callbacksInterfaceProvider;
   private final Provider<GeminiVehicleJavaScriptInterface> vehicleInterfaceProvider;
   private final MembersInjector<WebView> webViewInjector;
   
   /**
    * The asserts only run when Java assertions are enabled; otherwise a null provider is stored
    * and fails later in injectMembers.
    */
   private GeminiWebViewMembersInjector(MembersInjector<WebView> webViewInjector, Provider<GeminiVehicleJavaScriptInterface> vehicleInterfaceProvider, Provider<GeminiAccountJavaScriptInterface> accountInterfaceProvider, Provider<GeminiAppJavaScriptInterface> appInterfaceProvider, Provider<GeminiCallbacksJavaScriptInterface> callbacksInterfaceProvider) {
      assert webViewInjector != null;
      this.webViewInjector = webViewInjector;
      assert vehicleInterfaceProvider != null;
      this.vehicleInterfaceProvider = vehicleInterfaceProvider;
      assert accountInterfaceProvider != null;
      this.accountInterfaceProvider = accountInterfaceProvider;
      assert appInterfaceProvider != null;
      this.appInterfaceProvider = appInterfaceProvider;
      assert callbacksInterfaceProvider != null;
      this.callbacksInterfaceProvider = callbacksInterfaceProvider;
   }
   
   /**
    * Argument order matters: the providers come as vehicle, account, app and then callbacks,
    * matching the constructor.
    */
   public static MembersInjector<GeminiWebView> create(MembersInjector<WebView> webViewInjector, Provider<GeminiVehicleJavaScriptInterface> vehicleInterfaceProvider, Provider<GeminiAccountJavaScriptInterface> accountInterfaceProvider, Provider<GeminiAppJavaScriptInterface> appInterfaceProvider, Provider<GeminiCallbacksJavaScriptInterface> callbacksInterfaceProvider) {
      return new GeminiWebViewMembersInjector(webViewInjector, vehicleInterfaceProvider, accountInterfaceProvider, appInterfaceProvider, callbacksInterfaceProvider);
   }
   
   @Override
   public final void injectMembers(GeminiWebView webView) {
      if(webView == null) {
         // A null view is rejected before any provider is called.
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         this.webViewInjector.injectMembers(webView);
         webView.vehicleInterface = this.vehicleInterfaceProvider.get();
         webView.accountInterface = this.accountInterfaceProvider.get();
         webView.appInterface = this.appInterfaceProvider.get();
         webView.callbacksInterface = this.callbacksInterfaceProvider.get();
      }
   }
}

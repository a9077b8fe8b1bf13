/*
 * Shows one web view, shared through the static EnergyAssistantPlugin.pluginRegistry, inside this
 * fragment's container. onViewCreated finds the container and the header. onActivityCreated
 * injects the fragment and attaches the web view, and onDestroyView detaches it again, so the same
 * view moves from one fragment instance to the next. Pause, resume and permission results are
 * passed on to that shared view.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gm.gemini.plugin_common_resources.GeminiHeader;

public final class EnergyAssistantFragment extends Fragment
  implements EnergyAssistantComponent.Host {
  EnergyAssistantComponent component;
  private FrameLayout webviewContainer;
  private GeminiHeader header;

  private static GeminiWebView.DebugListener debugListener = new GeminiWebView.DebugListener() {};

  /**
   * Marks the new view production and online and gives it its route, plugin component, icon and
   * activity class. It then loads url and starts the vehicle, account, app and callbacks
   * interfaces in that order. EnergyAssistantPlugin.pluginComponent has to be set first, because
   * it supplies the context.
   */
  public static GeminiWebView createView(String url, Class<? extends Activity> activityClass) {
    GeminiWebView webView = new GeminiWebView(EnergyAssistantPlugin.pluginComponent.getContext());
    webView.setProduction(true);
    webView.setOnline(true);
    webView.setRoute("energyassistant/show");
    webView.setPluginComponent(EnergyAssistantPlugin.pluginComponent);
    webView.setIconID(EnergyAssistantR.drawable.energy_assistant_notification);
    webView.setActivityClass(activityClass);
    webView.loadUrl(url);
    webView.vehicleInterface.onStart();
    webView.accountInterface.onStart();
    webView.appInterface.onStart();
    webView.callbacksInterface.onStart();
    return webView;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(EnergyAssistantR.layout.fragment_energyassistant, container, false);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    webviewContainer = (FrameLayout) view.findViewById(EnergyAssistantR.id.webview_container);
    header = (GeminiHeader) view.findViewById(EnergyAssistantR.id.header);
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    EnergyAssistantFragmentComponent.Builder builder = EnergyAssistantFragmentComponent.builder();
    PluginEnergyAssistantComponent energyAssistantComponent = EnergyAssistantPlugin.component;
    // The plugin component must exist before this fragment's activity is created. Otherwise this
    // throws instead of building the fragment component.
    if (energyAssistantComponent == null) {
      throw new NullPointerException("pluginEnergyAssistantComponent");
    }
    builder.pluginEnergyAssistantComponent = energyAssistantComponent;
    builder.energyAssistantFragmentModule = new EnergyAssistantFragmentModule(this);
    if (builder.energyAssistantFragmentModule == null) {
      throw new IllegalStateException("energyAssistantFragmentModule must be set");
    }
    if (builder.pluginEnergyAssistantComponent == null) {
      throw new IllegalStateException("pluginEnergyAssistantComponent must be set");
    }
    new EnergyAssistantFragmentComponent(builder, (byte) 0).inject(this);


    // The web view is created only for the first fragment. Later fragments reuse it, so a page
    // that is already loaded is kept rather than reloaded.
    if (EnergyAssistantPlugin.pluginRegistry == null) {
      EnergyAssistantPlugin.pluginRegistry = EnergyAssistantFragment.createView("file:///android_asset/index.html", getActivity().getClass());
    }
    // These three calls run on every attach, pointing the reused view at the current plugin
    // component and activity class.
    EnergyAssistantPlugin.pluginRegistry.setPluginComponent(EnergyAssistantPlugin.pluginComponent);
    EnergyAssistantPlugin.pluginRegistry.setActivityClass(getActivity().getClass());
    EnergyAssistantPlugin.pluginRegistry.setOnDebugListener(debugListener);
    // Android gives a view only one parent, so this attach needs the shared view to have been
    // removed from any earlier container. onDestroyView does that removal.
    webviewContainer.addView(EnergyAssistantPlugin.pluginRegistry);

    // The header is visible only when the loaded URL contains the debug page path. With the
    // default index.html it stays hidden.
    if (EnergyAssistantPlugin.pluginRegistry.getUrl().contains("file:///android_asset/index_debug.html")) {
      header.setVisibility(View.VISIBLE);
    } else {
      header.setVisibility(View.GONE);
    }
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only the first permission and result are read, and an empty array reports nothing. Example:
    // code 34 with permissions[0] equal to READ_CONTACTS and grantResults[0] equal to
    // PERMISSION_GRANTED reports granted, and any other first entry under code 34 reports
    // READ_CONTACTS denied. Code 35 works the same way for WRITE_EXTERNAL_STORAGE, and all other
    // codes are ignored.
    if (requestCode == 34) {
      if (grantResults.length > 0 && permissions.length > 0) {
        if (Manifest.permission.READ_CONTACTS.equals(permissions[0])
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          EnergyAssistantPlugin.pluginRegistry.notifyPermissionGranted(Manifest.permission.READ_CONTACTS);
        } else {
          EnergyAssistantPlugin.pluginRegistry.notifyPermissionDenied(Manifest.permission.READ_CONTACTS);
        }
      }
    } else if (requestCode == 35 && grantResults.length > 0 && permissions.length > 0) {
      if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[0])
          && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        EnergyAssistantPlugin.pluginRegistry.notifyPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
      } else {
        EnergyAssistantPlugin.pluginRegistry.notifyPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE);
      }
    }
  }

  @Override
  public final void onDestroyView() {
    // Detaching here, before the fragment's views are torn down, frees the shared view for the
    // next fragment's container.
    webviewContainer.removeView(EnergyAssistantPlugin.pluginRegistry);
    super.onDestroyView();
  }

  @Override
  public final void onPause() {
    // Pause reaches the web view before the fragment's own pause, and resume reaches it after
    // super.onResume, so the view is resumed only while the fragment is.
    EnergyAssistantPlugin.pluginRegistry.onPause();
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
    EnergyAssistantPlugin.pluginRegistry.onResume();
  }
}

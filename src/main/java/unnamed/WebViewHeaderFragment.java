/*
 * Header fragment whose content is a URI-loading web view with a progress bar. onViewCreated turns
 * the header's nav button into a close icon that pops the host's navigator back stack.
 * createContentView inflates the web view container, and back presses walk the web history first.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.gm.gemini.plugin_common_resources.ui.view.GeminiProgressBar;
import com.gm.gemini.plugin_common_resources.ui.view.UriLoadWebView;

public abstract class WebViewHeaderFragment extends HeaderBaseFragment implements BackPressHandler {

    protected UriLoadWebView webView;

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (header != null) {
            // The host activity must implement NavigatorProvider, or this cast throws
            // ClassCastException.
            final NavigatorProvider activity = (NavigatorProvider) getActivity();
            header.setNavImage(AppResources3.ResDrawables.ic_close_white_24dp);
            header.setNavButtonListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    activity.getNavigator().popBackStack();
                }
            });
        }
    }

    @Override
    public final View createContentView() {
        View view = LayoutInflater.from(getActivity()).inflate(AppResources3.ResLayouts.web_view_uri_load_container, null, false);
        GeminiProgressBar progressBar = (GeminiProgressBar) view.findViewById(AppResources3.ResIds.progressBar);
        webView = (UriLoadWebView) view.findViewById(AppResources3.ResIds.webView);
        webView.setProgressBar(progressBar);
        return view;
    }

    @Override
    public boolean onBackPressed() {
        boolean handled = false;
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            handled = true;
        }
        // Returning false leaves the back press unhandled by this fragment when the web view has
        // no history.
        return handled;
    }

    protected final void loadUrl2(String uri) {
        // webView is set in createContentView, so this works only after onActivityCreated has run.
        webView.loadUrl(uri);
    }
}

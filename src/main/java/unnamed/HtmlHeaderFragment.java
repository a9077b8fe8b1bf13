/*
 * Header fragment whose content is a web view showing HTML from the subclass. Each
 * target/replacement pair is run over the text and a stylesheet is injected before loading; null
 * HTML leaves the view empty.
 */
package unnamed;

import android.view.View;

public abstract class HtmlHeaderFragment extends HeaderBaseFragment {

    private HtmlSettings htmlSettings;

    @Override
    protected final View createContentView() {
        htmlSettings = new HtmlSettings();
        HtmlWebView htmlWebView = new StaticHtmlWebView(getActivity());

        HtmlContent htmlContent = getHtmlContent();
        String content = htmlContent.html;

        if (content != null) {
            String[] targets = htmlContent.replaceTargets;
            String[] values = htmlContent.replaceValues;
            if (targets != null) {
                for (int i = 0; i < targets.length; i++) {
                    // replaceAll treats each target as a regular expression and each value as a
                    // replacement pattern, so values must be at least as long as targets.
                    content = content.replaceAll(targets[i], values[i]);
                }
            }
            if (content != null) {
                htmlWebView.content = HtmlWebView.injectStylesheet(content);
                // The asset base URL lets relative links in the HTML resolve to files bundled in
                // the app's assets.
                htmlWebView.loadDataWithBaseURL("file:///android_asset/", htmlWebView.content, "text/html", "UTF-8", null);

            }
        }
        return htmlWebView;
    }

    protected abstract HtmlContent getHtmlContent();
}

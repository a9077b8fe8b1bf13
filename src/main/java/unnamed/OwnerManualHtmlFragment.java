/*
 * Shows an owner-manual HTML page under a header, reloading the path passed as
 * "owner-manual-html-path" each time the fragment resumes.
 */
package unnamed;

public final class OwnerManualHtmlFragment extends WebViewHeaderFragment {

    @Override
    public final void onResume() {
        super.onResume();
        loadUrl2(getArguments().getString("owner-manual-html-path"));
    }

    @Override
    protected final String getHeaderTitle() {
        return getString(AppResources.string.dashboard_owners_manual_title);
    }

    @Override
    protected final int getHeaderLayoutId() {
        return AppResources.attr.geminiHeader;
    }
}

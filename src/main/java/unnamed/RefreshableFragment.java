/*
 * Base fragment that wires a swipe-to-refresh layout to a refresh presenter and to accessibility
 * announcements. onViewCreated looks up the layout by the subclass's id; only when it is found
 * does it register this fragment as listener and point the presenter's label at the layout's
 * last-refresh text. A swipe marks the presenter as updating and calls the subclass's refresh
 * callback. Completion and data-change notifications then reset the spinner and label. The
 * presenter must be injected before the view is created.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.gm.gemini.plugin_common_resources.ui.view.GeminiSwipeRefreshLayout;

public abstract class RefreshableFragment extends Fragment implements DiagnosticsSyncListener, GeminiSwipeRefreshLayout.RefreshListener {

    protected GeminiSwipeRefreshLayout refreshLayout;
    RefreshSectionPresenter refreshPresenter;
    AccessibilityAnnouncer accessibilityHelper;
    private boolean swipeEnabled = true;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View refreshLayoutView = view.findViewById(getRefreshLayoutId());

        if (refreshLayoutView != null) {
            refreshLayout = (GeminiSwipeRefreshLayout) refreshLayoutView;
            refreshLayout.setOnRefreshListener(this);
            refreshPresenter.view = new TextVisibilityController(refreshLayout.getLastRefreshTextView());
            refreshPresenter.updateLabel();
            accessibilityHelper = new AccessibilityAnnouncer(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Assumes onViewCreated found the refresh layout, since this field and the announcer are
        // only set there.
        refreshLayout.setAccessibilityEnabled(accessibilityHelper.isAccessibilityActive());
    }

    @Override
    public final void onRefreshStarted() {
        refreshPresenter.setUpdating(true);
        RefreshCallback refreshCallback = getRefreshCallback();
        // The subclass's callback is fetched on every refresh, so it may change between swipes.
        refreshCallback.onRefresh();

        accessibilityHelper.announceResource(refreshLayout, AppResources3.ResStrings.global_refresh_section_updating);
    }

    @Override
    public final void resetRefreshState() {
        refreshPresenter.updateLabel();
    }

    @Override
    public void onRefreshCompleted() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            refreshPresenter.updateLabel();

            accessibilityHelper.announceResource(refreshLayout, AppResources3.ResStrings.accessibility_label_refresh_completed);
        }
    }

    @Override
    public void onDataChanged(boolean empty) {
        if (refreshLayout != null) {
            // The same flag drives both the spinner and the presenter's updating state.
            refreshLayout.setRefreshing(empty);
            refreshPresenter.setUpdating(empty);
        }
    }

    @Override
    public final void onHotspotChanged(boolean empty) {
        // With swipe disabled, only disabling calls pass: empty=false disables the layout and
        // empty=true is ignored. With swipe enabled, the layout simply follows the flag.
        if (swipeEnabled || !empty) {
            if (refreshLayout != null) {
                refreshLayout.setEnabled(empty);
            }
        }
    }

    public abstract RefreshCallback getRefreshCallback();

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    protected final void setPresenterListener(LongSource listener) {
        refreshPresenter.timeSource = listener;
    }

    public abstract int getRefreshLayoutId();
}

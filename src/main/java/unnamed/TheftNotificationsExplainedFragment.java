/*
 * Shows the theft alert explanation under a header: the three overrides supply the raw resource,
 * the theft label as title and the header layout, and onCreate injects the presenter.
 */
package unnamed;

import android.os.Bundle;

/**
 * Explains what theft alerts are and when they are sent, below a header.
 */
public class TheftNotificationsExplainedFragment extends RawResHeaderFragment {
    TheftNotificationsExplainedPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows super.onCreate; the presenter field stays null until this line.
        AppInfoPlugin.component.injectTheftNotificationsExplainedFragment(this);
    }

    @Override
    public final int getRawResId() {
        return AppResources.raw.theft_notifications_explained;
    }

    @Override
    public final String getHeaderTitle() {
        return getString(AppResources.string.communication_label_theft);
    }

    @Override
    public final int getHeaderLayoutId() {
        return AppResources.attr.geminiHeader;
    }
}

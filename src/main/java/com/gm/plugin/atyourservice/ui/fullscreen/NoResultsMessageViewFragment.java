package com.gm.plugin.atyourservice.ui.fullscreen;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.gm.plugin.atyourservice.R;

/**
 * Base of the list screens: their layout holds a no_results_message text that stands in for the
 * list while nothing was found.
 */
public abstract class NoResultsMessageViewFragment extends Fragment implements NoResultsMessageView {

    @Override
    public void showNoResultsMessageView(int messageResId) {
        TextView message = getNoResultsMessage();
        if (message != null) {
            message.setText(messageResId);
            message.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideNoResultsMessageView() {
        TextView message = getNoResultsMessage();
        if (message != null) {
            message.setVisibility(View.GONE);
        }
    }

    private TextView getNoResultsMessage() {
        View view = getView();
        return view != null ? (TextView) view.findViewById(R.id.no_results_message) : null;
    }
}

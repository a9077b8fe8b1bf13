/*
 * Shows each tip string as its own inflated text page, with the view itself as the page key.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.gemini.plugin_common_resources.ui.view.FontTextView;

import java.util.List;

public final class HelpTipsPagerAdapter extends PagerAdapter {
    /**
     * The list is public and read on each count and instantiate call, so callers may swap it
     * before notifying the pager.
     */
    public List<String> tips;

    public HelpTipsPagerAdapter(List<String> list) {
        this.tips = list;
    }

    @Override
    public final int getCount() {
        return this.tips.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public final int getItemPosition(Object object) {
        // -2 is POSITION_NONE, so after notifyDataSetChanged the pager drops every page and
        // rebuilds it, picking up a replaced or edited tips list.
        return -2;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.help_tips_contents_textview, container, false);
        ((FontTextView) view).setText(this.tips.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object item) {
        container.removeView((View) item);
    }
}

package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

/**
 * The list of the region and country picker: regions that open to their countries, one region open
 * at a time. Tapping a country selects it in the adapter and tells the listener.
 */
public final class RegionCountryPickerListView extends ExpandableListView {
    private OnCountrySelectionChangedListener listener;

    public RegionCountryPickerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnGroupExpandListener(new OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                for (int i = 0; i < getExpandableListAdapter().getGroupCount(); i++) {
                    if (i != groupPosition) {
                        collapseGroup(i);
                    }
                }
            }
        });
        setOnChildClickListener(new OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                RegionCountryConfigUtil.Country country =
                        (RegionCountryConfigUtil.Country) getExpandableListAdapter().getChild(groupPosition, childPosition);
                ExpandableListAdapter adapter = getExpandableListAdapter();
                if (adapter instanceof RegionCountryAdapter) {
                    ((RegionCountryAdapter) adapter).selectedCountry = country;
                }
                setItemChecked(getFlatListPosition(getPackedPositionForChild(groupPosition, childPosition)), true);
                if (listener != null) {
                    listener.onCountrySelected(country);
                }
                return true;
            }
        });
    }

    /**
     * Checks and shows the row of the provider's selected country (rows of open regions only).
     */
    public final void setSelectedCountryProvider(SelectedCountryProvider provider) {
        String selection = provider.getSelectedCountryCode();
        ExpandableListAdapter adapter = getExpandableListAdapter();
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            for (int child = 0; child < adapter.getChildrenCount(group); child++) {
                if (((RegionCountryConfigUtil.Country) adapter.getChild(group, child)).getName().equals(selection)) {
                    int position = getFlatListPosition(getPackedPositionForChild(group, child));
                    if (position >= 0) {
                        setItemChecked(position, true);
                        setSelection(position);
                    }
                }
            }
        }
    }

    public final void setOnCountrySelectionChangedListener(OnCountrySelectionChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Names the country that is selected, or null.
     */
    public interface SelectedCountryProvider {
        String getSelectedCountryCode();
    }

    public interface OnCountrySelectionChangedListener {
        void onCountrySelected(RegionCountryConfigUtil.Country country);
    }
}

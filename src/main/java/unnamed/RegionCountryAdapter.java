/*
 * Adapts a list of regions, each holding its countries, to a two-level expandable list: regions
 * are the groups and countries are the children. Group and child rows inflate separate layouts but
 * share one holder type, which is kept in the view tag so recycled rows skip the findViewById
 * lookup. Expanded region rows get inverted colors through applySelectionStyle. The selected
 * country is set from outside through a public field and read back through getSelectedCountryCode.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.ui.view.RegionCountryPickerListView;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

import java.util.List;

/**
 * Expandable list adapter for ListView, representing Region-Country hierarchy.
 */
public final class RegionCountryAdapter extends BaseExpandableListAdapter implements RegionCountryPickerListView.SelectedCountryProvider {
    // root item
    private List<RegionCountryConfigUtil.Region> regions;

    // for configuring views
    private Context context;

    // state for selection
    public RegionCountryConfigUtil.Country selectedCountry;
    /**
     * The list is kept by reference, not copied, so changes made to it by the caller show up at
     * the next adapter query.
     */
    public RegionCountryAdapter(Context context, List<RegionCountryConfigUtil.Region> regions) {
        this.context = context;
        this.regions = regions;
    }

    @Override
    public int getGroupCount() {
        return this.regions.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The count comes from each region's own country list, so a region with no countries
        // reports 0 and cannot be expanded into any rows.
        List<RegionCountryConfigUtil.Country> children = this.regions.get(groupPosition).getCountriesList();
        return children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getRegion(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getCountry(groupPosition, childPosition);
    }

    /**
     * Ids are derived from hashCode, which makes them only as stable as Region.hashCode and
     * Country.hashCode. Two items with the same hash share one id, even though hasStableIds
     * declares the ids stable.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return getRegion(groupPosition).hashCode();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getCountry(groupPosition, childPosition).hashCode();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CountryViewHolder ret;
        // A null convertView means there is no recycled row. Otherwise the row's tag already holds
        // the holder created when it was first inflated, so the label is reused without a second
        // lookup.
        if(null == convertView) {
            // Inflating with a null parent means the layout root's own layout parameters are not
            // applied from a parent.
            convertView = LayoutInflater.from(this.context).inflate(R2.ResLayouts.region_country_picker_region, null);
            ret = new CountryViewHolder();
            ret.label = (TextView) convertView.findViewById(R2.ResIds.regionText);
            convertView.setTag(ret);
        } else {
            ret = (CountryViewHolder) convertView.getTag();
        }

        RegionCountryConfigUtil.Region region = getRegion(groupPosition);
        TextView regionTextView = ret.label;
        regionTextView.setText(region.getName());
        // Styling is applied on every bind, because a recycled row may still carry the colors of
        // its previous expanded state.
        applySelectionStyle(isExpanded, convertView, regionTextView);
        return convertView;
    }

    /**
     * Sets the selection style of a list item, given the expanded status and label text view.
     * The root view's background color specifies the highlight color of the item.
     *
     * @param isExpanded true if current item is expanded, false otherwise
     * @param convertView inflated layout
     * @param groupTextView text label view for the list item - will be looked up if it is null
     */
    public void applySelectionStyle(boolean isExpanded, View convertView, TextView groupTextView) {
        // When no label is passed, it is looked up under the region text id, so convertView must
        // be a region row.
        groupTextView = groupTextView == null ? (TextView) convertView.findViewById(R2.ResIds.regionText) : groupTextView;
        final int primaryInverse = this.context.getResources().getColor(R2.ResColors.white);
        // Expanded rows get white text on a gray_95 background; collapsed rows get gray_4a text on
        // a white background. White is read once and used for whichever part needs it.
        if(isExpanded) {
            groupTextView.setTextColor(primaryInverse);
            convertView.setBackgroundColor(this.context.getResources().getColor(R2.ResColors.gray_95));
        } else {
            groupTextView.setTextColor(this.context.getResources().getColor(R2.ResColors.gray_4a));
            convertView.setBackgroundColor(primaryInverse);
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CountryViewHolder ret;
        if(null == convertView) {
            // Child rows use their own layout and label id, so a recycled group row must never be
            // passed in here as the convertView.
            convertView = LayoutInflater.from(this.context).inflate(R2.ResLayouts.region_country_picker_country, null);
            ret = new CountryViewHolder();
            ret.label = (TextView) convertView.findViewById(R2.ResIds.countryText);
            convertView.setTag(ret);
        } else {
            ret = (CountryViewHolder) convertView.getTag();
        }

        RegionCountryConfigUtil.Country country = getCountry(groupPosition, childPosition);
        ret.label.setText(country.getName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private RegionCountryConfigUtil.Region getRegion(int groupPosition) {
        return this.regions.get(groupPosition);
    }

    private RegionCountryConfigUtil.Country getCountry(int groupPosition, int childPosition) {
        // The cast is needed because getCountriesList is used here without an element type.
        return (RegionCountryConfigUtil.Country) getRegion(groupPosition).getCountriesList().get(childPosition);
    }

    @Override
    public String getSelectedCountryCode() {
        // Returns the selected country's name, or null when nothing has been selected yet.
        return selectedCountry != null ? selectedCountry.getName() : null;
    }

    /**
     * Holds the single label of either a region row or a country row, and can compare its text
     * with a selection string.
     */
    final class CountryViewHolder implements TextMatcher {
        public TextView label;

        private CountryViewHolder() {}

        @Override
        public boolean matches(String currentSelection) {
            // Returns false when the label has not been set yet. Otherwise it compares the label's
            // current text with the given string.
            return this.label != null ? (this.label.getText().equals(currentSelection)) : false;
        }
    }

    public interface TextMatcher {
        boolean matches(String currentSelection);
    }
}

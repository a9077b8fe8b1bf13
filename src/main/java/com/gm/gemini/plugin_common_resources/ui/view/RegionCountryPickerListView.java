/*
 * An expandable list that lets the user pick a country grouped by region. Every handler casts the
 * list adapter to RegionCountryAdapter, so one must be set before any click or expand event. The
 * view handles its own clicks: a group click toggles expansion, and a child click stores the
 * country in the adapter and reports it to the registered OnCountrySelectionChangedListener.
 * Expanding or collapsing a group clears the adapter's selection and reports null. After each
 * layout, the visible row matching SelectedCountryProvider's code is marked selected.
 */
package com.gm.gemini.plugin_common_resources.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ExpandableListView;

import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

import unnamed.R2;
import unnamed.RegionCountryAdapter;

public class RegionCountryPickerListView extends ExpandableListView implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {
    private OnCountrySelectionChangedListener countrySelectionListener;
    private SelectedCountryProvider selectedCountryProvider;

    public RegionCountryPickerListView(Context context) {
        super(context);
        this.initView();
    }

    public RegionCountryPickerListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initView();
    }

    public RegionCountryPickerListView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.initView();
    }

    private void initView() {
        // The view registers itself for both click types, and these calls go through super, which
        // skips any override of the setters.
        super.setOnChildClickListener(this);
        super.setOnGroupClickListener(this);
        Resources resources = this.getContext().getResources();
        this.setGroupIndicator(resources.getDrawable(R2.drawable.ic_region_country_picker_group_indicator));
        // f is 10 dp converted to pixels, since unit 1 is TypedValue.COMPLEX_UNIT_DIP. For
        // example, at density 2.0, f is 20.
        float f = TypedValue.applyDimension(1, 10.0f, resources.getDisplayMetrics());
        // The bounds are posted so they are set after layout, when getWidth() is no longer 0. The
        // indicator spans width - 5f to width - f, so a width of 1080 with f of 20 gives 980 to
        // 1060.
        this.post(new Runnable() {
            @Override
            public final void run() {
                // Place the group indicator near the right edge once the width is known.
                if (Build.VERSION.SDK_INT >= 18) {
                    // On API 18 and later, relative bounds are used so that start and end follow
                    // the layout direction.
                    RegionCountryPickerListView.this.setIndicatorBoundsRelative(RegionCountryPickerListView.this.getWidth() - (((int) f) * 5), RegionCountryPickerListView.this.getWidth() - ((int) f));
                } else {
                    RegionCountryPickerListView.this.setIndicatorBounds(RegionCountryPickerListView.this.getWidth() - (((int) f) * 5), RegionCountryPickerListView.this.getWidth() - ((int) f));
                }
            }
        });
        this.setOnGroupExpandListener(new OnGroupExpandListener() {
            // Holds the position of the last expanded group. -1 means no group has been expanded
            // yet.
            private int expandedGroup = -1;

            @Override
            public final void onGroupExpand(int i) {
                // Keep only one group expanded at a time.
                if (this.expandedGroup != -1 && this.expandedGroup != i) {
                    RegionCountryPickerListView.this.collapseGroup(this.expandedGroup);
                }
                this.expandedGroup = i;
                // A country picked in the previous group no longer applies, so the selection is
                // cleared and the listener gets null.
                RegionCountryPickerListView.this.getRegionCountryListAdapter().selectedCountry = null;
                RegionCountryPickerListView.this.notifyCountrySelected(null);
            }
        });
        this.setOnGroupCollapseListener(new OnGroupCollapseListener() {
            @Override
            public final void onGroupCollapse(int i) {
                // The collapse of the previous group, triggered from onGroupExpand, also lands
                // here, so one expand can report null twice.
                RegionCountryPickerListView.this.getRegionCountryListAdapter().selectedCountry = null;
                RegionCountryPickerListView.this.notifyCountrySelected(null);
            }
        });
    }

    public void setSelectedCountryProvider(SelectedCountryProvider selectedCountryProvider) {
        this.selectedCountryProvider = selectedCountryProvider;
    }

    @Override
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // Runs after every layout pass, so the highlight is put back on rows that were laid out
        // again.
        if (this.selectedCountryProvider != null && this.selectedCountryProvider.getSelectedCountryCode() != null) {
            String selectedCountryCode = this.selectedCountryProvider.getSelectedCountryCode();
            for (int i5 = 0; i5 < getCount(); i5++) {
                // Each visible row's tag is cast to RegionCountryAdapter.TextMatcher. Only the
                // first matching row is selected, and then the loop stops.
                if (getChildAt(i5) != null && ((RegionCountryAdapter.TextMatcher) getChildAt(i5).getTag()).matches(selectedCountryCode)) {
                    getChildAt(i5).setSelected(true);
                    return;
                }
            }
        }
    }

    private void notifyCountrySelected(RegionCountryConfigUtil.Country country) {
        if (this.countrySelectionListener != null) {
            this.countrySelectionListener.onCountrySelected(country);
        }
    }

    public void setOnCountrySelectionChangedListener(OnCountrySelectionChangedListener onCountrySelectionChangedListener) {
        this.countrySelectionListener = onCountrySelectionChangedListener;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long j) {
        // z is true when the group was collapsed, so the click expands it. Clicking an expanded
        // group collapses it and passes false to applySelectionStyle.
        boolean z = !this.isGroupExpanded(i);
        RegionCountryAdapter regionCountryListAdapter = getRegionCountryListAdapter();
        if (z) {
            this.expandGroup(i);
        } else {
            this.collapseGroup(i);
        }
        regionCountryListAdapter.applySelectionStyle(z, view, null);
        // Returning true marks the click as handled, so ExpandableListView does not toggle the
        // group a second time.
        return true;
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i2, long j) {
        // The child is cast to Country, so the adapter's children must be Country objects.
        RegionCountryConfigUtil.Country country = (RegionCountryConfigUtil.Country) this.getExpandableListAdapter().getChild(i, i2);
        getRegionCountryListAdapter().selectedCountry = country;
        view.setSelected(true);
        this.notifyCountrySelected(country);
        return true;
    }

    private RegionCountryAdapter getRegionCountryListAdapter() {
        return (RegionCountryAdapter) this.getExpandableListAdapter();
    }

    /**
     * Supplies the code of the country to highlight after layout. A null code highlights nothing.
     */
    public interface SelectedCountryProvider {
        String getSelectedCountryCode();
    }

    /**
     * Gets the picked country, or null when an expand or collapse clears the pick.
     */
    public interface OnCountrySelectionChangedListener {
        void onCountrySelected(RegionCountryConfigUtil.Country country);
    }
}

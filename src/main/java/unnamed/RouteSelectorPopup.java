/*
 * Dropdown list anchored to a view that serves as the TabsView of DrivingActivityTabsPresenter:
 * the presenter pushes tab labels through setTabs, initViews builds an adapter over them, and
 * selectRoute shows the list with the current label checked. Tapping a row records it and passes
 * the position to presenter.selectTab, and closing the popup notifies the settings view held by
 * detailsBlock. The constructor injects the presenter through the plugin component.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.ListPopupWindow;

public final class RouteSelectorPopup extends ListPopupWindow implements PopupWindow.OnDismissListener,
        DrivingActivityTabsPresenter.TabsView {
    private static final int dividerId = R.drawable.line_divider;
    private List<String> routes;
    private ArrayAdapter<String> adapter;
    /**
     * Row drawn in the regular typeface; all other rows use the light one.
     */
    int selectedIndex = 0;
    public SettingsPresenter detailsBlock;
    public DrivingActivityTabsPresenter presenter;

    public RouteSelectorPopup(Context context, View anchorView) {
        super(context);
        setAnchorView(anchorView);
        setInputMethodMode(2);
        setOnDismissListener(this);
        SmartDriverPlugin.component.inject(this);
    }

    public final void selectRoute(CharSequence route) {
        // show runs first because ListPopupWindow only has a list view while it is showing.
        super.show();
        // setTabs must have run before this. A label not in routes falls back to row 0; for
        // example routes [A, B] with route C checks row 0.
        this.selectedIndex = this.routes.indexOf(route.toString());
        if (this.selectedIndex == -1) {
            this.selectedIndex = 0;
        }
        ListView listView = getListView();
        listView.setChoiceMode(1);
        listView.setItemChecked(this.selectedIndex, true);
        listView.setDivider(ContextCompat.getDrawable(listView.getContext(), dividerId));
        listView.setVerticalScrollBarEnabled(false);
    }

    /**
     * Serves both as the PopupWindow dismiss callback and as TabsView.onDismiss, which selectTab
     * calls before navigating.
     */
    @Override
    public final void onDismiss() {
        this.detailsBlock.view.onSettingsChanged();
    }

    @Override
    public final void onTabsChanged() {
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void setTabs(List<String> tabs) {
        this.routes = tabs;
    }

    /**
     * Needs setTabs to have run first, since the adapter is built over the routes list.
     */
    @Override
    public final void initViews() {
        this.adapter = new ArrayAdapter<String>(getAnchorView().getContext(),
                R.layout.viewholder_spinner_route, this.routes) {
            @Override
            public final View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = (TextView) view;
                boolean isSelected = position == selectedIndex;
                DrivingActivityTabsPresenter presenter = RouteSelectorPopup.this.presenter;
                textView.setTypeface(RobotoTypefaces.getTypeface(textView.getContext(),
                        isSelected ? RobotoTypefaces.FontWeight.REGULAR
                                : RobotoTypefaces.FontWeight.LIGHT));
                return view;
            }
        };
        setAdapter(this.adapter);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view,
                                                           int position, long id) {
                // The position is passed straight through because the labels were built in tabIds
                // order.
                RouteSelectorPopup.this.selectedIndex = position;
                RouteSelectorPopup.this.presenter.selectTab(position);
            }
        });
    }
}

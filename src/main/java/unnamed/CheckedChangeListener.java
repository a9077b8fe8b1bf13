/*
 * Copies a card checkbox's new state into its CheckedItem, so the adapter's shared list holds the
 * toggle until save reads the hidden ids from it.
 */
package unnamed;

import android.widget.CompoundButton;

final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final DashboardCardAdapter adapter;
    final CheckedItem item;

    CheckedChangeListener(DashboardCardAdapter dashboardcardadapter, CheckedItem checkeditem) {
        this.adapter = dashboardcardadapter;
        item = checkeditem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        item.checked = flag;
    }
}

/*
 * Keeps the ordered list of menu string-resource ids shown as tabs, turns it into label text for a
 * TabsView and sends tab selections to a SmartDriverNavigator. updateTab inserts, replaces or
 * drops a discount tab at position 1 and pushes the full label list to tabsView; onEventMainThread
 * runs that update when a periodic data command arrives. tabsView and router are public fields
 * that must be set before updateTab or selectTab run.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class DrivingActivityTabsPresenter {
    public TabsView tabsView;
    public SmartDriverNavigator router;
    private List<Integer> tabIds;
    private final ResourceUtil resources;
    public final DiscountStatusResolver commandTracker;
    public final EventBus eventBus;

    public DrivingActivityTabsPresenter(ResourceUtil resources,
                                        DiscountStatusResolver commandTracker, EventBus eventBus) {
        // Four fixed tabs in display order; a discount tab, when present, sits between the first
        // and the second.
        this.tabIds = new LinkedList<>();
        this.resources = resources;
        this.commandTracker = commandTracker;
        this.eventBus = eventBus;
        this.tabIds.add(Integer.valueOf(R.string.smart_driver_menu_driving_activity));
        this.tabIds.add(Integer.valueOf(R.string.smart_driver_menu_driving_tips));
        this.tabIds.add(Integer.valueOf(R.string.smart_driver_menu_enrollment_settings));
        this.tabIds.add(Integer.valueOf(R.string.smart_driver_menu_program_overview));
    }

    /**
     * The value -1 means no discount tab. Example: from the four fixed ids, updateTab(pending)
     * gives [activity, pending, tips, enrollment, overview], a later updateTab(earned) replaces
     * index 1, and updateTab(-1) removes it again.
     */
    public final void updateTab(int discountTab) {
        boolean showDiscountTab = discountTab != -1;
        if (showDiscountTab) {
            if (hasDiscountTab()) {
                this.tabIds.set(1, Integer.valueOf(discountTab));
            } else {
                this.tabIds.add(1, Integer.valueOf(discountTab));
            }
        } else if (hasDiscountTab()) {
            this.tabIds.remove(1);
        }

        // Labels are built in tabIds order, so a row position in the view equals an index into
        // tabIds for selectTab.
        List<String> tabsText = new ArrayList<>();
        for (Integer tabResId : this.tabIds) {
            tabsText.add(this.resources.getString(tabResId.intValue()));
        }
        this.tabsView.setTabs(tabsText);
    }

    private boolean hasDiscountTab() {
        return this.tabIds.contains(Integer.valueOf(R.string.smart_driver_menu_discounts_pending))
                || this.tabIds
                .contains(Integer.valueOf(R.string.smart_driver_menu_discounts_unavailable))
                || this.tabIds.contains(Integer.valueOf(R.string.smart_driver_menu_discounts_earned));
    }

    /**
     * Null commands, commands without details and non-periodic commands are ignored; otherwise the
     * tabs are rebuilt from the resolver's current discount label and the view is told.
     */
    public final void onEventMainThread(CommandRequest2 commandRequest) {
        if ((commandRequest != null && commandRequest.details != null
                && DiscountStatusResolver
                .isPeriodicDataCommand(commandRequest.details.vehicleCommand)
                ? 1 : 0) != 0) {
            updateTab(this.commandTracker.getDiscountMenuTextRes());
            this.tabsView.onTabsChanged();
        }
    }

    /**
     * index must be below tabIds.size() or get throws; the view is dismissed before navigation
     * starts.
     */
    public final void selectTab(int index) {
        this.tabsView.onDismiss();
        this.router.showFragmentForMenu(this.tabIds.get(index).intValue());
    }

    public interface TabsView {
        void onTabsChanged();

        void setTabs(List<String> list);

        void initViews();

        void onDismiss();
    }
}

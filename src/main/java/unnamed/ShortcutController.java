/*
 * Keeps the launcher's dynamic shortcuts for lock, unlock, start-engine and stop-engine in step
 * with a shortcut condition. The constructor registers the instance on the event bus. Each refresh
 * event, or each vehicle change, either rebuilds the shortcuts from `AppShortcutManager.shortcuts`
 * or clears them. The rebuild updates the shortcut map first and then applies changes to the
 * platform shortcut manager in a fixed order.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public final class ShortcutController {
    private final AppShortcutManager shortcutRegistry;
    private final ShortcutCondition shortcutCondition;
    private final StartEngineCommand climateShortcut;
    private final StopEngineCommand statusShortcut;
    public final Navigator eventBus;
    public final EventBus busRegistrar;
    private final KeyFobLockCommand homeShortcut;
    private final KeyFobUnlockCommand searchShortcut;

    public ShortcutController(Navigator bus, AppShortcutManager shortcuts, ShortcutCondition condition, KeyFobLockCommand home, KeyFobUnlockCommand search, StartEngineCommand climate, StopEngineCommand status, EventBus eventBus2) {
        this.eventBus = bus;
        this.shortcutRegistry = shortcuts;
        this.shortcutCondition = condition;
        this.homeShortcut = home;
        this.searchShortcut = search;
        this.climateShortcut = climate;
        this.statusShortcut = status;
        this.busRegistrar = eventBus2;
        // Calls `a` on the bus unless `d` returns true for this instance. A null bus skips
        // registration entirely.
        if (this.busRegistrar != null && !this.busRegistrar.d(this)) {
            this.busRegistrar.a(this);
        }
    }

    public final void onEventMainThread(ShortcutRefreshEvent event) {
        if (this.shortcutCondition.isSatisfied()) {
            AppShortcutManager manager = this.shortcutRegistry;
            // Putting the four items by their key replaces any earlier entry with the same key, so
            // repeated refreshes do not pile up entries.
            for (RemoteCommandItem item : new RemoteCommandItem[]{this.homeShortcut, this.searchShortcut, this.climateShortcut, this.statusShortcut}) {
                manager.shortcuts.put(item.key, item);
            }
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            // Every key in the map is sorted into enabled or disabled, including entries added by
            // other code.
            for (String key : manager.shortcuts.keySet()) {
                RemoteCommandItem item2 = manager.shortcuts.get(key);
                if (item2.isEnabled()) {
                    ShortcutHelper shortcutHelper = manager.shortcutHelper;
                    String str = item2.key;
                    // The deep link is the configured URL scheme, then "://", then the item's url,
                    // with "&animate=false" appended exactly as written.
                    arrayList.add(shortcutHelper.createShortcut(str, new Intent("android.intent.action.VIEW", Uri.parse(shortcutHelper.config.getUrlScheme() + "://" + item2.url + "&animate=false")), item2.getIconResId(), item2.titleResId, item2.summaryResId));
                    arrayList2.add(key);
                } else {
                    arrayList3.add(key);
                }
            }
            // Removing all dynamic shortcuts first leaves only the enabled set afterwards.
            // Disabled keys are then disabled, and the enabled shortcuts are added and enabled.
            manager.getShortcutManager().removeAllDynamicShortcuts();
            manager.getShortcutManager().disableShortcuts(arrayList3);
            manager.getShortcutManager().addDynamicShortcuts(arrayList);
            manager.getShortcutManager().enableShortcuts(arrayList2);
            return;
        }
        // When the condition is not satisfied, the registry is cleared instead of being rebuilt.
        this.shortcutRegistry.clear();
    }

    /**
     * The selected vehicle, and with it the commands offered, has changed.
     */
    public final void onEventMainThread(VehicleChangedEvent event) {
        // Runs the same refresh path with a new event object.
        onEventMainThread(new ShortcutRefreshEvent());
    }
}

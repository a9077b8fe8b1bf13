/*
 * Process-wide singleton that tracks whether demo mode is active and which account scopes apply,
 * keeps a demo flag in a private preference file, and tells registered listeners when the session
 * is reset. Every state method synchronizes on the instance. reset clears the in-memory state and
 * the stored flag before it calls the listeners. The public context field must be set before any
 * preference method runs, because getPreferences dereferences it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class DemoModeManager {
    private static final AccountScopes defaultState = new AccountScopes("", ClientScope.None);
    private static final DemoModeManager instance = new DemoModeManager();

    public Context context;
    public boolean demoModeEnabled;
    private Set<DemoModeListener> listeners = Collections.synchronizedSet(new HashSet<DemoModeListener>());
    private AccountScopes currentState = defaultState;
    private boolean demoModeActive;

    private DemoModeManager() {
    }

    public static DemoModeManager getInstance() {
        return instance;
    }

    public synchronized boolean isActive() {
        return demoModeActive;
    }

    public synchronized void addListener(DemoModeListener demoModeListener) {
        listeners.add(demoModeListener);
    }

    private synchronized void notifyListeners() {
        // Iterates over a copy, so a listener that removes itself during onSessionReset does not
        // cause a ConcurrentModificationException on the live set.
        for (DemoModeListener listener : new ArrayList<>(listeners)) {
            listener.onSessionReset();
        }
    }

    public synchronized void removeListener(DemoModeListener demoModeListener) {
        listeners.remove(demoModeListener);
    }

    public synchronized String getStateName() {
        return currentState.accountId;
    }

    /**
     * Scans the current scopes one by one with equals; for example, scopes {onstar} with the
     * argument onstar give true, and an empty array gives false.
     */
    public synchronized boolean supportsFeature(ClientScope clientScope) {
        boolean result = false;
        ClientScope[] scopes = currentState.scopes;
        int count = scopes.length;
        for (int i = 0; i < count; i ++) {
            if (clientScope.equals(scopes[i])) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Resets the demo state, removes the persisted demo flag and notifies listeners.
     */
    public synchronized void reset() {
        currentState = defaultState;
        demoModeActive = false;
        // apply queues the removal for an asynchronous disk write; the listeners then run on the
        // same thread while this lock is still held.
        editPreferences().remove("IS_DEMO_MODE").apply();
        notifyListeners();
    }


    public synchronized void setActive(boolean active) {
        demoModeActive = active;
    }

    public synchronized void setState(AccountScopes accountScopes) {
        currentState = accountScopes;
    }

    public boolean isDemoModePersisted() {
        return getPreferences().getBoolean("IS_DEMO_MODE", false);
    }


    SharedPreferences.Editor editPreferences() {
        return getPreferences().edit();
    }

    private SharedPreferences getPreferences() {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences("DEMO_MODE_FILE", 0);
    }
}

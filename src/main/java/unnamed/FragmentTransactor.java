/*
 * Wraps a support FragmentTransaction so the router can build it up step by step: animations, back
 * stack name, add or replace, then commit. Every call acts on the one wrapped transaction, and
 * nothing takes effect until commit; a transaction can be committed only once.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

/**
 * One fragment transaction of the router, begun by FragmentManagerHelper.beginTransaction.
 */
public final class FragmentTransactor {
    private final FragmentTransaction transaction;

    FragmentTransactor(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /**
     * Animations apply only to operations added after this call, so set them before add or
     * replace.
     */
    public final void setCustomAnimations(int enter, int exit) {
        this.transaction.setCustomAnimations(enter, exit);
    }

    public final void setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        this.transaction.setCustomAnimations(enter, exit, popEnter, popExit);
    }

    public final void addToBackStack(String name) {
        this.transaction.addToBackStack(name);
    }

    public final void add(int containerId, Fragment fragment, String tag) {
        this.transaction.add(containerId, fragment, tag);
    }

    public final void replace(int containerId, Fragment fragment, String tag) {
        this.transaction.replace(containerId, fragment, tag);
    }

    public final void commit() {
        this.transaction.commit();
    }
}

package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * The host activity's fragment manager as FragmentRouter uses it. The main activity creates one
 * and passes it with its container id in ConfigModule.
 */
public final class FragmentManagerHelper {
    private final FragmentActivity activity;

    public FragmentManagerHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public final FragmentActivity getActivity() {
        return this.activity;
    }

    private FragmentManager manager() {
        return this.activity.getSupportFragmentManager();
    }

    public final FragmentTransactor beginTransaction() {
        return new FragmentTransactor(manager().beginTransaction());
    }

    public final boolean executePendingTransactions() {
        return manager().executePendingTransactions();
    }

    public final Fragment findFragmentById(int id) {
        return manager().findFragmentById(id);
    }

    public final Fragment findFragmentByTag(String tag) {
        return manager().findFragmentByTag(tag);
    }

    public final List<Fragment> getFragments() {
        return manager().getFragments();
    }

    public final int getBackStackEntryCount() {
        return manager().getBackStackEntryCount();
    }

    public final void popBackStack() {
        manager().popBackStack();
    }

    /**
     * Pops the entries above the one with this name. A null name pops every entry.
     */
    public final void popBackStack(String name) {
        manager().popBackStack(name, name == null ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    public final boolean popBackStackImmediate() {
        return manager().popBackStackImmediate();
    }
}

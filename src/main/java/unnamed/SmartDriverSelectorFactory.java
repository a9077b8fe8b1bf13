/*
 * Dagger factory that returns a new SmartDriverNavigator on every get, built from the module's
 * fragment manager and view. Outside this class, instances come only from create.
 */
package unnamed;

import dagger.internal.Factory;

public final class SmartDriverSelectorFactory implements Factory {
    private final SmartDriverFragmentModule module;

    @Override
    public final Object get() {
        return new SmartDriverNavigator(module.fragmentManager, module.view);
    }

    private SmartDriverSelectorFactory(SmartDriverFragmentModule module) {
        // Enforced only with assertions enabled.
        assert module != null;
        this.module = module;
    }

    public static Factory<SmartDriverNavigator> create(SmartDriverFragmentModule module) {
        return new SmartDriverSelectorFactory(module);
    }
}

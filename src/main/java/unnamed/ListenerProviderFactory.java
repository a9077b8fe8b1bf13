/*
 * A Dagger factory that returns the module's stored view each time get is called, and throws
 * NullPointerException when the module was built with a null view, because the provider is not
 * nullable.
 */
package unnamed;

import dagger.internal.Factory;

public final class ListenerProviderFactory implements Factory {
    private final AccidentReportFragmentModule module;

    @Override
    public Object get() {
        AccidentReportPresenter.AccidentReportView listener = module.listener;
        if (listener == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return listener;
    }

    private ListenerProviderFactory(AccidentReportFragmentModule module) {
        // This assert is checked only when assertions are enabled; otherwise a null module fails
        // later, in get.
        assert module != null;
        this.module = module;
    }

    public static Factory<AccidentReportPresenter.AccidentReportView> create(AccidentReportFragmentModule module) {
        return new ListenerProviderFactory(module);
    }
}

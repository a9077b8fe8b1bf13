/*
 * Supplies the view for LogonPresenter by returning the fragment stored in the module, typed as
 * LogonView.
 */
package unnamed;

public final class LogonViewModule_ProvideViewFactory implements Factory<LogonPresenter.LogonView> {
    private final LogonViewModule module;

    @Override
    public final LogonPresenter.LogonView get() {
        LogonFragment view = this.module.view;
        // Returns the same fragment on every call; a null fragment throws NullPointerException
        // instead of being returned.
        if (view != null) {
            return view;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    private LogonViewModule_ProvideViewFactory(LogonViewModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<LogonPresenter.LogonView> create(LogonViewModule module) {
        return new LogonViewModule_ProvideViewFactory(module);
    }
}

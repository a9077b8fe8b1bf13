/*
 * Hands the recall view held by CheckForRecallButton.CheckForRecallModule to the presenter graph.
 * A null view is refused with a NullPointerException when get() is called.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.ui.view.CheckForRecallButton;

public final class CheckForRecallModule_ProvideViewFactory
    implements Factory
{

    private final CheckForRecallButton.CheckForRecallModule module;

    @Override
    public final Object get()
    {
        // Read from the module on each get(); a module whose view is null makes every call fail.
        CheckForRecallPresenter.CheckForRecallView checkforrecallview = module.view;
        if (checkforrecallview == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else
        {
            return checkforrecallview;
        }
    }

    private CheckForRecallModule_ProvideViewFactory(CheckForRecallButton.CheckForRecallModule checkforrecallmodule)
    {
        assert checkforrecallmodule != null;
        module = checkforrecallmodule;
    }

    public static Factory<CheckForRecallPresenter.CheckForRecallView> create(CheckForRecallButton.CheckForRecallModule checkforrecallmodule)
    {
        return new CheckForRecallModule_ProvideViewFactory(checkforrecallmodule);
    }
}

/*
 * Fills the presenter field of a CheckForRecallButton. The Button-level injector runs first, then
 * the presenter comes from its provider. Instances come only from create().
 */
package unnamed;

import android.widget.Button;

import com.gm.gemini.plugin_common_resources.ui.view.CheckForRecallButton;

public final class CheckForRecallButton_MembersInjector
    implements MembersInjector
{

    private final Provider<CheckForRecallPresenter> presenterProvider;
    private final MembersInjector<Button> superInjector;

    @Override
    public final void injectMembers(Object obj)
    {
        // The cast comes before the null check. A null reaches the NullPointerException below,
        // while an object of another type fails the cast with ClassCastException.
        CheckForRecallButton checkforrecallbutton = (CheckForRecallButton)obj;
        if (checkforrecallbutton == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superInjector.injectMembers(checkforrecallbutton);
        // When CheckForRecallPresenter_Factory is behind the provider, each injection assigns a
        // newly built presenter.
        checkforrecallbutton.presenter = presenterProvider.get();
    }

    private CheckForRecallButton_MembersInjector(MembersInjector<Button> membersinjector, Provider<CheckForRecallPresenter> provider)
    {
        assert membersinjector != null;
        superInjector = membersinjector;
        assert provider != null;
        presenterProvider = provider;
    }

    public static MembersInjector<CheckForRecallButton> create(MembersInjector<Button> membersinjector, Provider<CheckForRecallPresenter> provider)
    {
        return new CheckForRecallButton_MembersInjector(membersinjector, provider);
    }
}

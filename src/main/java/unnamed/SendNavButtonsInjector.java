/*
 * Fills the injectable fields of the send-nav button view. It first delegates to the injector for
 * the parent button type, then sets the view's presenter from its provider.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;
import com.gm.gemini.plugin_common_resources.ui.view.SendNavButtons;

/**
 * Injector for the send nav buttons
 */
public final class SendNavButtonsInjector implements MembersInjector {
    private final Provider<SendNavPresenter> presenterProvider;
    private final MembersInjector<VerticalInfoBlockButtons> parentInjector;

    @Override
    public final void injectMembers(Object obj) {
        // The cast happens before the null check, so an object of another type fails with
        // ClassCastException instead of NullPointerException.
        SendNavButtons sendNavButtons2 = (SendNavButtons) obj;
        if (sendNavButtons2 == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Parent fields are injected before the presenter, so the inherited button state is ready
        // when the presenter is assigned.
        this.parentInjector.injectMembers(sendNavButtons2);
        sendNavButtons2.presenter = this.presenterProvider.get();
    }

    private SendNavButtonsInjector(MembersInjector<VerticalInfoBlockButtons> membersInjector, Provider<SendNavPresenter> provider) {
        assert membersInjector != null;
        this.parentInjector = membersInjector;
        assert provider != null;
        this.presenterProvider = provider;
    }

    public static MembersInjector<SendNavButtons> create(MembersInjector<VerticalInfoBlockButtons> membersInjector, Provider<SendNavPresenter> provider) {
        return new SendNavButtonsInjector(membersInjector, provider);
    }
}

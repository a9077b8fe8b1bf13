/*
 * Fills a SocialMediaLayout's fields: it runs the base RelativeLayout injector first, then assigns
 * a presenter and a router taken from their providers.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.gm.gemini.ui.socialmedia.SocialMediaLayout;

public final class SocialMediaLayoutMembersInjector implements MembersInjector<SocialMediaLayout>
{
    private final MembersInjector<RelativeLayout> baseInjector;
    private final Provider<SocialMediaPresenter> presenterProvider;
    private final Provider<Navigator> routerProvider;

    @Override
    public final void injectMembers(SocialMediaLayout socialmedialayout)
    {
        if (socialmedialayout == null)
        {
            // A null layout is rejected before any delegate runs.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else
        {
            baseInjector.injectMembers(socialmedialayout);
            // Each call reads both providers again, so the layout gets whatever they return at
            // that moment.
            socialmedialayout.presenter = (SocialMediaPresenter)presenterProvider.get();
            socialmedialayout.router = (Navigator)routerProvider.get();
            return;
        }
    }


    private SocialMediaLayoutMembersInjector(MembersInjector<RelativeLayout> membersinjector, Provider<SocialMediaPresenter> provider, Provider<Navigator> provider1)
    {
        // Null checks on the providers run only when assertions are enabled.
        assert membersinjector != null;
        baseInjector = membersinjector;
        assert provider != null;
        presenterProvider = provider;
        assert provider1 != null;
        routerProvider = provider1;
    }
    /**
     * Takes the same three arguments, in the same order, as the private constructor.
     */
    public static MembersInjector<SocialMediaLayout> create(MembersInjector<RelativeLayout> membersinjector, Provider<SocialMediaPresenter> provider, Provider<Navigator> provider1)
    {
        return new SocialMediaLayoutMembersInjector(membersinjector, provider, provider1);
    }

}

/*
 * Supplies the social media view stored in a PresenterModule and rejects a null view with a
 * NullPointerException.
 */
package unnamed;

public final class ProvideViewFactory implements Factory<SocialMediaPresenter.SocialMediaView>
{

    @Override
    public final SocialMediaPresenter.SocialMediaView get()
    {
        SocialMediaPresenter.SocialMediaView socialmediaview = module.view;
        if (socialmediaview == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else
        {
            return socialmediaview;
        }
    }

    private ProvideViewFactory(PresenterModule presentermodule)
    {
        // Checked only when assertions are enabled; otherwise a null module shows up as a
        // NullPointerException in get.
        assert presentermodule != null;
        module = presentermodule;
    }


    public static Factory<SocialMediaPresenter.SocialMediaView> create(PresenterModule presentermodule)
    {
        return new ProvideViewFactory(presentermodule);
    }

    private final PresenterModule module;

}

/*
 * Builds a new SocialMediaPresenter on each get call from a view provider and a country config
 * provider.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

public final class SocialMediaPresenterFactory implements Factory<SocialMediaPresenter>
{
    private final Provider<SocialMediaPresenter.SocialMediaView> viewProvider;
    private final Provider<CountryConfigUtil> countryConfigProvider;

    @Override
    public final SocialMediaPresenter get()
    {
        // The presenter reads the vehicle config in its constructor, so each get picks up the
        // config util's current value.
        return new SocialMediaPresenter(viewProvider.get(), countryConfigProvider.get());
    }

    private SocialMediaPresenterFactory(final Provider<SocialMediaPresenter.SocialMediaView> viewProvider, final Provider<CountryConfigUtil> countryConfigProvider)
    {
        // Null providers are caught here only when assertions are enabled.
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert countryConfigProvider != null;
        this.countryConfigProvider = countryConfigProvider;
    }

    public static Factory<SocialMediaPresenter> create(final Provider<SocialMediaPresenter.SocialMediaView> viewProvider, final Provider<CountryConfigUtil> countryConfigProvider)
    {
        return new SocialMediaPresenterFactory(viewProvider, countryConfigProvider);
    }
}

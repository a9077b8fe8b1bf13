/*
 * Produces a new EmailAddressEditData per get from a Navigator provider and a CountryConfigUtil
 * provider, in constructor order. Instances come only from create, and the non-null checks on both
 * providers run only with Java assertions enabled.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

public final class EmailAddressEditData_Factory implements Factory
{
    private final Provider<Navigator> eventTrackerProvider;
    private final Provider<CountryConfigUtil> countryConfigProvider;

    @Override
    public final Object get()
    {
        // Nothing is cached, so each call also reads the Config again.
        return new EmailAddressEditData(this.eventTrackerProvider.get(), this.countryConfigProvider.get());
    }

    private EmailAddressEditData_Factory(Provider<Navigator> eventTrackerProvider, Provider<CountryConfigUtil> countryConfigProvider)
    {
        assert eventTrackerProvider != null;
        this.eventTrackerProvider = eventTrackerProvider;
        assert countryConfigProvider != null;
        this.countryConfigProvider = countryConfigProvider;
    }

    public static Factory<EmailAddressEditData> create(Provider<Navigator> eventTrackerProvider, Provider<CountryConfigUtil> countryConfigProvider)
    {
        return new EmailAddressEditData_Factory(eventTrackerProvider, countryConfigProvider);
    }
}

/*
 * Creates a new RefreshSectionPresenter on each get() from a formatter provider and a
 * CommandTimeSource provider; the presenter's view still has to be set afterwards.
 */
package unnamed;

public final class RefreshSectionPresenter_Factory
    implements Factory
{

    private final Provider<DateTimeFormatHelper> formatterProvider;
    private final Provider<CommandTimeSource> timeSourceProvider;

    @Override
    public final Object get()
    {
        return new RefreshSectionPresenter(formatterProvider.get(), timeSourceProvider.get());
    }

    private RefreshSectionPresenter_Factory(Provider<DateTimeFormatHelper> provider, Provider<CommandTimeSource> provider1)
    {
        // The asserts are checked only when Java assertions are enabled.
        assert provider != null;
        formatterProvider = provider;
        assert provider1 != null;
        timeSourceProvider = provider1;
    }

    public static Factory<RefreshSectionPresenter> create(Provider<DateTimeFormatHelper> provider, Provider<CommandTimeSource> provider1)
    {
        return new RefreshSectionPresenter_Factory(provider, provider1);
    }
}

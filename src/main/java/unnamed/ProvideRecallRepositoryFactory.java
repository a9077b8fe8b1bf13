/*
 * Hands out the build configuration held by a PresenterModule, reading it from the module on each
 * get call.
 */
package unnamed;

public final class ProvideRecallRepositoryFactory implements Factory<BuildConfiguration>
{
    private final PresenterModule module;

    @Override
    public final BuildConfiguration get()
    {
        final BuildConfiguration recallRepository = this.module.client;
        // A module whose client is null makes get throw instead of returning null.
        if (recallRepository == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return recallRepository;
    }

    private ProvideRecallRepositoryFactory(final PresenterModule module)
    {
        assert module != null;
        this.module = module;
    }
    
    public static Factory<BuildConfiguration> create(final PresenterModule module)
    {
        return new ProvideRecallRepositoryFactory(module);
    }
}

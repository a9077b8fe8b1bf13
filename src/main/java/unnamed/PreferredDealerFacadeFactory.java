package unnamed;

/**
 * Hands out the preferred-dealer manager as the facade the plugins use. It builds nothing of its
 * own.
 */
public final class PreferredDealerFacadeFactory implements Factory<PreferredDealerFacade> {
    private final ConfigModule module;
    private final Provider<PreferredDealerManager> managerProvider;

    @Override
    public final PreferredDealerFacade get() {
        return managerProvider.get();
    }

    private PreferredDealerFacadeFactory(ConfigModule module, Provider<PreferredDealerManager> managerProvider) {
        assert module != null;
        this.module = module;
        assert managerProvider != null;
        this.managerProvider = managerProvider;
    }

    public static Factory<PreferredDealerFacade> create(ConfigModule module, Provider<PreferredDealerManager> managerProvider) {
        return new PreferredDealerFacadeFactory(module, managerProvider);
    }
}

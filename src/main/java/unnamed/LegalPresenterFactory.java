package unnamed;

/**
 * Each get() builds a new LegalPresenter, calling all seven providers in this order.
 */
public final class LegalPresenterFactory implements fgq<LegalPresenter> {
    private final fnh<EventBus> eventBusProvider;
    
    private final fnh<VehicleDataService> acceptanceStoreProvider;
    
    private final fnh<LegalMetadataLoader> legalRepositoryProvider;
    
    private final fnh<Navigator> navigatorProvider;
    
    private final fnh<AcceptanceSaver> acceptanceSaverProvider;
    
    private final fnh<LegalDocumentTextResolver> textResolverProvider;
    
    private final fnh<ResourceUtil> stringResolverProvider;

    @Override
    public final LegalPresenter get() {
        // Providers are called anew on every get(), so shared instances depend on how each
        // provider is scoped.
        return new LegalPresenter(eventBusProvider.get(), acceptanceStoreProvider.get(), legalRepositoryProvider.get(), navigatorProvider.get(), acceptanceSaverProvider.get(), textResolverProvider.get(), stringResolverProvider.get());
    }

    /**
     * These asserts catch null providers only when assertions are enabled. Otherwise the
     * NullPointerException surfaces in get().
     */
    private LegalPresenterFactory(fnh<EventBus> eventBusProvider, fnh<VehicleDataService> acceptanceStoreProvider, fnh<LegalMetadataLoader> legalRepositoryProvider, fnh<Navigator> navigatorProvider, fnh<AcceptanceSaver> acceptanceSaverProvider, fnh<LegalDocumentTextResolver> textResolverProvider, fnh<ResourceUtil> stringResolverProvider) {
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert acceptanceStoreProvider != null;
        this.acceptanceStoreProvider = acceptanceStoreProvider;
        assert legalRepositoryProvider != null;
        this.legalRepositoryProvider = legalRepositoryProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert acceptanceSaverProvider != null;
        this.acceptanceSaverProvider = acceptanceSaverProvider;
        assert textResolverProvider != null;
        this.textResolverProvider = textResolverProvider;
        assert stringResolverProvider != null;
        this.stringResolverProvider = stringResolverProvider;
    }

    /**
     * The only way to obtain this factory, because the constructor is private.
     */
    public static fgq<LegalPresenter> create(fnh<EventBus> eventBusProvider, fnh<VehicleDataService> acceptanceStoreProvider, fnh<LegalMetadataLoader> legalRepositoryProvider, fnh<Navigator> navigatorProvider, fnh<AcceptanceSaver> acceptanceSaverProvider, fnh<LegalDocumentTextResolver> textResolverProvider, fnh<ResourceUtil> stringResolverProvider) {
        return new LegalPresenterFactory(eventBusProvider, acceptanceStoreProvider, legalRepositoryProvider, navigatorProvider, acceptanceSaverProvider, textResolverProvider, stringResolverProvider);
    }
}

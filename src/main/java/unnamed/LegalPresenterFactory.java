/*
 * Factory implementation that constructs a new LegalPresenter on each get call. It fetches the
 * event bus, vehicle data service, metadata loader, navigator, acceptance saver, text resolver and
 * resource utility from their providers. The argument order in get must follow the presenter
 * constructor's seven parameters exactly. Instances come only from create, because the constructor
 * is private, and its asserts check for null only when assertions are enabled.
 */
package unnamed;

import javax.inject.Provider;

public final class LegalPresenterFactory implements Factory<LegalPresenter> {
    private final Provider<EventBus> eventBusProvider;
    
    private final Provider<VehicleDataService> acceptanceStoreProvider;
    
    private final Provider<LegalMetadataLoader> legalRepositoryProvider;
    
    private final Provider<Navigator> navigatorProvider;
    
    private final Provider<AcceptanceSaver> acceptanceSaverProvider;
    
    private final Provider<LegalDocumentTextResolver> textResolverProvider;
    
    private final Provider<ResourceUtil> stringResolverProvider;

    @Override
    public final LegalPresenter get() {
        // Each provider is called once per presenter. Whether collaborators such as the event bus
        // are shared between presenters depends on each provider's binding, not on this factory.
        return new LegalPresenter(eventBusProvider.get(), acceptanceStoreProvider.get(), legalRepositoryProvider.get(), navigatorProvider.get(), acceptanceSaverProvider.get(), textResolverProvider.get(), stringResolverProvider.get());
    }

    /**
     * Parameter order mirrors create and is kept separate from the presenter's own parameter
     * order; get does the mapping.
     */
    private LegalPresenterFactory(Provider<EventBus> eventBusProvider, Provider<VehicleDataService> acceptanceStoreProvider, Provider<LegalMetadataLoader> legalRepositoryProvider, Provider<Navigator> navigatorProvider, Provider<AcceptanceSaver> acceptanceSaverProvider, Provider<LegalDocumentTextResolver> textResolverProvider, Provider<ResourceUtil> stringResolverProvider) {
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
     * Static entry point that wraps the seven providers without calling any of them, so nothing is
     * built until get.
     */
    public static Factory<LegalPresenter> create(Provider<EventBus> eventBusProvider, Provider<VehicleDataService> acceptanceStoreProvider, Provider<LegalMetadataLoader> legalRepositoryProvider, Provider<Navigator> navigatorProvider, Provider<AcceptanceSaver> acceptanceSaverProvider, Provider<LegalDocumentTextResolver> textResolverProvider, Provider<ResourceUtil> stringResolverProvider) {
        return new LegalPresenterFactory(eventBusProvider, acceptanceStoreProvider, legalRepositoryProvider, navigatorProvider, acceptanceSaverProvider, textResolverProvider, stringResolverProvider);
    }
}

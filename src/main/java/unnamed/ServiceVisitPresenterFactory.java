/*
 * Builds a new ServiceVisitPresenter on each get(), taking the request manager, vehicle data
 * service, string resources, navigator and converter from their providers in constructor order.
 * Instances come only from create.
 */
package unnamed;

public final class ServiceVisitPresenterFactory implements Factory<ServiceVisitPresenter> {
    private final Provider<ServiceVisitRequestManager> repositoryProvider;
    private final Provider<VehicleDataService> accountManagerProvider;
    private final Provider<ResourceUtil> stringProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<VisitConverter> formatterProvider;

    @Override
    public final ServiceVisitPresenter get() {
        // The presenter is returned without a view. attachView must be called before it renders
        // anything.
        return new ServiceVisitPresenter(this.repositoryProvider.get(), this.accountManagerProvider.get(), this.stringProvider.get(), this.navigatorProvider.get(), this.formatterProvider.get());
    }

    /**
     * Each assert runs only when assertions are enabled. With them off, a null provider is stored
     * and fails on the first get().
     */
    private ServiceVisitPresenterFactory(Provider<ServiceVisitRequestManager> provider, Provider<VehicleDataService> provider2, Provider<ResourceUtil> provider3, Provider<Navigator> provider4, Provider<VisitConverter> provider5) {
        assert provider != null;
        this.repositoryProvider = provider;
        assert provider2 != null;
        this.accountManagerProvider = provider2;
        assert provider3 != null;
        this.stringProvider = provider3;
        assert provider4 != null;
        this.navigatorProvider = provider4;
        assert provider5 != null;
        this.formatterProvider = provider5;
    }

    public static Factory<ServiceVisitPresenter> create(Provider<ServiceVisitRequestManager> provider, Provider<VehicleDataService> provider2, Provider<ResourceUtil> provider3, Provider<Navigator> provider4, Provider<VisitConverter> provider5) {
        return new ServiceVisitPresenterFactory(provider, provider2, provider3, provider4, provider5);
    }
}

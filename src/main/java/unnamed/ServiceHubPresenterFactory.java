/*
 * Creates an AppointmentListPresenter on every get(). Nine providers supply the constructor
 * arguments in the constructor's parameter order. The members injector then fills the new
 * instance's injectable fields before it is returned. Instances are made only through create,
 * which takes the members injector first and then the nine providers in constructor order.
 */
package unnamed;

public final class ServiceHubPresenterFactory implements Factory<AppointmentListPresenter> {
    private final MembersInjector<AppointmentListPresenter> membersInjector;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<VehicleDataService> accountManagerProvider;
    private final Provider<OcSdkConfig> serviceDataProvider;
    private final Provider<RestAdapterFactory> summaryProvider;
    private final Provider<PreferredDealerManager> vehicleProvider;
    private final Provider<ResourceUtil> stringProvider;
    private final Provider<DeviceInfo> contextProvider;
    private final Provider<ServiceAppointmentList> detailsProvider;
    private final Provider<ServiceVisitController> visitControllerProvider;

    @Override
    public final AppointmentListPresenter get() {
        // Field names do not describe the types they supply: summaryProvider gives a
        // RestAdapterFactory, vehicleProvider a PreferredDealerManager, and contextProvider a
        // DeviceInfo. Go by the generic types when editing.
        AppointmentListPresenter presenter = new AppointmentListPresenter(this.navigatorProvider.get(), this.accountManagerProvider.get(), this.serviceDataProvider.get(), this.summaryProvider.get(), this.vehicleProvider.get(), this.stringProvider.get(), this.contextProvider.get(), this.detailsProvider.get(), this.visitControllerProvider.get());
        // Field injection happens after the constructor, so the presenter's constructor cannot use
        // injected members, and the object is complete only when get() returns.
        this.membersInjector.injectMembers(presenter);
        return presenter;
    }

    /**
     * The asserts run only when assertions are enabled. Otherwise a null provider fails on the
     * first get().
     */
    private ServiceHubPresenterFactory(MembersInjector<AppointmentListPresenter> membersInjector, Provider<Navigator> provider, Provider<VehicleDataService> provider2, Provider<OcSdkConfig> provider3, Provider<RestAdapterFactory> provider4, Provider<PreferredDealerManager> provider5, Provider<ResourceUtil> provider6, Provider<DeviceInfo> provider7, Provider<ServiceAppointmentList> provider8, Provider<ServiceVisitController> provider9) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.navigatorProvider = provider;
        assert provider2 != null;
        this.accountManagerProvider = provider2;
        assert provider3 != null;
        this.serviceDataProvider = provider3;
        assert provider4 != null;
        this.summaryProvider = provider4;
        assert provider5 != null;
        this.vehicleProvider = provider5;
        assert provider6 != null;
        this.stringProvider = provider6;
        assert provider7 != null;
        this.contextProvider = provider7;
        assert provider8 != null;
        this.detailsProvider = provider8;
        assert provider9 != null;
        this.visitControllerProvider = provider9;
    }

    public static Factory<AppointmentListPresenter> create(MembersInjector<AppointmentListPresenter> membersInjector, Provider<Navigator> provider, Provider<VehicleDataService> provider2, Provider<OcSdkConfig> provider3, Provider<RestAdapterFactory> provider4, Provider<PreferredDealerManager> provider5, Provider<ResourceUtil> provider6, Provider<DeviceInfo> provider7, Provider<ServiceAppointmentList> provider8, Provider<ServiceVisitController> provider9) {
        return new ServiceHubPresenterFactory(membersInjector, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }
}

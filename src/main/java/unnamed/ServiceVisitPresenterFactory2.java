/*
 * Builds a new presenter on every get call, taking each of its four dependencies from its own
 * provider at that moment. The constructor is private and checks the providers with asserts, so
 * callers go through create.
 */
package unnamed;

public final class ServiceVisitPresenterFactory2 implements Factory<ServiceVisitPresenter2> {
    private final Provider<ServiceVisitRequestManager> visitServiceProvider;
    private final Provider<ServiceVisitContext> requestParamsProvider;
    private final Provider<VisitConverter> converterProvider;
    private final Provider<EventBus> eventBusProvider;

    private ServiceVisitPresenterFactory2(Provider<ServiceVisitRequestManager> visitServiceProvider, Provider<ServiceVisitContext> room,
                                          Provider<VisitConverter> converterProvider, Provider<EventBus> eventBusProvider) {
        // The asserts are checked only when assertions are enabled. Otherwise a null provider
        // fails later, in get.
        assert visitServiceProvider != null;
        this.visitServiceProvider = visitServiceProvider;
        assert room != null;
        requestParamsProvider = room;
        assert converterProvider != null;
        this.converterProvider = converterProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public final ServiceVisitPresenter2 get() {
        // Nothing is cached: two get calls give two separate presenters.
        return new ServiceVisitPresenter2(visitServiceProvider.get(),
                                          requestParamsProvider.get(),
                                          converterProvider.get(),
                                          eventBusProvider.get());
    }

    public static Factory<ServiceVisitPresenter2> create(Provider<ServiceVisitRequestManager> visitServiceProvider,
                                                         Provider<ServiceVisitContext> room,
                                                         Provider<VisitConverter> converterProvider, 
                                                         Provider<EventBus> eventBusProvider) {
        return new ServiceVisitPresenterFactory2(
            visitServiceProvider, room, converterProvider, eventBusProvider);
    }
}

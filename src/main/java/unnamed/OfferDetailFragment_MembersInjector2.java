/*
 * Fills the injected fields of an offer detail fragment. The base fragment members are filled
 * first through the parent injector, then the presenter, PDF loader and event bus, each from its
 * own provider. A null instance is rejected with a NullPointerException, and an instance of
 * another type fails the cast. Instances exist only through the static create, where the
 * providers' null checks are assertions.
 */
package unnamed;

public final class OfferDetailFragment_MembersInjector2 implements MembersInjector {
  private final MembersInjector<BaseProgressFragment> parentInjector;
  private final Provider<OfferDetailPresenter> presenterProvider;
  private final Provider<PdfFileLoader> pdfHelperProvider;
  private final Provider<BusWrapper> eventLoggerProvider;

  @Override
  public void injectMembers(Object instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three fields are assigned only after the parent injector returns, and the fragment first
    // reads them in onActivityCreated.
    parentInjector.injectMembers((OfferDetailFragment2) instance);
    ((OfferDetailFragment2) instance).presenter = presenterProvider.get();
    ((OfferDetailFragment2) instance).pdfHelper = pdfHelperProvider.get();
    ((OfferDetailFragment2) instance).eventLogger = eventLoggerProvider.get();
  }

  private OfferDetailFragment_MembersInjector2(
      MembersInjector<BaseProgressFragment> parentInjector,
      Provider<OfferDetailPresenter> presenterProvider,
      Provider<PdfFileLoader> pdfHelperProvider,
      Provider<BusWrapper> eventLoggerProvider) {  
    // These null checks run only when assertions are enabled at run time.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert pdfHelperProvider != null;
    this.pdfHelperProvider = pdfHelperProvider;
    assert eventLoggerProvider != null;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<OfferDetailFragment2> create(
      MembersInjector<BaseProgressFragment> parentInjector,
      Provider<OfferDetailPresenter> presenterProvider,
      Provider<PdfFileLoader> pdfHelperProvider,
      Provider<BusWrapper> eventLoggerProvider) {  
      return new OfferDetailFragment_MembersInjector2(parentInjector, presenterProvider, pdfHelperProvider, eventLoggerProvider);
  }
}

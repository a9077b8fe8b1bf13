/*
 * Fills the injected fields of an offer list fragment. The base fragment members are filled first
 * through the parent injector, then the presenter and the navigator from their providers. A null
 * instance is rejected with a NullPointerException, and an instance of another type fails the
 * cast. A new injector is obtained only through create.
 */
package unnamed;

public final class OfferListFragment_MembersInjector implements MembersInjector {
  private final MembersInjector<BaseProgressFragment> parentInjector;
  private final Provider<OfferListPresenter> presenterProvider;
  private final Provider<Navigator> navigatorProvider;

  @Override
  public void injectMembers(Object instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment reads presenter and navigator only after this method returns, in
    // onActivityCreated and later.
    parentInjector.injectMembers((OfferListFragment) instance);
    ((OfferListFragment) instance).presenter = presenterProvider.get();
    ((OfferListFragment) instance).navigator = navigatorProvider.get();
  }

  private OfferListFragment_MembersInjector(
      MembersInjector<BaseProgressFragment> parentInjector,
      Provider<OfferListPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider) {  
    // These null checks run only when assertions are enabled at run time.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<OfferListFragment> create(
      MembersInjector<BaseProgressFragment> parentInjector,
      Provider<OfferListPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider) {  
      return new OfferListFragment_MembersInjector(parentInjector, presenterProvider, navigatorProvider);
  }
}

/*
 * Built through the static create method from one injector for the base class and one provider for
 * the presenter. Each injectMembers call takes a fresh value from that provider.
 */
package unnamed;

/**
 * Fills SmartDriverFragment's presenter after DocumentAcceptanceFragment's own fields are injected.
 */
public final class SmartDriverFragment_MembersInjector implements MembersInjector<SmartDriverFragment> {
   private final MembersInjector<DocumentAcceptanceFragment> baseInjector;
   private final Provider<EnrollmentTermsPresenter> presenterProvider;

   @Override
   public final void injectMembers(SmartDriverFragment fragment) {
      // A null fragment fails before either the injector or the provider is touched.
      if(fragment == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         this.baseInjector.injectMembers(fragment);
         fragment.presenter = this.presenterProvider.get();
      }
   }

   public static MembersInjector<SmartDriverFragment> create(MembersInjector<DocumentAcceptanceFragment> baseInjector, Provider<EnrollmentTermsPresenter> presenterProvider) {
      return new SmartDriverFragment_MembersInjector(baseInjector, presenterProvider);
   }

   private SmartDriverFragment_MembersInjector(MembersInjector<DocumentAcceptanceFragment> baseInjector, Provider<EnrollmentTermsPresenter> presenterProvider) {
      // These checks run only when Java assertions are enabled; otherwise null arguments are
      // stored as given.
      assert baseInjector != null;
      this.baseInjector = baseInjector;
      assert presenterProvider != null;
      this.presenterProvider = presenterProvider;
   }
}

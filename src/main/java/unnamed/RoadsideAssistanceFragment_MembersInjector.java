/*
 * Fills a RoadsideAssistanceFragment's injected fields: the fields from WebViewHeaderFragment
 * first, through the supertype injector, and then a presenter from its provider.
 */
package unnamed;

import javax.inject.Provider;

public final class RoadsideAssistanceFragment_MembersInjector implements MembersInjector {

   private final MembersInjector<WebViewHeaderFragment> supertypeInjector;
   private final Provider<RoadsideAssistancePresenter> presenterProvider;

   public void injectMembers(Object instance) {
      RoadsideAssistanceFragment fragment = (RoadsideAssistanceFragment) instance;
      // A null instance fails at once with a NullPointerException, before any injection starts.
      if (fragment == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         this.supertypeInjector.injectMembers(fragment);
         // Each injection calls get() on the provider, so whether fragments share a presenter
         // depends on what that provider returns.
         fragment.presenter = this.presenterProvider.get();
      }
   }

   private RoadsideAssistanceFragment_MembersInjector(MembersInjector<WebViewHeaderFragment> supertypeInjector, Provider<RoadsideAssistancePresenter> presenterProvider) {
      assert supertypeInjector != null;
      this.supertypeInjector = supertypeInjector;
      assert presenterProvider != null;
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<RoadsideAssistanceFragment> create(MembersInjector<WebViewHeaderFragment> supertypeInjector, Provider<RoadsideAssistancePresenter> presenterProvider) {
      return new RoadsideAssistanceFragment_MembersInjector(supertypeInjector, presenterProvider);
   }
}

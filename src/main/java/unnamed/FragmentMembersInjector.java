/*
 * Fills the injectable fields of a SmartDriverOverviewFragment: first everything the base Fragment
 * injector handles, then the presenter field from its provider. A null fragment throws
 * NullPointerException before either step runs. Instances come only from create.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class FragmentMembersInjector implements MembersInjector<SmartDriverOverviewFragment> {
   private final MembersInjector<Fragment> fragmentInjector;
   private final Provider<ProgramOverviewPresenter> presenterProvider;

   @Override
   public final void injectMembers(SmartDriverOverviewFragment instance) {
      if(instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         // Base members go first, so the subclass's presenter field is the last one set.
         this.fragmentInjector.injectMembers(instance);
         instance.presenter = (ProgramOverviewPresenter)this.presenterProvider.get();
      }
   }

   private FragmentMembersInjector(MembersInjector<Fragment> fragmentInjector, Provider<ProgramOverviewPresenter> presenterProvider) {
      assert fragmentInjector != null;

      this.fragmentInjector = fragmentInjector;
      assert presenterProvider != null;

      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<SmartDriverOverviewFragment> create(MembersInjector<Fragment> fragmentInjector, Provider<ProgramOverviewPresenter> presenterProvider) {
      return new FragmentMembersInjector(fragmentInjector, presenterProvider);
   }
}

/*
 * Builds a new DrivingActivityPagerPresenter on every get call, asking each of the four providers
 * for its value at that moment rather than caching results. Instances come only from the static
 * create method. The private constructor asserts that every provider is non-null, a check that
 * runs only when Java assertions are enabled.
 */
package unnamed;

import rx.Observer;

public final class DrivingActivityPagerPresenterFactory implements Factory<DrivingActivityPagerPresenter> {
   private final Provider<SmartDriverModel> pageHelperProvider;
   private final Provider<Observer<TripFilter>> pageSubjectProvider;
   private final Provider<DiagnosticsFormatter> stringFormatterProvider;
   private final Provider<ResourceUtil> resourcesProvider;

   @Override
   public final DrivingActivityPagerPresenter get() {
      // Arguments follow the presenter constructor's order: model, formatter, resources, then the
      // page subject passed through a raw Observer cast.
      return new DrivingActivityPagerPresenter((SmartDriverModel)this.pageHelperProvider.get(), (DiagnosticsFormatter)this.stringFormatterProvider.get(), (ResourceUtil)this.resourcesProvider.get(), (Observer)this.pageSubjectProvider.get());
   }

   private DrivingActivityPagerPresenterFactory(Provider<SmartDriverModel> pageHelperProvider, Provider<DiagnosticsFormatter> stringFormatterProvider, Provider<ResourceUtil> resourcesProvider, Provider<Observer<TripFilter>> pageSubjectProvider) {
      assert pageHelperProvider != null;

      this.pageHelperProvider = pageHelperProvider;
      assert stringFormatterProvider != null;

      this.stringFormatterProvider = stringFormatterProvider;
      assert resourcesProvider != null;

      this.resourcesProvider = resourcesProvider;
      assert pageSubjectProvider != null;

      this.pageSubjectProvider = pageSubjectProvider;
   }

   /**
    * Keeps the four providers for later get calls without calling any of them here.
    */
   public static Factory<DrivingActivityPagerPresenter> create(Provider<SmartDriverModel> pageHelperProvider, Provider<DiagnosticsFormatter> stringFormatterProvider, Provider<ResourceUtil> resourcesProvider, Provider<Observer<TripFilter>> pageSubjectProvider) {
      return new DrivingActivityPagerPresenterFactory(pageHelperProvider, stringFormatterProvider, resourcesProvider, pageSubjectProvider);
   }
}

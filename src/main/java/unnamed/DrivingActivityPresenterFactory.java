/*
 * Creates a fresh DrivingActivityPresenter on each get call, asking all nine providers for their
 * current values in the order the presenter constructor declares them. Instances come only from
 * the static create method. The private constructor asserts each provider is non-null, a check
 * that runs only with Java assertions enabled, and stores the providers without calling them.
 */
package unnamed;

import rx.Observer;

public final class DrivingActivityPresenterFactory implements Factory<DrivingActivityPresenter> {
   /**
    * Supplies the Navigator that the presenter keeps as analytics and uses when a vehicle event
    * arrives.
    */
   private final Provider<Navigator> analyticsProvider;
   private final Provider<SmartDriverModel> dataManagerProvider;
   private final Provider<ProgressDialogController> dashboardProvider;
   private final Provider<EventBus> eventBusProvider;
   private final Provider<ResourceUtil> resourcesProvider;
   private final Provider<VehicleServiceLauncher> serviceRequesterProvider;
   private final Provider<SmartDriverNavigator> tipsSourceProvider;
   private final Provider<Observer<TripFilter>> tipsSubjectProvider;
   /**
    * Supplies the DiscountStatusResolver the presenter stores as tripNavigator and reads for the
    * info-block button text.
    */
   private final Provider<DiscountStatusResolver> tripNavigatorProvider;

   @Override
   public final DrivingActivityPresenter get() {
      // A provider that returns a new object per call gives each presenter its own dependency; one
      // that returns a shared object shares it across presenters. The raw Observer cast passes the
      // tips subject through unchecked.
      return new DrivingActivityPresenter((ResourceUtil)this.resourcesProvider.get(), (SmartDriverModel)this.dataManagerProvider.get(), (EventBus)this.eventBusProvider.get(), (VehicleServiceLauncher)this.serviceRequesterProvider.get(), (ProgressDialogController)this.dashboardProvider.get(), (Navigator)this.analyticsProvider.get(), (DiscountStatusResolver)this.tripNavigatorProvider.get(), (SmartDriverNavigator)this.tipsSourceProvider.get(), (Observer)this.tipsSubjectProvider.get());
   }

   private DrivingActivityPresenterFactory(Provider<ResourceUtil> resourcesProvider, Provider<SmartDriverModel> dataManagerProvider, Provider<EventBus> eventBusProvider, Provider<VehicleServiceLauncher> serviceRequesterProvider, Provider<ProgressDialogController> dashboardProvider, Provider<Navigator> analyticsProvider, Provider<DiscountStatusResolver> tripNavigatorProvider, Provider<SmartDriverNavigator> tipsSourceProvider, Provider<Observer<TripFilter>> tipsSubjectProvider) {
      assert resourcesProvider != null;

      this.resourcesProvider = resourcesProvider;
      assert dataManagerProvider != null;

      this.dataManagerProvider = dataManagerProvider;
      assert eventBusProvider != null;

      this.eventBusProvider = eventBusProvider;
      assert serviceRequesterProvider != null;

      this.serviceRequesterProvider = serviceRequesterProvider;
      assert dashboardProvider != null;

      this.dashboardProvider = dashboardProvider;
      assert analyticsProvider != null;

      this.analyticsProvider = analyticsProvider;
      assert tripNavigatorProvider != null;

      this.tripNavigatorProvider = tripNavigatorProvider;
      assert tipsSourceProvider != null;

      this.tipsSourceProvider = tipsSourceProvider;
      assert tipsSubjectProvider != null;

      this.tipsSubjectProvider = tipsSubjectProvider;
   }

   /**
    * Keeps the providers for later use; no dependency is built until get is called.
    */
   public static Factory<DrivingActivityPresenter> create(Provider<ResourceUtil> resourcesProvider, Provider<SmartDriverModel> dataManagerProvider, Provider<EventBus> eventBusProvider, Provider<VehicleServiceLauncher> serviceRequesterProvider, Provider<ProgressDialogController> dashboardProvider, Provider<Navigator> analyticsProvider, Provider<DiscountStatusResolver> tripNavigatorProvider, Provider<SmartDriverNavigator> tipsSourceProvider, Provider<Observer<TripFilter>> tipsSubjectProvider) {
      return new DrivingActivityPresenterFactory(resourcesProvider, dataManagerProvider, eventBusProvider, serviceRequesterProvider, dashboardProvider, analyticsProvider, tripNavigatorProvider, tipsSourceProvider, tipsSubjectProvider);
   }
}

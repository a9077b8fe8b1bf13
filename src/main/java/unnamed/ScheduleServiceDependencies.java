/*
 * Holds the BusWrapper whose openScheduleService call runs when the dashboard card is tapped.
 */
package unnamed;

public final class ScheduleServiceDependencies {

   final BusWrapper dataSource;

   public ScheduleServiceDependencies(BusWrapper dataSource) {
      this.dataSource = dataSource;
   }
}

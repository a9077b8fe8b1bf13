/*
 * A vehicle warning check: whether it is red, and which banner to show.
 */
package unnamed;

public interface StatusCondition {
    boolean isRed();

    VehicleAlertList.VehicleAlert getBanner();
}

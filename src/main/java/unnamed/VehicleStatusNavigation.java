/*
 * Holds the Navigator passed to it in the package-visible router field.
 */
package unnamed;

public final class VehicleStatusNavigation {
    final Navigator router;

    public VehicleStatusNavigation(Navigator navigator) {
        this.router = navigator;
    }
}

/*
 * Injection entry points for the accessories plugin and its fragment.
 */
package unnamed;

public interface VehicleAccessoriesComponent {

    void injectPlugin(VehicleAccessoriesPlugin plugin);

    void injectFragment(AccessoriesFragment fragment);
}

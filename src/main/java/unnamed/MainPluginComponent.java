/*
 * Vehicle component that also injects the dashboard fragments and the main activity.
 */
package unnamed;

import com.gm.gemini.MainActivity;

public interface MainPluginComponent extends VehicleComponent {
    void addPlugin(DashboardFragment fragment);

    void addFeature(EditDashboardFragment fragment);

    void attachMainActivity(MainActivity activity);
}

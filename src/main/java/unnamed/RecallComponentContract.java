/*
 * Declares the three injection entry points, for the recall plugin, the EU info block and the
 * vehicle fragment.
 */
package unnamed;

import com.gm.plugin.recall.ui.fullscreen.RecallEuInfoBlock;

public interface RecallComponentContract {
  void injectPlugin(RecallPlugin plugin);
  void injectInfoBlock(RecallEuInfoBlock euInfoBlock);
  void injectVehicleFragment(RecallVehicleFragment vehicleFragment);
}

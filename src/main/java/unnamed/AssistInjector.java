/*
 * Injection entry points for the assist plugin, one method per UI type whose fields are filled;
 * AssistComponent implements each by delegating to one member injector, and callers reach it
 * through AssistDashboardPlugin.component.
 */
package unnamed;

import com.gm.plugin.assist.ui.card.AssistQuickView;
import com.gm.plugin.assist.ui.fullscreen.BrandAdvisorInfoBlock;
import com.gm.plugin.assist.ui.fullscreen.OnStarAdvisorCardInfoBlock;
import com.gm.plugin.assist.ui.fullscreen.RoadsideAssistInfoBlock;

public interface AssistInjector {
  void injectBrandAdvisor(BrandAdvisorInfoBlock brandAdvisorInfoBlock);

  void injectDashboardPlugin(AssistDashboardPlugin dashboardPlugin);

  void injectFragment(AssistFragment fragment);

  void injectOnStarAdvisor(OnStarAdvisorCardInfoBlock onStarAdvisorCardInfoBlock);

  void injectQuickView(AssistQuickView quickView);

  void injectRoadside(RoadsideAssistInfoBlock roadsideAssistInfoBlock);
}

package unnamed;

import com.gm.plugin.energyassistant.ui.card.EnergyAssistantQuickView;

/**
 * Dependency graph for the {@link EnergyAssistantQuickView}.
 *
 *
 */

public interface QuickViewComponent {
  /**
   * Injects members into the {@link EnergyAssistantQuickView}.
   *
   * @param quickView the quick view object
   */
  void inject(EnergyAssistantQuickView quickView);
}

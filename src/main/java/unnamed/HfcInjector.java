/*
 * Declares five inject calls, one per HFC type. HfcDashboardComponent implements them, and
 * HfcDashboardCard keeps one in its static injector.
 */
package unnamed;

import com.gm.plugin.hfc.ui.card.HfcQuickView;
import com.gm.plugin.hfc.ui.fullscreen.HfcMainInfoBlock;
import com.gm.plugin.hfc.ui.fullscreen.HfcPhoneInfoBlock;

public interface HfcInjector {
  void inject(HfcQuickView hfcQuickView);

  void inject(HfcMainInfoBlock hfcMainInfoBlock);

  void inject(HfcPhoneInfoBlock hfcPhoneInfoBlock);

  void inject(HfcDashboardCard hfcDashboardCard);

  void inject(HfcRouteHandler hfcRouteHandler);
}

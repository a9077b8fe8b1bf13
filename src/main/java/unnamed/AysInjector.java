/*
 * Declares the three injection entry points that AysComponent implements: card view, plugin and
 * quick view.
 */
package unnamed;

import com.gm.gemini.core_plugins.ays_alert_code.AysCardQuickView;
import com.gm.gemini.core_plugins.ays_alert_code.AysCardView;

public interface AysInjector {
    void injectCardView(AysCardView aysCardView);

    void injectPlugin(AysAlertCardPlugin aysAlertCardPlugin);

    void injectQuickView(AysCardQuickView aysCardQuickView);
}

/*
 * Declares the five injection entry points of the preferred-dealer feature.
 * PreferredDealerComponent implements each one by passing the object to its matching members
 * injector. PreferredDealerPlugin publishes an instance through its static component field.
 */
package unnamed;

import com.gm.plugin.preferred_dealer.ui.card.PreferredDealerDashboardCard;
import com.gm.plugin.preferred_dealer.ui.card.PreferredDealerQuickView;

public interface PreferredDealerInjector {

	public abstract void injectCard(PreferredDealerDashboardCard preferreddealerdashboardcard);

	public abstract void injectQuickView(PreferredDealerQuickView preferreddealerquickview);

	public abstract void injectPlugin(PreferredDealerPlugin preferreddealerplugin);

	public abstract void injectRoute(ShowDealerRoute showdealerroute);

	public abstract void injectInfoBlock(PreferredDealerInfoBlock preferreddealerinfoblock);
}

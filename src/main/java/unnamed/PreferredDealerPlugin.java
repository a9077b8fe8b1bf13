/*
 * A dashboard plugin that shows the preferred-dealer card and registers the preferredDealer/show
 * route. onCreated must run before the other methods. It builds the component, injects helper and
 * state, and stores the inflater, resource util and quick-view controller that
 * getDashboardCardView and getTitle use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.gm.gemini.model.Region;
import com.gm.gemini.plugin_common_resources.QuickViewContainerLayout;
import com.gm.plugin.preferred_dealer.ui.card.PreferredDealerDashboardCard;

public final class PreferredDealerPlugin extends DashboardCardBase {

	private LayoutInflater layoutInflater;
	private QuickViewController quickViewController;
	private ResourceUtil resourceUtil;
	/**
	 * The field is static, so all instances share it. Each onCreated call replaces it with a new
	 * component.
	 */
	public static PreferredDealerInjector component;
	PreferredDealerHelper helper;
	PreferredDealerState state;

	public PreferredDealerPlugin() {
		super();
	}

	@Override
	public final boolean canShowDashboardCardView() {
		PreferredDealerState state = this.state;
		// The card is shown only when the user is authenticated and a current vehicle exists.
		return state.authState.isAuthenticated() && state.dataSource.getCurrentVehicle() != null;
	}

	@Override
	public final View getDashboardCardView() {
		// The card is inflated with no parent, so layout parameters that depend on a parent are
		// not applied.
		final QuickViewContainerLayout cardView =
			(QuickViewContainerLayout) layoutInflater.inflate(PreferredDealerR.layout.preferred_dealer_dashboard_card,
				null, false);
		cardView.setQuickViewController(quickViewController);
		PreferredDealerDashboardCard card = (PreferredDealerDashboardCard) cardView.getDashboardView();
		card.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PreferredDealerHelper clickHelper = helper;
				// Both branches together mean (region NA or EU) and the facade has dealers. For
				// example, EU with no dealers, or any other region, goes to dealer-locate/show.
				if ((clickHelper.regionEntitlement.isRegion(Region.NA) && clickHelper.facade.hasDealers())
						|| (clickHelper.regionEntitlement.isRegion(Region.EU) && clickHelper.facade.hasDealers())) {
					clickHelper.router.navigateTo("preferredDealer/show");
				} else {
					clickHelper.router.navigateTo("dealer-locate/show");
				}
			}
		});
		return cardView;
	}

	@Override
	protected final void initializeSupportedRoutes() {
		// This key matches the target the click handler navigates to when dealers are available.
		supportedRoutes.put("preferredDealer/show", new ShowDealerRoute());
	}

	@Override
	public final String getIdentifier() {
		return "preferred-dealer";
	}

	@Override
	public final int getIcon() {
		return PreferredDealerR.drawable.card_dealer;
	}

	@Override
	public final void onCreated(VehicleComponent pluginComponent) {
		PreferredDealerComponent.Builder builder = PreferredDealerComponent.builder();
		// pluginComponent is checked before it is stored, so the check below always passes.
		if (pluginComponent == null) {
			throw new NullPointerException("pluginComponent");
		}
		builder.pluginComponent = pluginComponent;
		if (builder.pluginComponent == null) {
			throw new IllegalStateException("pluginComponent must be set");
		}
		// injectPlugin fills helper and state before the VehicleComponent getters below run.
		component = new PreferredDealerComponent(builder, (byte) 0);
		component.injectPlugin(this);
		layoutInflater = pluginComponent.getLayoutInflater();
		resourceUtil = pluginComponent.getResourceUtil();
		quickViewController = pluginComponent.getQuickViewController();
	}

	@Override
	public final String getTitle() {
		return resourceUtil.getString(PreferredDealerR.string.dashboard_preferred_dealer_title);
	}


}

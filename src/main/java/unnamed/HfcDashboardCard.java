/*
 * Supplies the HFC dashboard card and the routes it answers. onCreated builds the injection
 * component from the vehicle component, keeps it in the static injector and fills this card's
 * fields. getDashboardCardView, getTitle and canShowDashboardCardView therefore need onCreated to
 * have run first.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.gm.gemini.plugin_common_resources.QuickViewContainerLayout;
import com.gm.plugin.hfc.ui.card.HfcDashboardCardView;

public final class HfcDashboardCard extends DashboardCardBase implements DashboardCard {
  /**
   * Static, so each onCreated replaces the injector seen by every other reader of this field.
   */
  public static HfcInjector injector;


  RouterHolder routerHolder;
  QuickViewController quickViewController;
  LayoutInflater layoutInflater;
  ResourceUtil resourceUtil;
  StepLoader stepLoader;
  DashboardCardPresenter presenter;

  @Override
  public final void onCreated(VehicleComponent pluginComponent) {
    super.onCreated(pluginComponent);
    HfcDashboardComponent.Builder builder = HfcDashboardComponent.builder();
    if (pluginComponent == null) {
      throw new NullPointerException("pluginComponent");
    }
    builder.pluginComponent = pluginComponent;
    if (builder.pluginComponent == null) {
      throw new IllegalStateException("pluginComponent must be set");
    }
    injector = new HfcDashboardComponent(builder, (byte) 0);
    injector.inject(this);
  }


  @Override
  protected final void initializeSupportedRoutes() {
    // Each of the upsell and visit routes gets its own UriLoadFragment. hfc/show maps to the same
    // handler type that a click on the card navigates to.
    supportedRoutes.put("hfc/show", new HfcRouteHandler());
    supportedRoutes.put("hfc/showUpsellOnstarPlans", new UriLoadFragment());
    supportedRoutes.put("hfc/showVisitOnstar", new UriLoadFragment());
  }

  @Override
  public final View getDashboardCardView() {
    // Every call inflates a new container and wires the quick-view controller and the presenter
    // into it. A click on the card then navigates to a new HfcRouteHandler through
    // DashboardCardClickListener.
    QuickViewContainerLayout dashboardContainer = (QuickViewContainerLayout) layoutInflater.inflate(HfcR.layout.hfc_dashboard_card, null, false);
    dashboardContainer.setQuickViewController(quickViewController);

    HfcDashboardCardView hfcDashboardCardView = (HfcDashboardCardView) dashboardContainer.getDashboardView();
    hfcDashboardCardView.setPresenter(presenter);
    hfcDashboardCardView.setOnClickListener(new DashboardCardClickListener(this));

    return dashboardContainer;
  }

  @Override
  public final boolean canShowDashboardCardView() {
    // Whether the card shows is decided entirely by the step loader.
    return stepLoader.canShow();
  }

  @Override
  public final String getIdentifier() {
    return "hfc";
  }

  @Override
  public final String getTitle() {
    return resourceUtil.getString(HfcR.string.hfc_dashboard_title);
  }

  @Override
  public final int getIcon() {
    return HfcR.drawable.card_hfc;
  }
}

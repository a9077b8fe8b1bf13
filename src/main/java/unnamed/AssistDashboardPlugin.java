/*
 * Dashboard card for assistance. onCreated builds the AssistComponent, publishes it in a static
 * field for the other assist screens and injects this card. The card then decides whether it is
 * shown, which style and badge it uses, and sends taps to the assistance screen. Every other
 * method relies on the injected fields, so it works only after onCreated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.gm.gemini.plugin_common_resources.DashboardCardView;
import com.gm.gemini.plugin_common_resources.QuickViewContainerLayout;

public final class AssistDashboardPlugin extends DashboardCardBase implements DashboardCard {
  /**
   * Static so that AssistFragment can reach the component; it is null until the first onCreated
   * and is replaced by each later one.
   */
  public static AssistInjector component;

  AssistNavigator navigator;

  QuickViewController quickViewController;

  LayoutInflater layoutInflater;

  ResourceUtil resourceUtil;

  AssistAvailability presenter;

  OnStarEnabledCondition brandEntitlement;

  @Override
  protected final void initializeSupportedRoutes() {
    supportedRoutes.put("assistance/show", new AssistFragment());
    supportedRoutes.put("assistance/showRequestAssistance", new UriLoadFragment());
  }

  /**
   * Example: when the OnStar condition is satisfied the normal card style is used; otherwise the
   * brand style is used, and getDashboardCardView also hides the badge.
   */
  @Override
  public final int getDashboardCardStyle() {
    return this.brandEntitlement.isSatisfied()
        ? R.attr.dashboardCard
        : R.attr.brandDashboardCard;
  }

  @Override
  public final View getDashboardCardView() {
    final QuickViewContainerLayout layout = (QuickViewContainerLayout) this.layoutInflater.inflate(
        R.layout.assist_dashboard_card, null, false);
    layout.setQuickViewController(this.quickViewController);

    final DashboardCardView dashboardView = layout.getDashboardView();

    if (!this.brandEntitlement.isSatisfied()) {
      dashboardView.badgeView.setVisibility(View.GONE);
    }

    // The route name matches the key registered in initializeSupportedRoutes, which maps it to an
    // AssistFragment.
    dashboardView.setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(final View view) {
            AssistDashboardPlugin.this.navigator.router.navigateTo("assistance/show");
          }
        });

    return layout;
  }

  /**
   * Shown when any assist option exists: roadside, OnStar advisor, brand advisor, or a phone from
   * the EV rule; false only when all four are off.
   */
  @Override
  public final boolean canShowDashboardCardView() {
    final AssistAvailability presenter = this.presenter;
    return presenter.isRoadsideAvailable() || presenter.isOnStarAdvisorAvailable()
        || presenter.isBrandAdvisorAvailable() || (presenter.evRule.hasPhone());
  }

  @Override
  public final String getIdentifier() {
    return "assist";
  }

  @Override
  public final String getTitle() {
    return this.resourceUtil.getString(R.string.dashboard_assistance_title);
  }

  @Override
  public final int getIcon() {
    return R.drawable.keycon_assist;
  }

  @Override
  public final void onCreated(final VehicleComponent pluginComponent) {
    final AssistComponent.Builder builder = AssistComponent.builder();
    if (pluginComponent == null) {
      throw new NullPointerException("pluginComponent");
    }
    builder.pluginComponent = pluginComponent;
    if (builder.pluginComponent == null) {
      throw new IllegalStateException("pluginComponent must be set");
    }
    // The component must exist before this injection and before any AssistFragment reaches
    // onActivityCreated, which reads the static field.
    AssistDashboardPlugin.component = new AssistComponent(builder);

    AssistDashboardPlugin.component.injectDashboardPlugin(this);
  }
}

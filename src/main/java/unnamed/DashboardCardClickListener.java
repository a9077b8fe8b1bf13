package unnamed;

import android.view.View;

final class DashboardCardClickListener implements View.OnClickListener {
  final HfcDashboardCard hfcDashboardCard;

  DashboardCardClickListener(HfcDashboardCard hfcDashboardCard) {
    this.hfcDashboardCard = hfcDashboardCard;
  }

  @Override
  public final void onClick(View v) {
    // Makes a fresh route handler per click; routerHolder must already be injected.
    hfcDashboardCard.routerHolder.router.navigateTo(new HfcRouteHandler());
  }
}

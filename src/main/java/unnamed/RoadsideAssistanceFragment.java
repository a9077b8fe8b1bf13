/*
 * Web view screen for roadside assistance. It records a screen-view analytics event on create;
 * once its activity exists, it injects its presenter, links itself as the presenter's view and
 * loads the URL the presenter's builder returns.
 */
package unnamed;

import android.os.Bundle;

public final class RoadsideAssistanceFragment extends WebViewHeaderFragment implements RoadsideAssistancePresenter.RoadsideAssistanceView {

   RoadsideAssistancePresenter presenter;

   protected final String getHeaderTitle() {
      return this.getString(R.string.roadside_banner_title);
   }

   protected final int getHeaderLayoutId() {
      return R.attr.geminiHeader;
   }

   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      AnalyticsHolder.track(R.string.analytics_screen_view_roadside);
   }

   public final void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // Relies on RoadsideAssistancePlugin.onCreated having set the static component first; before
      // that this reference is null.
      RoadsideAssistancePlugin.component.injectFragment(this);
      this.presenter.view = this;
      RoadsideAssistancePresenter presenter = this.presenter;
      String url = presenter.dataSource.buildUrl();
      // When buildUrl returns null, no page is loaded.
      if (url != null) {
         presenter.view.showSummary(url);
      }

   }

   public final void showSummary(String url) {
      loadUrl2(url);
   }
}

/*
 * Full-screen fragment that shows one point of interest and, for charging stations, its
 * connectors; it serves as the presenter's view. onViewCreated looks up the info block and
 * connections layout. onActivityCreated injects the presenter, links it to this view and starts
 * the connector load. onResume and onPause register and unregister the presenter on the event bus.
 * Methods the presenter may call from a load callback post their widget work through the
 * activity's UI thread.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.gm.gemini.plugin_common_resources.ui.view.SendNavButtons;
import com.gm.onstar.fenvovel.pojo.POI;
import com.gm.onstar.fenvovel.pojo.Place;
import com.gm.plugin.nav.ui.AvailableConnectionsLayout;
import com.gm.plugin.nav.ui.fullscreen.PoiDetailsInfoBlock;

import java.util.Iterator;

/**
 * POI details full screen fragment
 */
public final class PoiFullScreenFragment extends Fragment implements PoiDetailPresenter.PoiDetailView {

  /**
   * Set by injection in onActivityCreated; every later lifecycle method and view callback reads
   * it.
   */
  PoiDetailPresenter presenter;
  private PoiDetailsInfoBlock poiDetailsInfoBlock;
  private AvailableConnectionsLayout connectionsLayout;

  public PoiFullScreenFragment() {
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_poi_full_screen, container, false);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    poiDetailsInfoBlock = (PoiDetailsInfoBlock) view.findViewById(R.id.poi_details_info_block);
    connectionsLayout =
        (AvailableConnectionsLayout) view.findViewById(R.id.available_connections_layout_view);
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Injection must come first, because the next line dereferences presenter.
    NavPlugin.component.injectPoiFullScreenFragment(this);

    presenter.view = this;
    final PoiDetailPresenter curpresenter = presenter;
    final Bundle args = getArguments();
    // Missing arguments or a failed deserialization both yield null, and a null POI makes the
    // router handle a back press instead of showing the screen.
    final POI poi = (args != null) ? getPoiArgument(args) : null;
    if (poi == null) {
      curpresenter.router.handleBackPressed();
    } else {
      curpresenter.view.showPoi(poi);
      // Connectors load only when the vehicle passes isBevOrErev and the POI carries the charging
      // category. The layout is made visible before the load, so its loading view shows until
      // showConnectorsLayout runs.
      final boolean isChargingStation =
          curpresenter.navigationController.isBevOrErev() && isChargingStation(poi);
      if (isChargingStation) {
        curpresenter.view.showChargeIcon();
        curpresenter.view.showConnectors();
        // Passes the presenter itself along with the POI id and the current session id.
        curpresenter.connectorSource.loadConnectors(poi.id,
            curpresenter.dataSource.getSessionId(), curpresenter);
      }
    }
  }

  // category "771" is treated as a charging station
  private static boolean isChargingStation(POI poi) {
    // A null POI, place or category list yields false; the first matching category id ends the
    // scan.
    if (poi != null && poi.place != null && poi.place.category != null) {
      Iterator<Place.Category> iterator = poi.place.category.iterator();
      while (iterator.hasNext()) {
        if (iterator.next().id.equals("771")) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public final void onPause() {
    super.onPause();
    // Unregistering while paused stops command events from reaching this screen while it is not in
    // front.
    presenter.eventBus.unregister(presenter);
  }

  @Override
  public final void onResume() {
    super.onResume();
    final PoiDetailPresenter curpresenter = presenter;
    // The check keeps a presenter that is already on the bus from being registered a second time.
    if (!curpresenter.eventBus.isRegistered(curpresenter)) {
      curpresenter.eventBus.register(curpresenter);
    }

    // On each resume the send buttons are rebuilt for the commands the vehicle supports and
    // those in progress.
    curpresenter.view.refreshNavButtons();
  }

  @Override
  public final void showConnectors() {
    connectionsLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public final void showPoi(POI poi) {
    poiDetailsInfoBlock.setPoi(poi);
  }

  /**
   * Posts to the activity's UI thread; when getActivity returns null because the fragment is
   * detached, the update is dropped.
   */
  private void runOnUiThread(final Runnable runnable) {
    Activity activity = getActivity();
    if (activity != null) {
      activity.runOnUiThread(runnable);
    }
  }

  @Override
  public final void showUsageText(final int usageTextResId) {
    runOnUiThread(new Runnable() {
      @Override
      public final void run() {
        poiDetailsInfoBlock.setChargingStationUsageText(usageTextResId);
      }
    });
  }

  @Override
  public final void showConnectorsLayout() {
    runOnUiThread(new Runnable() {
      @Override
      public final void run() {
        AvailableConnectionsLayout layout = connectionsLayout;
        // Hides the loading view and reveals the container that addConnector fills.
        layout.loadingView.setVisibility(View.GONE);
        layout.connectorsContainer.setVisibility(View.VISIBLE);
      }
    });
  }

  @Override
  public final void hideConnectors() {
    runOnUiThread(new Runnable() {
      @Override
      public final void run() {
        connectionsLayout.setVisibility(View.GONE);
      }
    });
  }

  @Override
  public final void addConnector(final ConnectorItem connector, final int iconBackgroundColorAttr) {
    runOnUiThread(new Runnable() {
      @Override
      public final void run() {
        // A new row view is built for each call and appended, so rows accumulate in the container
        // in call order.
        ConnectorItemView connectorItemView = new ConnectorItemView(getContext(), connector);
        connectorItemView.setIconBackgroundColorAttr(iconBackgroundColorAttr);
        connectionsLayout.connectorsContainer.addView(connectorItemView);
      }
    });
  }

  @Override
  public final void showChargeIcon() {
    poiDetailsInfoBlock.infoBlock.setIcon(R.drawable.navigation_icon_chargestation);
  }

  private static POI getPoiArgument(Bundle args) {
    POI poi = null;
    try {
      // The POI arrives as a serialized string under the argumentsKeyPoi key.
      poi = new PoiSerializer().deserialize(args.getString("argumentsKeyPoi"), POI.class);
    } catch (SerializationException ignore) {}

    return poi;
  }

  @Override
  public final void showToast(int stringRes) {
    // Shown with the long duration and run on the calling thread, not through runOnUiThread.
    Toast.makeText(getActivity(), stringRes, Toast.LENGTH_LONG).show();
  }

  @Override
  public final void refreshNavButtons() {
    // The existing buttons are cleared first, then the buttons' own presenter rebuilds them with
    // false passed to updateButtons.
    SendNavButtons buttons = poiDetailsInfoBlock.sendNavButtons;
    buttons.clearButtons();
    buttons.presenter.updateButtons(false);
  }
}

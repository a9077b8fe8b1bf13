/*
 * Presents a point of interest's detail screen: it turns a detail response into connector rows for
 * a charging station, and it reacts to send-to-vehicle command events. The fragment sets view,
 * then hands the presenter itself to the connector source's load call. It also registers the
 * presenter on the event bus while resumed. Every screen change goes out through the PoiDetailView
 * interface, so the presenter keeps no widget state of its own.
 */
package unnamed;

import com.gm.gemini.model.Region;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequestState;
import com.gm.onstar.fenvovel.pojo.POI;
import com.gm.onstar.fenvovel.pojo.PoiDetailResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Interface between model and view
 */
public final class PoiDetailPresenter implements EventSubscriber {

  /** View for POI detail screen */
  public interface PoiDetailView {
    void showConnectors();

    /**
     * Takes a string resource id; the presenter passes the incompatible, public or private station
     * label.
     */
    void showUsageText(int usageTextResId);

    void showPoi(POI poi);

    /**
     * Called once per mapped connector, in list order, with a theme attribute for the icon
     * background.
     */
    void addConnector(ConnectorItem connector, int iconBackgroundColorAttr);

    /**
     * Called after all connectors have been added; the fragment then hides the loading view and
     * reveals the filled container.
     */
    void showConnectorsLayout();

    void showToast(int textResource);

    void hideConnectors();

    void showChargeIcon();

    /**
     * Rebuilds the send buttons; called on resume and from command events that are not in an
     * active request state.
     */
    void refreshNavButtons();
  }

  /**
   * Assigned by the fragment in onActivityCreated and null until then, while every callback below
   * dereferences it.
   */
  PoiDetailPresenter.PoiDetailView view;
  final Navigator router;
  private final RegionEntitlement regionProvider;
  final SessionIdProvider dataSource;
  final ConnectorSource connectorSource;
  final EventBus eventBus;
  /**
   * Its isBevOrErev check decides, together with the POI category, whether the fragment loads
   * connectors.
   */
  ElectricPropulsionRule navigationController;
  private ServiceHolder resourceProvider;
  private final VehicleRequestChecker settings;

  public PoiDetailPresenter(Navigator router, RegionEntitlement vehicleActivityRegion,
                            SessionIdProvider dataSource, ConnectorSource connectorSource,
                            EventBus eventBus, ElectricPropulsionRule navigationController, ServiceHolder resourceProvider,
                            VehicleRequestChecker settings) {
    this.router = router;
    this.regionProvider = vehicleActivityRegion;
    this.dataSource = dataSource;
    this.connectorSource = connectorSource;
    this.eventBus = eventBus;
    this.navigationController = navigationController;
    this.resourceProvider = resourceProvider;
    this.settings = settings;
  }

  /**
   * Only events for sendTBTRoute or sendNavDestination get past the guard. If the event is not in
   * an active request state, the send buttons are rebuilt. A SUCCEEDED state also shows the
   * success toast.
   */
  public final void onEventMainThread(CommandRequest2 event) {
    if (isSupportedEvent(event)) {
      final VehicleCommand[] commands = {VehicleCommand.sendTBTRoute, VehicleCommand.sendNavDestination};
      boolean routeIsEnabled = false;
      // The guard already limits the event's command to these two, so the loop really tests
      // whether its own command is in an active state, and it stops at the first hit.
      for (VehicleCommand command : commands) {
        if (VehicleRequestChecker.matchesCommand(event, command)
            && VehicleRequestChecker.isActiveState(event.details.vehicleRequestState)) {
          routeIsEnabled = true;
          break;
        }
      }

      if (!routeIsEnabled) {
        view.refreshNavButtons();
      }

      final boolean showSendSuccess =
          isSupportedCommand(event.details.vehicleCommand) && event.details.vehicleRequestState == VehicleRequestState.SUCCEEDED;
      if (showSendSuccess) {
        view.showToast(R.string.navigation_dialog_send_success);
      }
    }
  }

  private static boolean isSupportedCommand(VehicleCommand vehicleCommand) {
    return vehicleCommand == VehicleCommand.sendTBTRoute || vehicleCommand == VehicleCommand.sendNavDestination;
  }

  /**
   * A null event, null details or null command is ignored instead of throwing.
   */
  private static boolean isSupportedEvent(CommandRequest2 event) {
    return event != null && event.details != null && event.details.vehicleCommand != null
        && isSupportedCommand(event.details.vehicleCommand);
  }

  /**
   * Missing facets or a missing connector section become an empty list, which maps to no items and
   * so to the incompatible-station text with the connector area hidden. Otherwise the public or
   * private label and one row per supported connector are shown.
   */
  @Override
  public final void onPoiDetailLoaded(PoiDetailResponse details) {
    PoiDetailHolder poiDetails = new PoiDetailHolder(details);
    PoiDetailResponse.Facets facets = poiDetails.getFacets();
    List<PoiDetailResponse.Connector> connectors =
        facets != null && facets.ev_connectors != null ? facets.ev_connectors.connectors : Collections.<PoiDetailResponse.Connector>emptyList();

    // map the raw data into connector items that are supported
    final List<ConnectorItem> connectorItems = mapConnectors(connectors);
    // The list is null only when the connector section exists but its list is null; null and empty
    // both take this branch.
    if (connectorItems == null || connectorItems.isEmpty()) {
      // no connectors mapped so show no connections text
      view.showUsageText(R.string.navigation_label_charging_station_incompatible);
      view.hideConnectors();
    } else {
      showConnectorSummary(poiDetails, connectorItems);
    }
  }

  /**
   * Returns null only for a null input list and otherwise a new list, possibly empty. A connector
   * is kept when three things hold: its type name maps to a type for the current region, its power
   * level resolves to a non-zero resource id, and its customer connector name passes isSupported.
   * The region is read once per call.
   */
  @android.support.annotation.Nullable
  private List<ConnectorItem> mapConnectors(List<PoiDetailResponse.Connector> connectors) {
    // for each connector returned in response, map into a connector item if it is of supported
    // type
    List<ConnectorItem> connectorItems = null;
    if (connectors != null) {
      ServiceHolder resourceProvider = this.resourceProvider;
      Region region = regionProvider.getRegion();
      connectorItems = new ArrayList<>();
      for (PoiDetailResponse.Connector connector : connectors) {
        ConnectorTypeMapper connectorTypeMapper = new ConnectorTypeMapper(region);
        ConnectorTypeMapper.ConnectorType type = connectorTypeMapper.getConnectorType(connector.connector_type.name);
        int powerResId = connectorTypeMapper.getPowerLevel(connector);

        // if connector is not set to supported, skip and do not add to list
        if (type != null && powerResId != 0 && ConnectorTypeMapper.isSupported(connector.customer_connector_name)) {
          connectorItems.add(mapItem(connector, resourceProvider, type, powerResId));
        }
      }
    }
    return connectorItems;
  }

  // for given parameters, return a connector item
  private static ConnectorItem mapItem(PoiDetailResponse.Connector connector, ServiceHolder resourceProvider,
                                        ConnectorTypeMapper.ConnectorType type, int powerResId) {
    // A count above one picks the plural label, so 3 gives the plural string formatted with 3,
    // while 1 or 0 use the singular one.
    int connectorCountResId =
        (connector.connector_number > 1)
            ? R.string.navigation_label_connector_count_plural
            : R.string.navigation_label_connector_count_singular;
    // The count goes through String.format, so the chosen resource string must hold a specifier
    // that accepts the connector number.
    return new ConnectorItem(resourceProvider.resourceUtil.getString(type.nameResId),
        resourceProvider.resourceUtil.getString(powerResId), String.format(
            resourceProvider.resourceUtil.getString(connectorCountResId), connector.connector_number),
        type.iconResId);
  }

  /**
   * The usage label goes out before any rows, and showConnectorsLayout comes last so the container
   * is revealed only after every row has been added.
   */
  private void showConnectorSummary(PoiDetailHolder poiDetails, List<ConnectorItem> connectorItems) {
    final int usageTextRes;
    if (isPublic(poiDetails)) {
      usageTextRes = R.string.navigation_label_public_station;
    } else {
      usageTextRes = R.string.navigation_label_private_station;
    }
    view.showUsageText(usageTextRes);

    // add connector views to screen
    for (ConnectorItem connectorItem : connectorItems) {
      view.addConnector(connectorItem, R.attr.brandAccent);
    }

    view.showConnectorsLayout();

  }

  /**
   * Public only when facets and access data are present and private_access is false; a missing
   * facets or access block counts as private.
   */
  private boolean isPublic(PoiDetailHolder poiDetails) {
    PoiDetailResponse.Facets facets = poiDetails.getFacets();
    return facets != null && facets.access != null && !facets.access.private_access;
  }
}

package unnamed;

import com.gm.gemini.model.Region;
import com.gm.onstar.fenvovel.pojo.PoiDetailResponse;

/**
 * Maps the connectors the search server reports to what the screen shows for the user's region:
 * North America uses J1772, CCS1 and CHAdeMO connectors, Europe Type 2, CCS2 and CHAdeMO.
 */
final class ConnectorTypeMapper {
    /** The connector types shown, by the name the server gives them. */
    enum ConnectorType {
        J1772("J1772", R.string.navigation_label_connector_j1772, R.drawable.navigation_icon_connector_j1772, Region.NA),
        CCS1("CCS1", R.string.navigation_label_connector_ccs1, R.drawable.navigation_icon_connector_ccs, Region.NA),
        TYPE2("Type 2", R.string.navigation_label_connector_type2, R.drawable.navigation_icon_connector_type2, Region.EU),
        CCS2("CCS2", R.string.navigation_label_connector_ccs2, R.drawable.navigation_icon_connector_ccs, Region.EU),
        CHADEMO("CHAdeMO", R.string.navigation_label_connector_chademo, R.drawable.navigation_icon_connector_chademo, null);

        final String serverName;
        final int nameResId;
        final int iconResId;
        /** The region the type is used in; null for every region. */
        final Region region;

        ConnectorType(String serverName, int nameResId, int iconResId, Region region) {
            this.serverName = serverName;
            this.nameResId = nameResId;
            this.iconResId = iconResId;
            this.region = region;
        }
    }

    private final Region region;

    ConnectorTypeMapper(Region region) {
        this.region = region;
    }

    /**
     * The type of the given name used in the region, or null.
     */
    ConnectorType getConnectorType(String name) {
        for (ConnectorType type : ConnectorType.values()) {
            if (type.serverName.equalsIgnoreCase(name) && (type.region == null || type.region == region)) {
                return type;
            }
        }
        return null;
    }

    /**
     * The text of the connector's charging level ("L1", "L2" or "DCFC"), or 0 when unknown.
     */
    int getPowerLevel(PoiDetailResponse.Connector connector) {
        if ("L1".equalsIgnoreCase(connector.charge_level)) {
            return R.string.navigation_label_power_level_1;
        } else if ("L2".equalsIgnoreCase(connector.charge_level)) {
            return R.string.navigation_label_power_level_2;
        } else if ("DCFC".equalsIgnoreCase(connector.charge_level)) {
            return R.string.navigation_label_power_dc_fast;
        }
        return 0;
    }

    /**
     * Whether the station offers the connector to its customers' vehicles: it names the
     * connector, and the connector is not reserved to one maker's cars.
     */
    static boolean isSupported(String customerConnectorName) {
        return !UrlUtils.isNullOrEmpty(customerConnectorName) && !customerConnectorName.toLowerCase().contains("tesla");
    }
}

package unnamed;

/**
 * Loads the details of a point of interest, among them the charging connectors of a station.
 */
public interface ConnectorSource {
    void loadConnectors(String poiId, String sessionId, EventSubscriber subscriber);
}

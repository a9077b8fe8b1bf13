package unnamed;

/**
 * What a navigation search looks for: anything matching the text, or only charging stations.
 */
public enum SearchType {
    NONE,
    FUEL_TYPE
}

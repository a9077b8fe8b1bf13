package unnamed;

import java.util.List;

/**
 * The marketing categories of a vehicle (such as DATA), each with its segment and properties.
 */
public class MarketingCategories extends OptInResponse {
    public MarketingCategoryList wrapper;

    public static class MarketingCategoryList {
        public List<MarketingCategoryData> marketingCategories;
    }

    public static class MarketingCategoryData {
        public boolean isMarketable;
        public String segmentCode;
        public String categoryCode;
        public List<PropertyEntry> property;
    }

    /**
     * One property: its key, value and unit of measure.
     */
    public static class PropertyEntry {
        public String key;
        public String value;
        public String uom;
    }
}

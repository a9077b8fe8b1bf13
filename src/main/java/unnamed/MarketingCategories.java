package unnamed;

public class MarketingCategories {
}

package unnamed;

import java.util.List;

/**
 * The data plan products of a vehicle's connection and their usage. A single package or product
 * may come as an object rather than a list (PackageDeserializer and ServiceProductDeserializer
 * read both).
 */
public class DataUsageResponse extends OptInResponse {

    public static class DataUsageContent {
        public List<DataUsagePackage> packageObj;
    }

    public static class DataUsagePackage {
    }

    public static class ServiceProductList {
        public List<ServiceProduct> serviceProduct;
    }

    public static class ServiceProduct {
    }
}

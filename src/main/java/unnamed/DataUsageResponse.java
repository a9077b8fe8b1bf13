package unnamed;

public class DataUsageResponse {
}

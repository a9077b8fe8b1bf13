package unnamed;

public class DataServicesResponse {
}

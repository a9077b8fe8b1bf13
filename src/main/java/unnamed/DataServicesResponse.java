package unnamed;

/**
 * The answer to a data service enrollment: the vehicle's data services and which are active.
 */
public class DataServicesResponse extends OptInResponse {
    public DataServices dataServices;
}

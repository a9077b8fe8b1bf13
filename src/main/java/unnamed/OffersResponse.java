package unnamed;

/**
 * The offers for a vehicle.
 */
public class OffersResponse extends OptInResponse {
}

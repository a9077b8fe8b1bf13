package unnamed;

/**
 * One offer for a vehicle.
 */
public class OfferInfoResponse extends OptInResponse {
}

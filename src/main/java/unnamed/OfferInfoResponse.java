package unnamed;

public class OfferInfoResponse {
}

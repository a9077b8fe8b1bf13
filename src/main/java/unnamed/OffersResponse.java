package unnamed;

public class OffersResponse {
}

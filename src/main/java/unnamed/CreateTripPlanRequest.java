package unnamed;

public class CreateTripPlanRequest {
}

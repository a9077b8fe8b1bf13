package unnamed;

public class TbtRouteRequest {
}

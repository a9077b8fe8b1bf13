package unnamed;

public class NavDestinationRequest {
}

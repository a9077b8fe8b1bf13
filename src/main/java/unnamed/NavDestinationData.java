package unnamed;

public class NavDestinationData {
}

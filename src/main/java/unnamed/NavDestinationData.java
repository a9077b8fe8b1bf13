package unnamed;

/**
 * A destination for the vehicle's own navigation, with the place's name and phone number.
 */
public class NavDestinationData extends DestinationAddress {
    public String name;
    public String phoneNumber;
}

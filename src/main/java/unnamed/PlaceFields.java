/*
 * Mutable holder for a place's name, address and phone; all fields start null.
 */
package unnamed;

public final class PlaceFields {

    public String name;
    public String address;
    public String phone;

}

package unnamed;

import java.io.Serializable;

/**
 * A destination to send to the vehicle: its coordinates (as text, in degrees) and address.
 */
public class DestinationAddress implements Serializable {
    public String lat;
    public String lng;
    public String streetNo;
    public String street;
    public String streetPrefix;
    public String streetType;
    public String streetSuffix;
    public String city;
    public String county;
    public String state;
    public String province;
    public String country;
    public String zipCode;
    public String crossStreet;
}

/*
 * Setters for the contact, address and vehicle fields of a service request. Each takes a plain
 * string, and the implementing builder turns each value into a query parameter.
 */
package unnamed;

public interface RequestFields {
    void setFirstName(String first);
    void setLastName(String last);
    void setCellPhone(String cellPhone);
    void setEmail(String email);
    void setStreet(String street);
    void setCity(String city);
    void setRegionCode(String code);
    void setVin(String vin);
    void setMake(String make);
    void setModel(String model);
    void setYear(String year);
    void setOdometer(String odometer);
    void setDescription(String customerComment);
    void setPostalCode(String postalCode);
}

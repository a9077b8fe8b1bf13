/*
 * Assembles a web form address for scheduling service. The constructor fixes the path and adds the
 * country and language parameters. Each RequestFields setter then adds one prefixed query
 * parameter through addParam, and uriBuilder yields the finished address. Setters may run in any
 * order after construction, but each call appends, so setting a field twice adds its key twice.
 */
package unnamed;

import android.net.Uri;

/**
 * Builds the address of a schedule-service form of the web form service: the config's base URL,
 * "o/f/" and the form id, with the country and language and then one query parameter per filled
 * field (contact, vehicle, dealer, service description).
 */
public final class FormRequest implements RequestFields {
    public final Uri.Builder uriBuilder;

    public FormRequest(OcSdkConfig ocSdkConfig, String country, String language, String formId) {
        // The base URL is joined as text, so it must end with "/" for "o/f/" to start a new
        // segment; a base ending in "/" and form id abc give base + "o/f/abc", and appendPath
        // encodes the id as one segment.
        uriBuilder = Uri.parse(ocSdkConfig.getBaseUrl() + "o/f/").buildUpon().appendPath(formId);
        addParam("country", country);
        addParam("language", language);
    }

    /**
     * Empty and null values are left out.
     */
    public final void addParam(String key, String value) {
        // Unset fields stay out of the query instead of appearing as key with no value;
        // addParam("contact:email", "") adds nothing.
        if (value != null && !value.isEmpty()) {
            uriBuilder.appendQueryParameter(key, value);
        }
    }

    @Override
    public final void setFirstName(String first) {
        addParam("contact:name:first", first);
    }

    @Override
    public final void setLastName(String last) {
        addParam("contact:name:last", last);
    }

    @Override
    public final void setCellPhone(String cellPhone) {
        addParam("contact:phone:cellphone", cellPhone);
    }

    @Override
    public final void setEmail(String email) {
        addParam("contact:email", email);
    }

    @Override
    public final void setStreet(String street) {
        addParam("contact:address:home:street", street);
    }

    @Override
    public final void setCity(String city) {
        addParam("contact:address:home:city", city);
    }

    @Override
    public final void setRegionCode(String code) {
        addParam("contact:address:home:regioncode", code);
    }

    @Override
    public final void setVin(String vin) {
        addParam("vehicle:buy:vin", vin);
    }

    @Override
    public final void setMake(String make) {
        addParam("vehicle:buy:make", make);
    }

    @Override
    public final void setModel(String model) {
        addParam("vehicle:buy:model", model);
    }

    @Override
    public final void setYear(String year) {
        addParam("vehicle:buy:year", year);
    }

    @Override
    public final void setOdometer(String odometer) {
        // The key names miles; the value is passed through as given, unconverted.
        addParam("vehicle:buy:odometer:mi", odometer);
    }

    @Override
    public final void setDescription(String customerComment) {
        addParam("service:description", customerComment);
    }

    @Override
    public final void setPostalCode(String postalCode) {
        addParam("contact:address:home:postalcode", postalCode);
    }
}

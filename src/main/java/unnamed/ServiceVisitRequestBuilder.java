/*
 * Collects a service request into an OkHttp request builder, a URL builder and a query string. The
 * constructor builds the path from the SDK base URL plus the country and bac segments. It also
 * adds fixed flags and an origin tag, and sets a User-Agent header taken from the WebView default.
 * Each setter then appends one key=value pair through addParam. ResponseCallback passes the
 * response text to responseListener.
 */
package unnamed;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import com.google.i18n.phonenumbers.NumberParseException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

public final class ServiceVisitRequestBuilder implements RequestFields {
    public final OkHttpClient httpClient;
    private final String country;
    private final PhoneNumberFormatter phoneFormatter;

    /**
     * These fields are public and mutable. The setters append to queryParams, and whoever builds
     * the final request reads the fields directly.
     */
    public Request.Builder requestBuilder = new Request.Builder();
    public HttpUrl.Builder urlBuilder;
    public StringBuilder queryParams = new StringBuilder();
    /**
     * setDescription reads this and merges it with the customer comment, so it must be set before
     * that call.
     */
    public String description;
    public ResponseListener responseListener;

    public ServiceVisitRequestBuilder(DeviceInfo deviceInfo, PhoneNumberFormatter phoneFormatter, OkHttpClient httpClient,
                                      OcSdkConfig ocSdkConfig, String country, String bac) {

        this.httpClient = httpClient;
        this.country = country;
        this.phoneFormatter = phoneFormatter;

        // OkHttp's HttpUrl.parse returns null for a URL it cannot parse, so a bad base URL fails
        // here, before the country and bac check.
        urlBuilder = HttpUrl.parse(ocSdkConfig.getBaseUrl() + "o/d/").newBuilder();

        // An empty country or bac is refused. A null one throws NullPointerException from isEmpty
        // instead.
        if (country.isEmpty() || bac.isEmpty()) throw new RuntimeException("Country and BAC can not be empty");
        urlBuilder = urlBuilder.addPathSegment(country);
        urlBuilder = urlBuilder.addPathSegment(bac);

        addParam("hideReturn", "true");
        addParam("hideAddToCalendar", "true");

        // Origin is OCAPP for US in any letter case, and OCAPP_ plus the country in upper case
        // otherwise: "ca" gives OCAPP_CA. Upper-casing with Locale.US keeps the result the same
        // whatever the device locale.
        if (country.equalsIgnoreCase("US")) {
            addParam("origin", "OCAPP");
        } else {
            addParam("origin", "OCAPP_" + country.toUpperCase(Locale.US));
        }

        final String USER_AGENT;
        // WebSettings.getDefaultUserAgent exists from API 17, so JELLY_BEAN (API 16) itself takes
        // the WebView path. That path constructs a WebView, which must be done on the main thread.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            USER_AGENT = WebSettings.getDefaultUserAgent(deviceInfo.context);
        } else {
            USER_AGENT = new WebView(deviceInfo.context).getSettings().getUserAgentString();
        }

        if (!"User-Agent".isEmpty() && !USER_AGENT.isEmpty()) {
            requestBuilder.addHeader("User-Agent", USER_AGENT);
        }
    }

    @Override
    public final void setFirstName(String first) {
        // Keys like this one are written already encoded, with %3A as a colon. addParam encodes
        // only the value, so the key goes into the query exactly as written.
        addParam("contact%3Aname%3Afirst", first);
    }

    @Override
    public final void setLastName(String last) {
        addParam("contact%3Aname%3Alast", last);
    }

    @Override
    public final void setCellPhone(String cellPhone) {
        try {
            // The number is reformatted for the country given to the constructor. A null result or
            // a parse failure keeps the raw input. The finally block adds the parameter whether or
            // not formatting succeeded.
            String normalized = phoneFormatter.formatNationalNumberAlt(cellPhone, country);
            if (normalized != null) {
                cellPhone = normalized;
            }
        } catch (NumberParseException pnpe) {
            pnpe.printStackTrace();
        } finally {
            addParam("contact%3Aphone%3Acellphone", cellPhone);
        }
    }

    @Override
    public final void setEmail(String email) {
        addParam("contact%3Aemail", email);
    }

    @Override
    public final void setStreet(String street) {
        // This key uses a literal colon rather than %3A, and addParam leaves keys unencoded in
        // either case.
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
        addParam("vehicle%3Abuy%3Avin", vin);
    }

    @Override
    public final void setOdometer(String odometer) {
        addParam("vehicle:buy:odometer:mi", odometer);
    }

    @Override
    public final void setMake(String make) {
        addParam("vehicle%3Abuy%3Amake", make);
    }

    @Override
    public final void setModel(String model) {
        addParam("vehicle%3Abuy%3Amodel", model);
    }

    @Override
    public final void setYear(String year) {
        addParam("vehicle%3Abuy%3Ayear", year);
    }

    @Override
    public final void setDescription(String customerComment) {
        // Merges the stored description with the customer comment. If only one has text, that one
        // is used. If both do, the result is description, newline, comment: "Brakes" and "Squeak"
        // give "Brakes\nSqueak". If neither does, the result is empty and addParam adds nothing.
        customerComment = (UrlUtils.isNullOrEmpty(customerComment) && !UrlUtils.isNullOrEmpty(description)) ?
                description : (UrlUtils.isNullOrEmpty(description) && !UrlUtils.isNullOrEmpty(customerComment)) ?
                customerComment : (!UrlUtils.isNullOrEmpty(description) && !UrlUtils.isNullOrEmpty(customerComment)) ?
                description + "\n" + customerComment : "";
        addParam("service%3Adescription", customerComment);
    }

    public final void setLineItems(ArrayList<String> lineItems) {
        StringBuilder allLineItems = new StringBuilder();
        String currentItem;
        // Items are joined with "|", null items are skipped, and each item is cut to at most 500
        // characters. A 620-character item keeps its first 500, and ["a", "b"] gives "a|b".
        for (int i = 0; i < lineItems.size(); i++) {
            currentItem = lineItems.get(i);
            if (currentItem != null) {
                int maxSize = 500;
                String item = currentItem.substring(0, (currentItem.length() < maxSize) ? currentItem.length() : maxSize);
                allLineItems.append(item);
                if (i < lineItems.size()-1) allLineItems.append("|");
            }
        }
        // An empty list, or one holding only nulls, joins to an empty string, so no parameter is
        // added.
        addParam("service%3Alineitems", allLineItems.toString());
    }

    @Override
    public final void setPostalCode(String postalCode) {
        addParam("contact:address:home:postalcode", postalCode);
    }

    /**
     * Empty values are skipped, and a null value throws NullPointerException. Values are appended
     * URL-encoded as UTF-8. Every pair ends with "&", so the string keeps a trailing separator.
     */
    public final void addParam(String key, String value) {
        if (!value.isEmpty()) {
            try {
                queryParams.append(key).append("=").append(URLEncoder.encode(value, "UTF-8")).append("&");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Hands the response body text to responseListener; a request that fails, or whose body cannot
     * be read, hands it an empty body, so the listener still learns that the request ended. The
     * constructor is package-visible, so the presenter that sends the request creates it.
     */
    public final class ResponseCallback implements Callback {
        ResponseCallback() { }

        @Override
        public final void onFailure(Request request, IOException e) {
            responseListener.onResponse("");
        }

        @Override
        public final void onResponse(Response response) {
            try {
                // OkHttp's body().string() reads the whole body into memory and closes it, so the
                // body can be read only once.
                responseListener.onResponse(response.body().string());
            } catch (IOException e) {
                responseListener.onResponse("");
            }
        }
    }
}

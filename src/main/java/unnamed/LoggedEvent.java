package unnamed;

import com.gm.gmoc.dealer.Dealer;

import java.util.List;

/**
 * An event a screen posts on the app's bus, by name (e.g. "requestAppointment"), with what it
 * concerns: a dealer, the coupon codes or offer ids to bring along, or an offer.
 */
public final class LoggedEvent {
    public final String name;
    public final Dealer dealer;
    public final List<String> couponCodes;
    public final String offer;

    public LoggedEvent(String name) {
        this(name, null, null, null);
    }

    public LoggedEvent(String name, Dealer dealer) {
        this(name, dealer, null, null);
    }

    public LoggedEvent(String name, Dealer dealer, List<String> couponCodes) {
        this(name, dealer, couponCodes, null);
    }

    public LoggedEvent(String name, List<String> couponCodes) {
        this(name, null, couponCodes, null);
    }

    public LoggedEvent(String name, String offer) {
        this(name, null, null, offer);
    }

    private LoggedEvent(String name, Dealer dealer, List<String> couponCodes, String offer) {
        this.name = name;
        this.dealer = dealer;
        this.couponCodes = couponCodes;
        this.offer = offer;
    }
}

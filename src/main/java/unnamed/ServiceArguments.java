package unnamed;

import java.util.ArrayList;

/**
 * What the schedule-service screen was opened with: the dealer (BAC or CADC code), its country,
 * the offer to mention and the coupon codes to bring along. Any of them may be missing.
 */
public final class ServiceArguments {
    String dealerBac;
    String dealerCadc;
    String countryCode;
    String offer;
    ArrayList<String> couponCodes;
}

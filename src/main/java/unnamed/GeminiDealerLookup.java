package unnamed;

import com.gm.gemini.model.Dealer;

import java.util.List;

/**
 * Finds the preferred dealer among the dealers a vehicle's details name: the one of type
 * "PREFERRED" (in any case).
 */
public final class GeminiDealerLookup {
    private GeminiDealerLookup() {
    }

    public static boolean hasPreferredDealer(List<? extends Dealer> dealers) {
        return getPreferredDealer(dealers) != null;
    }

    /**
     * The first dealer of type "PREFERRED", or null.
     */
    public static Dealer getPreferredDealer(List<? extends Dealer> dealers) {
        if (dealers != null) {
            for (Dealer dealer : dealers) {
                if ("PREFERRED".equalsIgnoreCase(dealer.getType())) {
                    return dealer;
                }
            }
        }
        return null;
    }
}

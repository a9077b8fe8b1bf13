package unnamed;

import android.os.Bundle;

import com.gm.gemini.model.Account;
import com.gm.gmoc.dealer.Dealer;

import java.util.ArrayList;

/**
 * Decides where a request for a service appointment leads. A request that names a dealer, an
 * offer or coupons opens the schedule form with them. Otherwise a signed-in North American owner
 * with owner-centre access sees the appointments already booked (after the profile that holds the
 * customer id is fetched, when the account lacks it); others go to the schedule form when the
 * country has a web form or a valid preferred dealer is set, and else to the dealer locator to
 * choose one.
 */
public final class ScheduleServiceHub {
    private final VehicleDataService dataSource;
    private final PreferredDealerFacade dealerFacade;
    private final Navigator navigator;
    private final OwnerCenterCondition ownerCenterCondition;
    private final FormParams formParams;
    private final ScheduleServiceSyncer syncer;
    private final ScheduleServiceEligibility eligibility;

    public ScheduleServiceHub(VehicleDataService dataSource, PreferredDealerFacade dealerFacade, Navigator navigator, OwnerCenterCondition ownerCenterCondition, FormParams formParams, ScheduleServiceSyncer syncer, ScheduleServiceEligibility eligibility) {
        this.dataSource = dataSource;
        this.dealerFacade = dealerFacade;
        this.navigator = navigator;
        this.ownerCenterCondition = ownerCenterCondition;
        this.formParams = formParams;
        this.syncer = syncer;
        this.eligibility = eligibility;
    }

    public final void requestAppointment(LoggedEvent event) {
        boolean hasCoupons = event.couponCodes != null && !event.couponCodes.isEmpty();
        if (event.dealer != null || event.offer != null || hasCoupons) {
            navigator.navigateTo("scheduleService/show", toArguments(event));
        } else if (eligibility.isSatisfied() && ownerCenterCondition.isSatisfied()) {
            Account account = dataSource.getAccount();
            if (account != null && StringUtils2.isEmpty(account.getGlobalCustomerIdNumber())) {
                syncer.syncThen(new Runnable() {
                    @Override
                    public void run() {
                        navigator.navigateTo("service-appointments/show");
                    }
                });
            } else {
                navigator.navigateTo("service-appointments/show");
            }
        } else if (formParams.isWebSchedulingEnabled()
                || (dealerFacade.hasDealers() && dealerFacade.isValidDealer(dealerFacade.getPreferredDealer()))) {
            navigator.navigateTo("scheduleService/show");
        } else {
            navigator.navigateTo("dealer-locate/show");
        }
    }

    /**
     * The keys the schedule-service screen reads.
     */
    private static Bundle toArguments(LoggedEvent event) {
        Bundle arguments = new Bundle();
        Dealer dealer = event.dealer;
        if (dealer != null) {
            arguments.putString("dealer_bac", dealer.getBac());
            arguments.putString("dealer_cadc", dealer.getCadc());
            arguments.putString("country_code", dealer.getCountryCode());
        }
        arguments.putString("offer", event.offer);
        if (event.couponCodes != null) {
            arguments.putStringArrayList("coupon_code", new ArrayList<>(event.couponCodes));
        }
        return arguments;
    }
}

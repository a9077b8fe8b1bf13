package unnamed;

import com.gm.gemini.model.Region;
import com.gm.gmoc.dealer.Dealer;

import java.util.ArrayList;
import java.util.List;

/**
 * Presents one preferred dealer in a PreferredDealerInfoBlock: its name, address and phone, and
 * the actions the dealer and region allow: call it, schedule a service with it (where the region
 * has the service and the user is signed in to the owner centre), and in Europe make it the
 * favourite service dealer. That change is saved through the facade; its outcome arrives as an
 * event, which redraws the dealer as stored.
 */
public final class InfoBlockState {
    private final IntentLauncher intentLauncher;
    private final AccessibilityAnnouncer accessibilityAnnouncer;
    private final PreferredDealerFacade facade;
    public final EventBus eventBus;
    private final AnalyticsTracker progress;
    private final ResourceUtil resourceUtil;
    private final OwnerCenterCondition ownerCenterCondition;
    private final RegionEntitlement regionEntitlement;
    private final BusWrapper bus;
    private final RegionState regionState;
    /**
     * Must be set before a dealer is shown or any event arrives.
     */
    View view;
    private Dealer dealer;

    public InfoBlockState(IntentLauncher intentLauncher, AccessibilityAnnouncer accessibilityAnnouncer,
            PreferredDealerFacade facade, EventBus eventBus, AnalyticsTracker progress, ResourceUtil resourceUtil,
            OwnerCenterCondition ownerCenterCondition, RegionEntitlement regionEntitlement, BusWrapper bus,
            RegionState regionState) {
        this.intentLauncher = intentLauncher;
        this.accessibilityAnnouncer = accessibilityAnnouncer;
        this.facade = facade;
        this.eventBus = eventBus;
        this.progress = progress;
        this.resourceUtil = resourceUtil;
        this.ownerCenterCondition = ownerCenterCondition;
        this.regionEntitlement = regionEntitlement;
        this.bus = bus;
        this.regionState = regionState;
    }

    final void showDealer(Dealer dealer) {
        this.dealer = dealer;
        view.setDealer(dealer);
        List<Integer> buttons = new ArrayList<>();
        if (dealer.hasPhone() && intentLauncher.canMakeCall()) {
            buttons.add(R.string.dealer_button_call_dealer);
        }
        if (regionState.isSupported() && ownerCenterCondition.isSatisfied()) {
            buttons.add(R.string.dealer_button_schedule_service);
        }
        if (regionEntitlement.isRegion(Region.EU) && ownerCenterCondition.isSatisfied() && !dealer.favoriteServiceDealer) {
            buttons.add(R.string.preferred_dealer_button_service_dealer);
        }
        int[] labels = new int[buttons.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = buttons.get(i);
        }
        view.showButtons(labels);
    }

    final void onButtonClicked(int label) {
        if (label == R.string.dealer_button_call_dealer) {
            intentLauncher.startPhoneCall(dealer.getPhone());
        } else if (label == R.string.dealer_button_schedule_service) {
            bus.bus.post(new LoggedEvent("requestAppointment", dealer));
        } else if (label == R.string.preferred_dealer_button_service_dealer) {
            progress.show(R.string.global_dynamic_text_please_wait);
            facade.trackSelection(dealer.getPreferredDealerId(), dealer.favoriteSalesDealer, true);
        }
    }

    /**
     * Only the outcome of a favourite change is handled; the dealer is then shown again as
     * stored.
     */
    public final void onEventMainThread(PreferredDealerEvent event) {
        if (event.resultCode == PreferredDealerRequestType.UPDATE_SUCCEEDED) {
            progress.hide();
            accessibilityAnnouncer.announce((android.view.View) view,
                    resourceUtil.getString(R.string.preferred_dealer_label_service_dealer_changed));
            for (Dealer stored : facade.getDealers()) {
                if (stored.getPreferredDealerId() != null && stored.getPreferredDealerId().equals(dealer.getPreferredDealerId())) {
                    showDealer(stored);
                }
            }
        } else if (event.resultCode == PreferredDealerRequestType.UPDATE_FAILED) {
            progress.hide();
            view.showUpdateFailed();
        }
    }

    interface View {
        void setDealer(Dealer dealer);

        void showButtons(int[] labels);

        void showUpdateFailed();
    }
}

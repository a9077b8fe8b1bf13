package unnamed;

import com.gm.gemini.model.Region;

/**
 * Presents the preferred-dealer quick view, which offers to schedule a service with the preferred
 * dealer: it can be dragged open only in North America and Europe and only while a preferred
 * dealer is known. Any preferred-dealer event checks that again.
 */
public final class QuickViewState {
    private final PreferredDealerFacade facade;
    private final RegionEntitlement regionEntitlement;
    public final EventBus eventBus;
    public final BusWrapper navigator;
    /**
     * Must be set before refresh runs or any event arrives.
     */
    public Listener view;

    public QuickViewState(PreferredDealerFacade facade, RegionEntitlement regionEntitlement, EventBus eventBus,
            BusWrapper navigator) {
        this.facade = facade;
        this.regionEntitlement = regionEntitlement;
        this.eventBus = eventBus;
        this.navigator = navigator;
    }

    public final void refresh() {
        if ((regionEntitlement.isRegion(Region.NA) || regionEntitlement.isRegion(Region.EU)) && facade.hasDealers()) {
            view.enableDrag();
        } else {
            view.disableDrag();
        }
    }

    public final void onEventMainThread(PreferredDealerEvent event) {
        refresh();
    }

    public interface Listener {
        void enableDrag();

        void disableDrag();
    }
}

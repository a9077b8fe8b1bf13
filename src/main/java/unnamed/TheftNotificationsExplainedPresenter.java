package unnamed;

/**
 * Backs the page that explains theft alerts. The page is fixed text; the presenter keeps the
 * account connector it is given.
 */
public final class TheftNotificationsExplainedPresenter {
    final ServiceConnector serviceConnector;

    public TheftNotificationsExplainedPresenter(ServiceConnector serviceConnector) {
        this.serviceConnector = serviceConnector;
    }
}

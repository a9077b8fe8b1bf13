package unnamed;

/**
 * Holds the EventBus that the logon plugin's dashboard card posts to.
 */
public final class LogonEventBusWrapper {
    /**
     * Read directly by the dashboard card's click handler in LogonPlugin.
     */
    EventBus eventBus;

    public LogonEventBusWrapper(EventBus eventBus) {
        this.eventBus = eventBus;
    }
}

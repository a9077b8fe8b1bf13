/*
 * Holds what the failed-command detail screen needs: the request store, the date formatter and the
 * error mapper.
 */
package unnamed;

/**
 * Shows one failed command of the history: its name, when it failed and why.
 */
public final class CommandHistoryDetailPresenter {
    final VehicleDataService requestStore;
    final DateTimeFormatHelper dateFormatter;
    final ErrorMapper errorResolver;
    /**
     * Not set by the constructor, so it stays null until it is assigned.
     */
    DetailView view;
    /**
     * Defaults to 0 until it is set.
     */
    long requestId;

    public CommandHistoryDetailPresenter(VehicleDataService requestStore, DateTimeFormatHelper dateFormatter, ErrorMapper errorResolver) {
        this.requestStore = requestStore;
        this.dateFormatter = dateFormatter;
        this.errorResolver = errorResolver;
    }

    public interface DetailView {
        void showTitle(int labelRes);

        void showCommandName(int labelRes);

        void showTimestamp(String time, String date);

        void showDescription(int descriptionRes);
    }
}

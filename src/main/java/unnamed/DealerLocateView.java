package unnamed;

/**
 * What the dealer map tells the dealer-locate screen, and what the screen offers besides the
 * presenter's view: a dealer tapped on the map, a request to start again, a message shown on the
 * map, and showing the state or province picker.
 */
public interface DealerLocateView {
    void onDealerSelected(SelectableItem item);

    void onReloadRequested();

    void showMapMessage(String message);

    void showSpinner();
}

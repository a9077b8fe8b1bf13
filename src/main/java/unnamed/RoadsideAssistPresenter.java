package unnamed;

/**
 * Presenter of the roadside block on the assistance screen. Its buttons are labelled with the
 * BUTTON_* strings; a tap reaches the block's call or request handler.
 */
public final class RoadsideAssistPresenter implements InfoBlockButtonClickListener {
  public static final int BUTTON_CALL = R.string.assistance_roadside_button_call_assistance;

  public static final int BUTTON_REQUEST = R.string.assistance_roadside_button_request_assistance;

  final AssistAvailability availability;

  public View2 view;

  public RoadsideAssistPresenter(final AssistAvailability availability) {
    this.availability = availability;
  }

  @Override
  public final void infoBlockButtonClicked(final int actionId) {
    if (actionId == BUTTON_CALL) {
      view.onCallClicked();
    } else if (actionId == BUTTON_REQUEST) {
      view.onRequestClicked();
    }
  }

  public interface View2 {
    void onCallClicked();

    void onRequestClicked();
  }
}

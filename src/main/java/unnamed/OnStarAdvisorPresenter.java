package unnamed;

/**
 * Presenter of the OnStar advisor block: opens the OnStar advisor's Messenger chat when the
 * account may use it.
 */
public final class OnStarAdvisorPresenter {
  public final MessengerLauncher messengerLauncher;

  public View2 view;

  public OnStarAdvisorPresenter(final MessengerLauncher messengerLauncher) {
    this.messengerLauncher = messengerLauncher;
  }

  public interface View2 {
    /**
     * Adds the Messenger button to the block.
     */
    void showOnStarAdvisorActions();
  }
}

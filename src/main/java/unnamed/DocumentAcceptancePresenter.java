/*
 * Callbacks the document acceptance screen forwards its user actions to.
 */
package unnamed;

public interface DocumentAcceptancePresenter {
    void onEmailRequested(String content);

    void onAccept();

    void onDecline();

    void onBackPressed();

    void onDeclineConfirmed();
}

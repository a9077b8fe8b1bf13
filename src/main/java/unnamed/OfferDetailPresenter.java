/*
 * Handles clicks on the offer detail screen's buttons, which are told apart by the string resource
 * ids used as their labels. The view sets link and header before it shows the buttons. The details
 * button opens the link only while the device reports a network connection, and otherwise asks the
 * view for an error. The schedule button asks the view to request an appointment for the header.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * The type Offer detail presenter.
 */
public final class OfferDetailPresenter implements InfoBlockButtonClickListener {

    static int detailsButtonId = ResourceIds2.StringIds.service_offers_button_view_details;
    static int scheduleButtonId = ResourceIds2.StringIds.global_button_schedule_service;
    private final DeviceInfo planChecker;
    OfferDetailView view;
    String link;
    String header;

    /**
     * Instantiates a new Offer detail presenter.
     *
     * @param planChecker Plan checker
     */
    public OfferDetailPresenter(DeviceInfo planChecker) {
        this.planChecker = planChecker;
    }

    @Override
    public void infoBlockButtonClicked(int stringResourceId) {
        // Any id other than these two is ignored.
        if (stringResourceId == detailsButtonId) {
            if (planChecker.isNetworkConnected()) {
                view.openLink(link);
            } else {
                // No listener is passed, so this presenter takes no action when the error is
                // dismissed.
                view.showError(null);
            }
        } else if (stringResourceId == scheduleButtonId) {
            view.openAppointment(header);
        }
    }

    /**
     * The interface Offer detail view.
     */
    public interface OfferDetailView {
        void openLink(String link);

        void setHeader(String header);

        void setDetails(String detail);

        void setPrice(String price);

        void openAppointment(String header);

        void showButtons(InfoBlockButtonClickListener presenter, int stringId);

        void showError(DialogInterface.OnClickListener okClickListener);
    }
}

/*
 * Shows one service offer's header, description and price, with action buttons below them. The
 * offer comes from the "offermodel" argument or from saved state. onActivityCreated injects the
 * presenter, PDF loader and event bus, then links the presenter to this fragment. It passes the
 * presenter the offer's link and header, fills the views and adds the buttons. Button clicks go to
 * the presenter, which calls back into openLink or openAppointment here. onCreateView must run
 * first, since onActivityCreated writes to the views it looks up.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.GeminiHeader;
import com.gm.plugin.vehicle_service.model.ServiceOffer;

import java.io.File;
import rx.schedulers.Schedulers;

/**
 * The type Offer detail fragment.
 */
public final class OfferDetailFragment2 extends BaseProgressFragment implements OfferDetailPresenter.OfferDetailView {

    /**
     * Set from the "offermodel" argument, or from the saved state when the fragment is recreated.
     * onActivityCreated dereferences it, so the fragment must be created with that argument.
     */
    private ServiceOffer offer;

    PdfFileLoader pdfHelper;
    BusWrapper eventLogger;
    OfferDetailPresenter presenter;

    private TextView offerHeaderView;
    private TextView offerDetailsView;
    private TextView offerPriceView;
    private ActionButtonBar actionButtons;
    private GeminiHeader headerView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Arguments take priority and are cleared once read. A later onCreateView therefore keeps
        // the offer already held, or reads the saved bundle, instead of reading them again.
        final Bundle argument = getArguments();
        if (argument != null && !argument.isEmpty()) {
            offer = argument.getParcelable("offermodel");
            argument.clear();
        } else if (offer == null && savedInstanceState != null) {
            offer = savedInstanceState.getParcelable("offermodel");
        }
        final View parentView = inflater.inflate(ResourceIds2.LayoutIds.service_offer_layout, container, false);
        offerHeaderView = (TextView) parentView.findViewById(ResourceIds2.ViewIds.offerHeaderTextView);
        offerDetailsView = (TextView) parentView.findViewById(ResourceIds2.ViewIds.offerDetailsTextView);
        offerPriceView = (TextView) parentView.findViewById(ResourceIds2.ViewIds.offerPriceTextView);
        actionButtons = (ActionButtonBar) parentView.findViewById(ResourceIds2.ViewIds.info_block_buttons);
        headerView = (GeminiHeader) parentView.findViewById(ResourceIds2.ViewIds.header);
        return parentView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the saved-state branch in onCreateView restore the offer after the arguments have
        // been cleared.
        outState.putParcelable("offermodel", offer);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection has to come first, because presenter, pdfHelper and eventLogger stay null
        // until it runs.
        VehicleServiceDashboardCard.component.inject(this);
        this.presenter.view = this;
        final OfferDetailPresenter presenter = this.presenter;
        String offerHeader = offer.getOfferHeader();
        String offerDescription = offer.getOfferDescription();
        String offerLink = offer.getOfferLink();
        String formattedPrice = offer.getFormattedPrice();
        presenter.link = offerLink;
        presenter.header = offerHeader;
        presenter.view.setHeader(offerHeader);
        presenter.view.setDetails(offerDescription);
        presenter.view.setPrice(formattedPrice);
        // The details button is added only for an offer with a non-empty link, and the schedule
        // button is added in every case.
        if (!StringUtils2.isEmpty(presenter.link)) {
            presenter.view.showButtons(presenter, OfferDetailPresenter.detailsButtonId);
        }
        presenter.view.showButtons(presenter, OfferDetailPresenter.scheduleButtonId);
    }

    @Override
    public void openLink(String link) {
        final PdfFileLoader pdfHelper = this.pdfHelper;
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        // This intent, for a fixed file name in the app's external Downloads folder, only tests
        // whether some installed app can view PDFs. It is never started.
        pdfIntent.setDataAndType(Uri.fromFile(new File(pdfHelper.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "test.pdf")), "application/pdf");
        // Use a local PDF viewer when one is installed and storage is mounted, otherwise the web viewer
        if (pdfHelper.context.getPackageManager().queryIntentActivities(pdfIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0
                && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // Progress is shown before the download starts. PdfViewerObserver is given this
            // fragment along with the loader.
            showProgress2();
            Observable.a(new PdfDownloadOnSubscribe(pdfHelper, link)).b(Schedulers.io()).a(AndroidSchedulers.mainThread())
                    .a(new PdfViewerObserver(pdfHelper, this));
        } else {
            Intent webIntent = new Intent(Intent.ACTION_VIEW);
            // The link is URL-encoded so that it travels as a single query value of the web viewer
            // address.
            webIntent.setDataAndType(Uri.parse("http://docs.google.com/viewer?url=" + Uri.encode(link)), "text/html");
            pdfHelper.context.startActivity(webIntent);
        }
    }

    @Override
    public void setHeader(String header) {
        offerHeaderView.setText(header);
        // The same text fills both the body title and the screen header.
        headerView.setTitle(header);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setDetails(String details) {
        final Spanned s;
        // Android N and above use FROM_HTML_MODE_LEGACY, older versions use the one-argument form.
        // toString then keeps only the plain text, so no styling from the HTML reaches the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            s = Html.fromHtml(details, Html.FROM_HTML_MODE_LEGACY);
        } else {
            s = Html.fromHtml(details);
        }
        offerDetailsView.setText(s.toString());
    }

    @Override
    public void setPrice(String offerPrice) {
        offerPriceView.setText(offerPrice);
    }

    @Override
    public void openAppointment(String header) {
        // This method only posts a "requestAppointment" event with the offer header on the bus; it
        // does not navigate.
        eventLogger.bus.post(new LoggedEvent("requestAppointment", header));
    }

    /**
     * Show buttons.
     *
     * @param presenter the presenter
     * @param stringId  the string id
     */
    @Override
    public void showButtons(InfoBlockButtonClickListener presenter, int stringId) {
        // The string resource id serves as both the button label and the id that the presenter's
        // click handler compares.
        this.actionButtons.addColoredButtons(ResourceIds2.ColorIds.button_secondary_text_color, presenter, new int[]{stringId});
        this.actionButtons.enableAllButtons();
    }
}

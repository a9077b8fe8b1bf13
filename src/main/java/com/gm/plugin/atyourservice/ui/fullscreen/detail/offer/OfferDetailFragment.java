/*
 * Shows an offer's detail screen: expiration, description and terms behind a toggle, plus an
 * email-offer button, with all decisions left to OfferDetailFragmentPresenter. Dependencies arrive
 * through the plugin component in onCreateView, which then hands any offer from the arguments to
 * the presenter. onViewCreated binds the widgets before asking the presenter to fill them, and the
 * presenter calls back through the View methods here. View references are dropped in
 * onDestroyView, while the presenter lives on until onDestroy.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail.offer;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.onstar.remote.offers.sdk.api.model.Offer;
import com.gm.plugin.atyourservice.PluginAtYourService;
import com.gm.plugin.atyourservice.R;
import com.gm.plugin.atyourservice.ui.util.DriverDistractionPromptUtil;

import unnamed.BackPressHandler;

public class OfferDetailFragment extends Fragment implements View.OnClickListener, OfferDetailFragmentPresenter.View, BackPressHandler {

    OfferDetailFragmentPresenter presenter;
    DriverDistractionPromptUtil driverDistractionPromptUtil;
    private EmailOfferButton emailOfferButton;
    private Button offerTermsButton;
    private LinearLayout offerTermsLinearLayout;
    private TextView offerTermsExpirationTextView;
    private TextView offerTermsDescriptionTextView;
    private TextView offerTermsTextView;

    public OfferDetailFragment() {
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This must run first, because presenter is null until injection and the offer below is
        // passed to it.
        injectDependencies();

        Bundle arguments = getArguments();
        // Without this argument no offer is set here, and the presenter works with whatever
        // AysDataHelper already holds.
        if (arguments != null && (arguments.getSerializable("Ays Alert Offer") != null)) {
            Offer offer = (Offer) arguments.getSerializable("Ays Alert Offer");
            presenter.setOfferFromBundle(offer);
        }

        return inflater.inflate(R.layout.fragment_offer_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Widgets are bound before presenter.onViewCreated, because that call can invoke the
        // setters below, which dereference these fields.
        initializeViews(view);
        presenter.onViewCreated();
    }

    private void injectDependencies() {
        PluginAtYourService.getPluginAtYourServiceComponent().inject(this);
        presenter.setView(this);
    }

    private void initializeViews(View view) {
        emailOfferButton = (EmailOfferButton) view.findViewById(R.id.email_offer_button);
        // The email button receives the presenter itself, while the terms button and the terms
        // layout both route their taps to this fragment's onClick.
        emailOfferButton.setPresenter(presenter);
        offerTermsButton = (Button) view.findViewById(R.id.offer_terms_button);
        offerTermsButton.setOnClickListener(this);
        offerTermsLinearLayout = (LinearLayout) view.findViewById(R.id.offer_terms_linear_layout);
        offerTermsLinearLayout.setOnClickListener(this);
        offerTermsExpirationTextView = (TextView) view.findViewById(R.id.offer_terms_expiration);
        offerTermsDescriptionTextView = (TextView) view.findViewById(R.id.offer_terms_description);
        offerTermsTextView = (TextView) view.findViewById(R.id.offer_terms_text);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the view references so the destroyed view hierarchy is not retained; the
        // presenter and its data survive until onDestroy.
        offerTermsButton = null;
        offerTermsLinearLayout = null;
        offerTermsExpirationTextView = null;
        offerTermsDescriptionTextView = null;
        offerTermsTextView = null;
        emailOfferButton = null;
    }

    @Override
    public void onDestroy() {
        // presenter.onDestroy lets the presenter tear down its own state before the reference is
        // released.
        if (presenter != null) {
            presenter.onDestroy();
        }
        presenter = null;
        super.onDestroy();
    }

    @Override
    public void onStop() {
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void setOfferExpiration(String expirationDate) {
        offerTermsExpirationTextView.setVisibility(View.VISIBLE);
        offerTermsExpirationTextView.setText(getString(R.string.offer_label_expire_date, expirationDate));
    }

    @Override
    public void setOfferDescription(String descriptionText) {
        offerTermsDescriptionTextView.setVisibility(View.VISIBLE);
        offerTermsDescriptionTextView.setText(descriptionText);
    }

    @Override
    public void setOfferTerms(String termsText) {
        offerTermsTextView.setVisibility(View.VISIBLE);
        offerTermsTextView.setText(termsText);
    }

    @Override
    public void showEmailSuccessDialog(String emailAddress) {
        String message = getString(R.string.dialog_message_email_sent, emailAddress);
        createAlertDialog(getString(R.string.dialog_header_title_success), message);
    }

    @Override
    public void showEmailFailedDialog() {
        createAlertDialog(getString(R.string.dialog_header_title_email_failure), getString(R.string.dialog_message_email_failure));
    }

    @Override
    public void showInvalidEmailDialog() {
        createAlertDialog(getString(R.string.dialog_header_title_invalid_email), getString(R.string.dialog_message_invalid_email));
    }

    /**
     * The dialog cannot be dismissed with back or with an outside tap. The OK button has no
     * listener, so pressing it only closes the dialog.
     */
    private void createAlertDialog(String header, String description) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
            .setTitle(header)
            .setMessage(description)
            .setPositiveButton(getString(R.string.global_label_button_ok), null);
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void hideEmailButton() {
        emailOfferButton.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // The terms button and the expanded terms layout share this handler. While the layout is
        // GONE, a tap expands it and hides the button; otherwise a tap collapses it and brings the
        // button back.
        if (offerTermsLinearLayout.getVisibility() == View.GONE) {
            showOfferTermDetails();
        } else {
            hideOfferTermDetails();
        }
    }

    private void hideOfferTermDetails() {
        offerTermsButton.setVisibility(View.VISIBLE);
        offerTermsLinearLayout.setVisibility(View.GONE);
    }

    private void showOfferTermDetails() {
        offerTermsLinearLayout.setVisibility(View.VISIBLE);
        offerTermsButton.setVisibility(View.GONE);
    }

    @Override
    public boolean onBackPressed() {
        // Records the back press through the presenter and always returns false.
        presenter.trackBackPress();
        return false;
    }

    @Override
    public void showDriverDistractionLegalPrompt() {
        // Uses the injected driverDistractionPromptUtil field, which
        // OfferDetailFragment_MembersInjector sets.
        this.driverDistractionPromptUtil.getPrompt().show();
    }

}

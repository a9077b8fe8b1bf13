/*
 * Lists legal documents as buttons and opens the one the user chooses. On activity creation the
 * fragment gets its presenter injected and becomes its view. It then loads document metadata for
 * the session's legal token and the device language, clears the button bar, and adds one labelled
 * button per document with the document stored in its tag. A click finds the button by label,
 * reads the document from the tag, checks its fields, and navigates to a legal route built from
 * type, country and language.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.gemini.core_plugins.appinfo.legal.TermsAndConditionsInfoBlock;
import com.gm.gemini.model.LegalDocument;

import java.util.Iterator;
import java.util.Locale;

public class TermsAndConditionsFragment extends Fragment implements TermsAndConditionsPresenter.TermsAndConditionsView, InfoBlockButtonListener {
    /**
     * Package-visible for the members injector. It is null before onActivityCreated.
     */
    TermsAndConditionsPresenter presenter;
    private TermsAndConditionsInfoBlock infoBlock;

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(AppResources.layout.terms_and_conditions_fragment, viewGroup, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.infoBlock = (TermsAndConditionsInfoBlock)view.findViewById(AppResources.id.infoBlock);
    }

    @Override
    public void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        // Injection must run before the presenter is used on the next line.
        AppInfoPlugin.component.injectTermsConditionsFragment(this);
        this.presenter.view = this;
        final TermsAndConditionsPresenter presenter = this.presenter;
        final String legalToken = presenter.userSession.getLegalToken();
        // The language is read from the default Locale each time onActivityCreated runs, for
        // example "en" for an English locale.
        final String language = Locale.getDefault().getLanguage();
        final Iterator<LegalDocument> iterator = presenter.legalService.getLegalMetadata2().getDocuments(legalToken, language).iterator();
        // Buttons are cleared first so a reload does not add duplicates of earlier entries.
        presenter.view.clearDocuments();
        while (iterator.hasNext()) {
            final LegalDocument legalDocument = iterator.next();
            // The label from getTypeLabel also serves as the button's lookup key. Labels therefore
            // need to be distinct for findButton to tell the documents apart.
            presenter.view.addDocument(legalDocument, presenter.textFormatter.getTypeLabel(legalDocument));
        }
    }

    @Override
    public final void addDocument(final LegalDocument legalDocument, final String s) {
        // Adds one button labelled s, then looks it up by that label to decorate it.
        this.infoBlock.buttonBar.addLabelButtonsOfLayout(AppResources3.ResLayouts.info_block_list_button, this, new String[] { s });
        final View button = this.infoBlock.findButton(s);
        if (button != null) {
            // The accessibility text is the label followed by the shared button suffix string.
            button.setContentDescription((CharSequence)(s + this.getResources().getString(AppResources.string.accessibility_label_button)));
            // The document is kept in the button's tag, and infoBlockButtonClicked reads it back.
            button.setTag((Object)legalDocument);
        }
    }

    @Override
    public final void clearDocuments() {
        this.infoBlock.buttonBar.clearButtons();
    }

    @Override
    public void infoBlockButtonClicked(final String s) {
        // A click whose label matches no button is ignored.
        final View button = this.infoBlock.findButton(s);
        if (button != null) {
            final LegalDocument legalDocument = (LegalDocument)button.getTag();
            final Navigator navigator = this.presenter.navigator;
            // A button with no tag, or a document with an empty country, language or type, throws
            // IllegalArgumentException instead of navigating.
            if (legalDocument == null) {
                throw new IllegalArgumentException("LegalDocument must not be null");
            }
            if (UrlUtils.isNullOrEmpty(legalDocument.countryCode) || UrlUtils.isNullOrEmpty(legalDocument.language) || UrlUtils.isNullOrEmpty(legalDocument.type)) {
                throw new IllegalArgumentException("LegalDocument countryCode, language and type must not be null or empty");
            }
            // For example, type "tos", country "US" and language "en" give
            // legal/showDoc?Document=tos&Country=US&Lang=en. The values are appended as they are,
            // with no encoding.
            navigator.navigateTo(new StringBuffer("legal/showDoc?Document=").append(legalDocument.type).append("&Country=").append(legalDocument.countryCode).append("&Lang=").append(legalDocument.language).toString());
        }
    }

}

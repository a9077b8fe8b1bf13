/*
 * Shows one legal document full screen for reading and emailing. onCreateView inflates the header
 * and web view and wires the email button. onActivityCreated then injects the presenter, reads
 * type, country and language from the fragment arguments, looks up the matching document, and
 * loads its asset path and type label. The presenter field is only filled in onActivityCreated, so
 * the email click and onSaveInstanceState depend on that having run first.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.gm.gemini.model.LegalDocument;
import com.gm.gemini.plugin_common_resources.GeminiHeader;
import com.gm.gemini.plugin_common_resources.ui.view.AssetWebView;

public class LegalAgreementFragment extends Fragment implements LegalAgreementPresenter.LegalAgreementView {
    LegalAgreementPresenter presenter;
    AssetWebView webView;
    private GeminiHeader header;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.legal_agreement_fullscreen_fragment, container, false);

        header = (GeminiHeader) contentView.findViewById(R.id.header);
        webView = (AssetWebView) contentView.findViewById(R.id.web_view);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // A transparent web view background lets the fragment's own layout show through behind the
        // document.
        webView.setBackgroundColor(Color.TRANSPARENT);

        ((Button) contentView.findViewById(R.id.email_button)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Emails the presenter's current document together with whatever content
                        // the web view reports at click time.
                        presenter.acceptanceSaver.emailDocument(presenter.document, webView.getContent());
                    }
                });

        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before the next line, since presenter is only assigned by this injection.
        LegalPlugin.instance.injectAgreementFragment(this);

        LegalMetadataLoader legalRepository = presenter.legalRepository;
        LegalAgreementArguments arguments = getDocumentArguments();
        presenter.document = legalRepository.getLegalMetadata2().getDocument(arguments.documentType, arguments.country, arguments.language);

        LegalDocument document = presenter.document;
        setContent(document.getAssetPath());
        // The title label comes from the text resolver, which throws a RuntimeException unless the
        // type matches eula, privacy or casl, ignoring case.
        setTitle(presenter.textResolver.getTypeLabel(document));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the shown document under the key "LegalDocument", so presenter must already be
        // set.
        outState.putParcelable("LegalDocument", presenter.document);
    }

    @Override
    public final LegalAgreementArguments getDocumentArguments() {
        // getArguments returns null if no arguments were set, so this fragment must be created
        // with a bundle holding the keys "Document", "Country" and "Lang".
        Bundle bundle = getArguments();
        LegalAgreementArguments args = new LegalAgreementArguments();

        args.documentType = bundle.getString("Document");
        args.country = bundle.getString("Country");
        args.language = bundle.getString("Lang");

        return args;
    }

    @Override
    public final void setTitle(String title) {
        this.header.setTitle(title);
    }

    @Override
    public final void setContent(String content) {
        webView.setContent(content);
    }
}

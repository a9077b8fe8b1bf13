/*
 * Shows a document in a web view under a header with accept, decline and email buttons, and
 * forwards every user action, back presses included, to the presenter that subclasses return from
 * getPresenter. The presenter drives the screen back through the public methods: loading content,
 * showing the decline confirmation, and starting or stopping progress through the host when it
 * implements StatusListener. Views are bound in onCreateView, so those methods need the view
 * created first.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.gm.gemini.plugin_common_resources.GeminiHeader;
import com.gm.gemini.plugin_common_resources.ui.view.AssetWebView;

import unnamed.CommonR.ResIds;
import unnamed.CommonR.ResLayouts;
import unnamed.CommonR.ResStrings;

public abstract class DocumentAcceptanceFragment extends Fragment implements BackPressHandler {
    /**
     * Set only when the host implements StatusListener; otherwise it stays null and the progress
     * methods do nothing.
     */
    private StatusListener listener;
    protected GeminiHeader header;
    /**
     * Called on every click and back press rather than cached, so it must return a usable
     * presenter whenever the view is live.
     */
    public abstract DocumentAcceptancePresenter getPresenter();
    AssetWebView documentView;
    private LinearLayout buttonLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ResLayouts.fragment_document_acceptance, container, false);
        header = (GeminiHeader) view.findViewById(ResIds.header);
        header.initialize();
        documentView = (AssetWebView) view.findViewById(ResIds.documentText);
        buttonLayout = (LinearLayout) view.findViewById(ResIds.legal_acceptance_button_main_layout);

        Button decline = (Button) view.findViewById(ResIds.declineButton);
        decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().onDecline();
            }
        });

        Button accept = (Button) view.findViewById(ResIds.acceptButton);
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().onAccept();
            }
        });

        Button email = (Button) view.findViewById(ResIds.emailButton);
        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The content is read from the web view at click time.
                getPresenter().onEmailRequested(documentView.getContent());
            }
        });

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof StatusListener) {
            listener = (StatusListener) context;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true, so the back press is consumed here and the presenter decides
        // whether to leave.
        getPresenter().onBackPressed();
        return true;
    }

    public final void showDeclineDialog(String title, String message) {

        // Not cancelable, so the user must pick a button: decline confirms through the presenter,
        // while read terms only dismisses the dialog and returns to the document.
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(ResStrings.terms_button_label_decline, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getPresenter().onDeclineConfirmed();
                    }
                })
                .setPositiveButton(ResStrings.terms_button_label_read_terms, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) { }
                })
                .setCancelable(false)
                .show();
    }

    public final void onAllAccepted() {
        if (listener != null) {
            listener.onProgress(ResStrings.global_label_in_progress);
        }
    }

    public final void dismissProgress() {
        if (listener != null) {
            listener.hideLoading();
        }
    }

    public final void loadDocument(String content, String docType) {
        // Fails with a null view if called before onCreateView has bound documentView and header.
        documentView.setContent(content);
        header.setTitle(docType);
    }

    protected final void hideButtons() {
        buttonLayout.setVisibility(View.GONE);
    }
}

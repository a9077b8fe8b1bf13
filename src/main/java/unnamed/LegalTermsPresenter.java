/*
 * Base for terms screens. Subclasses name an HTML file, a PDF file and an email subject. This
 * class loads legal/ plus the HTML name into a TermsView under a formatted title, and sends legal/
 * plus the PDF name with the subject through the AcceptanceSaver.
 */
package unnamed;

public abstract class LegalTermsPresenter extends BusSubscriber implements
		DocumentAcceptancePresenter {
	protected final ResourceUtil resources;
	private final AcceptanceSaver analytics;

	LegalTermsPresenter(EventBus eventBus, ResourceUtil resources,
			AcceptanceSaver analytics) {
		super(eventBus);
		this.resources = resources;
		this.analytics = analytics;
	}

	public final void showTerms(TermsView view) {
		String title = resources.getString(R.string.smart_driver_dashboard_title,
				new int[]{R.string.global_label_onstar});
		view.loadDocument("legal/" + getHtmlFileName(), title);
	}

	@Override
	public final void onEmailRequested(String email) {
		String path = "legal/" + getPdfFileName();
		analytics.emailDocument(getEmailSubject(), path, getPdfFileName());
	}

	abstract String getHtmlFileName();

	abstract String getPdfFileName();

	abstract String getEmailSubject();

	public interface TermsView {
		void loadDocument(String url, String title);
	}
}

/*
 * Binding a TitleView immediately gives it the dashboard title formatted with the OnStar label,
 * and the view is stored in a field.
 */
package unnamed;

import unnamed.R.string;

final public class TitlePresenter {
	private TitleView view;
	private final ResourceUtil resources;

	public TitlePresenter (final ResourceUtil resources) {
		this.resources = resources;
	}

	public final void bindView(final TitleView view) {
		this.view = view;
		final String titleString = resources.getStringWithIntArgs(
				string.smart_driver_dashboard_title,
				string.global_label_onstar
		);
		view.showTitle(titleString);
	}

	public interface TitleView {
		void showTitle(final String title);
	}
}

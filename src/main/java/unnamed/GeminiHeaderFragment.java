/*
 * Holds a header in the content container that the subclass supplies, and passes its actions on to
 * the presenter that getPresenter() returns. Each show method builds a new header themed for the
 * current vehicle and replaces whatever the container held before. The edit state and the save
 * button state are read from and written to the most recently built header.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import com.gm.gemini.plugin_common_resources.GeminiHeader;

public abstract class GeminiHeaderFragment extends Fragment
    implements HeaderPresenter.HeaderView, BackPressHandler {

  /** The current header. */
  private GeminiHeader header;

  @Override
  public void onResume() {
    super.onResume();

    // Resuming redraws the header unless the view reports that the charge mode is unknown.
    getPresenter().refreshIfNeeded();
  }

  @Override
  public final void showHeaderWithOptions(
      ThemeResolver themeResolver,
      final boolean showLogo) {

    // Set up the header
    header = createHeader(themeResolver);
    // Uses getRequestCode() as the title resource.
    header.setTitle(getRequestCode());

    if (showLogo) {
      header.setLogoImage(R.drawable.onstar_card_image);
    }
    // The container is emptied first, so it holds exactly one header at a time.
    replaceHeader(header);
  }

  @Override
  public final void showHeader(ThemeResolver themeResolver) {
    header = createHeader(themeResolver);
    header.setSaveButtonClickListener(getPresenter());
    header.setCancelButtonClickListener(getPresenter());
    replaceHeader(header);
  }

  @Override
  public final void showHeaderDisabled(ThemeResolver themeResolver) {
    header = createHeader(themeResolver);
    header.setSaveButtonClickListener(getPresenter());
    // In the disabled header, cancel calls saveAndClose, which leaves editing mode, instead of
    // routing through the presenter's onClick.
    header.setCancelButtonClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        getPresenter().saveAndClose();
      }
    });
    header.setSaveButtonEnabled(false);
    replaceHeader(header);
  }

  private GeminiHeader createHeader(ThemeResolver themeResolver) {
    // Wraps the context with the vehicle theme, so the header's views are inflated with that
    // theme's attributes.
    return new GeminiHeader(new ContextThemeWrapper(getContext(),
        themeResolver.getThemeForCurrentVehicle()));
  }

  private void replaceHeader(GeminiHeader header) {
    getContentContainer().removeAllViews();
    getContentContainer().addView(header);
  }

  @Override
  public boolean onBackPressed() {
    getPresenter().getView().onClose();
    // Returning false leaves the back press unconsumed after onClose runs.
    return false;
  }

  @Override
  public final void endEditing() {
    getPresenter().applyChanges(false);
  }

  @Override
  public final void beginEditing() {
    getPresenter().applyChanges(true);
  }

  @Override
  public final boolean isHeaderVisible() {
    // Needs a show call to have run first, because header is null until then. Both buttons must be
    // VISIBLE for this to return true.
    return header.saveButton.getVisibility() == View.VISIBLE
      && header.cancelButton.getVisibility() == View.VISIBLE;
  }

  @Override
  public final void disableSave() {
    header.setSaveButtonEnabled(false);
  }

  @Override
  public final void enableSave() {
    header.setSaveButtonEnabled(true);
  }

  /** Returns the Presenter instance. */
  abstract HeaderPresenter getPresenter();

  /** Returns the container for replacing content. */
  public abstract FrameLayout getContentContainer();

}

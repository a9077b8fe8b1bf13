/*
 * Reacts to search-box edits by switching the fragment's flipper and, for non-empty text,
 * filtering the presenter's categories into sections shown through the presenter's view.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.gm.plugin.owner_manual.model.OwnerManualCategory;
import com.gm.plugin.owner_manual.model.OwnerManualSection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class SearchTextWatcher implements TextWatcher {
  final OwnerManualFragment fragment;

  SearchTextWatcher(OwnerManualFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // No-op
  }

  @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // Any non-empty text, even a single character or a space, runs a search; clearing the box
    // returns to the categories.
    if (s.length() > 0) {
      fragment.viewFlipper.setDisplayedChild(4); // search results are at index 4 of the flipper
      OwnerManualPresenter presenter = fragment.presenter;
      String query = s.toString();
      List<OwnerManualCategory> categories = presenter.categories;
      List<OwnerManualCategory> categoryCopies;
      // Before any categories are loaded, the filter receives an empty list.
      if (categories != null) {
        categoryCopies = new ArrayList<>(categories.size());
        for (OwnerManualCategory category : categories) {
          // The filter receives copyCategory's result for each category, in the same order, rather
          // than the presenter's stored category objects.
          categoryCopies.add(OwnerManualPresenter.copyCategory(category));
        }
      } else {
        categoryCopies = Collections.emptyList();
      }
      List<OwnerManualSection> filteredList = OwnerManualSectionFilter.filter(query, categoryCopies);
      presenter.view.showSections(filteredList);
    } else {
      fragment.viewFlipper.setDisplayedChild(2); // category list is at index 2 of the flipper
    }
  }

  @Override public final void afterTextChanged(Editable s) {
    // No-op
  }
}

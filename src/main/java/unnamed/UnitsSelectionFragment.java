/*
 * Lists the unit sets for the stored country as selectable options and keeps the checked option in
 * step with the presenter. onViewCreated injects a presenter, attaches itself as the presenter's
 * view, and loads and selects the options. Each option view carries its UnitSet as a tag. A click
 * updates the data service and re-checks the options, then announces the selection for
 * accessibility.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gm.gemini.model.UnitSet;

import java.util.List;

public class UnitsSelectionFragment extends Fragment implements android.view.View.OnClickListener, UnitsSelectionPresenter.View2 {
    /**
     * Set in onViewCreated. onUnitsLoaded and onUnitSelected both depend on it being assigned
     * first.
     */
    private LinearLayout container;

    UnitsSelectionPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_units_selection, viewGroup, false);
    }

    /**
     * The order here matters. The container must be found before the presenter calls back into
     * onUnitsLoaded, and injection must come before presenter.view is set.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.container = (LinearLayout) view.findViewById(R.id.unitsContainer);
        AppInfoPlugin.component.injectUnitSelectionFragment(this);
        this.presenter.view = this;
        // Show the unit sets of the stored country and select the current (or default) one
        UnitsSelectionPresenter presenter = this.presenter;
        String countryCode = presenter.unitSetStore.getCountryCode();
        // With no stored country code, or an empty list of unit sets, the container is left as the
        // layout inflated it and nothing is selected.
        if (countryCode != null) {
            List<UnitSet> unitSets = presenter.regionConfig.getUnitSetsForCountry(countryCode);
            if (!unitSets.isEmpty()) {
                presenter.view.onUnitsLoaded(unitSets);
                UnitSet unitSet = presenter.dataSource.getUnitSet();
                // The data service's unit set wins. The store's default for this list is used only
                // when that is null.
                presenter.selectedUnit = unitSet == null ? presenter.unitSetStore.getDefaultUnitSet(unitSets) : unitSet;
                presenter.view.onUnitSelected(presenter.selectedUnit);
            }
        }
    }

    /**
     * Clearing the container first lets a repeated load replace the options instead of adding to
     * them. The order of the options follows the list.
     */
    @Override
    public final void onUnitsLoaded(List<? extends UnitSet> unitSets) {
        this.container.removeAllViews();
        for (UnitSet unitSet : unitSets) {
            UnitOptionView unitOptionView = new UnitOptionView(getActivity());
            // The label resource comes from UnitLabels, with the presenter's unitFormatter
            // deciding which label variant is used.
            unitOptionView.setText(UnitLabels.getUnitLabel(unitSet, this.presenter.unitFormatter.isBev()));
            unitOptionView.setOnClickListener(this);
            unitOptionView.setTag(unitSet);
            this.container.addView(unitOptionView);
        }
    }

    /**
     * The tag set in onUnitsLoaded supplies the UnitSet. The comparison is by reference, so
     * clicking the already-selected option skips the update and the re-check.
     */
    @Override
    public void onClick(View view) {
        UnitSet unitSet = (UnitSet) view.getTag();
        UnitsSelectionPresenter presenter = this.presenter;
        if (presenter.selectedUnit != unitSet) {
            presenter.selectedUnit = unitSet;
            presenter.dataSource.setUnitSet(unitSet);
            presenter.view.onUnitSelected(unitSet);
        }
        UnitsSelectionPresenter presenter2 = this.presenter;
        LinearLayout linearLayout = this.container;
        // An announcement is made on every click, including repeats. It compares against the
        // plain-label lookup, so only a unit set labelled units_label_english announces the
        // English message. Every other unit set, imperial for example, announces the metric one.
        presenter2.unitsRepository.announceResource(linearLayout, UnitLabels.getUnitLabel(unitSet, false) == R.string.units_label_english ? R.string.accessibility_label_english_selected : R.string.accessibility_label_metric_selected);
    }

    /**
     * Codes are compared without regard to case, so an option is checked even when its UnitSet is
     * a different instance with an equal code.
     */
    @Override
    public final void onUnitSelected(UnitSet unitSet) {
        for (int i = 0; i < this.container.getChildCount(); i++) {
            UnitOptionView unitOptionView = (UnitOptionView) this.container.getChildAt(i);
            unitOptionView.setChecked(((UnitSet) unitOptionView.getTag()).getCode().equalsIgnoreCase(unitSet.getCode()));
        }
    }
}

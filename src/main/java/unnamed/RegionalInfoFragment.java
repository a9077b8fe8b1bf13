/*
 * Shows the current region and country and lets the user pick another country from a dialog. The
 * fragment serves as the presenter's view and also runs the presenter's logic directly against its
 * fields. On activity creation it adds the change-region button and gets the presenter injected.
 * It then sets itself as the view and picks the starting country: from the account when
 * DemoModeManager reports active, otherwise from the session. Finally it fills both headers.
 * Picking a different country updates the headers, stores the country in the session and forces a
 * sign-out.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.gemini.model.Account;
import com.gm.gemini.plugin_common_resources.InfoBlockTwoLineHeader;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

public class RegionalInfoFragment extends Fragment implements RegionalInfoPresenter.RegionalInfoView {
    /**
     * Package-visible so the members injector can assign it. It stays null until
     * injectRegionalInfoFragment runs in onActivityCreated.
     */
    RegionalInfoPresenter presenter;
    private InfoBlockTwoLineHeader regionHeader;
    private InfoBlockTwoLineHeader countryHeader;
    private ActionButtonBar buttons;

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(AppResources.layout.fragment_regional_info, viewGroup, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        (this.regionHeader = (InfoBlockTwoLineHeader)view.findViewById(AppResources.id.currentRegionHeader)).setIconVisiblity(8);
        (this.countryHeader = (InfoBlockTwoLineHeader)view.findViewById(AppResources.id.currentCountryHeader)).setIconVisiblity(8);
        // The views are cached here, before onActivityCreated. That method uses the button bar
        // directly and reaches both headers through the view callbacks.
        this.buttons = (ActionButtonBar)view.findViewById(AppResources.id.info_block_buttons);
    }

    @Override
    public void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        // The listener is registered before injection. It only reads presenter when clicked, and
        // by then the injection further down has set it.
        this.buttons.addActionButtons(new InfoBlockButtonClickListener() {
            @Override
            public final void infoBlockButtonClicked(final int n) {
                // Buttons report the string resource id they were built from. The same id is
                // passed in the array below, which identifies the change-region button.
                if (n == AppResources.string.regional_info_button_change_region) {
                    final RegionalInfoPresenter presenter = RegionalInfoFragment.this.presenter;
                    final Context context = RegionalInfoFragment.this.getContext();
                    // The picker dialog is built once and cached on the presenter. Later clicks
                    // reshow the same dialog, which was created with the country selected at the
                    // first click.
                    if (presenter.dialog == null) {
                        presenter.dialog = Dialogs.createRegionCountryPicker(context, new CountrySelectionListener() {
                            @Override
                            public final void onCountrySelected(final RegionCountryConfigUtil.Country selectedCountry) {
                                final AlertDialog dialog = presenter.dialog;
                                // The selection changes only when no country is selected yet, or
                                // when the picked code differs ignoring case. For example, current
                                // "ab" and picked "AB" counts as the same, so it only closes the
                                // dialog with no sign-out.
                                if (presenter.selectedCountry == null || !presenter.selectedCountry.getCode().equalsIgnoreCase(selectedCountry.getCode())) {
                                    presenter.view.setCountryText(selectedCountry.getName());
                                    presenter.view.setRegionText(selectedCountry.getRegion().getName());
                                    presenter.userSession.setCountry(selectedCountry);
                                    presenter.selectedCountry = selectedCountry;
                                    // Sign-out is forced last, after the headers, session country
                                    // and selectedCountry already hold the new choice.
                                    presenter.eventBus.forceSignOut();
                                }
                                // The dialog is dismissed whether or not the country changed.
                                dialog.dismiss();
                            }
                        }, presenter.countryConfig.regions, presenter.selectedCountry);
                        // Cancelable is set only when the dialog is created. The cached dialog
                        // keeps the setting on later shows.
                        presenter.dialog.setCancelable(true);
                    }
                    presenter.dialog.show();
                }
            }
        }, new int[] { AppResources.string.regional_info_button_change_region });
        // Injection must come before the presenter use just below, because presenter is null until
        // then.
        AppInfoPlugin.component.injectRegionalInfoFragment(this);
        // The presenter calls back into this fragment through view. So view is assigned before any
        // text is set or buttons are hidden.
        this.presenter.view = this;
        final RegionalInfoPresenter presenter = this.presenter;
        // In the active case the change button is hidden. selectedCountry takes whatever
        // findCountry returns for the account's country code. A null account leaves the selection
        // as it was.
        if (presenter.context.isActive()) {
            presenter.view.hideButtons();
            final Account account = presenter.userSession.getAccount();
            if (account != null) {
                presenter.selectedCountry = presenter.countryConfig.findCountry(account.getCountryCode());
            }
        }
        else {
            // Otherwise the session's country is used. A null session country leaves
            // selectedCountry untouched.
            final RegionCountryConfigUtil.Country country = presenter.userSession.getCountry();
            if (country != null) {
                presenter.selectedCountry = country;
            }
        }
        if (presenter.selectedCountry != null) {
            // The region is looked up by country code and written onto the country even when the
            // lookup gives null. Only a non-null region updates the region text, but the country
            // text is always set.
            final RegionCountryConfigUtil.Region region = presenter.countryConfig.findRegion(presenter.selectedCountry.getCode());
            presenter.selectedCountry.setRegion(region);
            if (region != null) {
                presenter.view.setRegionText(region.getName());
            }
            presenter.view.setCountryText(presenter.selectedCountry.getName());
        }
    }

    @Override
    public final void setRegionText(final String bottomText) {
        this.regionHeader.setHeaderBottomText(bottomText);
    }

    @Override
    public final void setCountryText(final String bottomText) {
        this.countryHeader.setHeaderBottomText(bottomText);
    }

    @Override
    public final void hideButtons() {
        // 8 is View.GONE's value, so the button bar is hidden and takes no layout space.
        this.buttons.setVisibility(8);
    }
}

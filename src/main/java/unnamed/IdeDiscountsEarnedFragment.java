/*
 * Fills the discounts screen: a received line, optional expiration and next-assessment lines, and
 * up to two titled groups of carrier rows. onCreateView injects the presenter and registers the
 * fragment as its view before inflating. onViewCreated then reads the data store and pushes each
 * text back through presenter.view to the fragment's own setters. Periodic vehicle data is split
 * by eligibility status into "available" and "potential" lists. Each non-empty list is sorted and
 * handed to showCarriers, which builds a group and appends it to discountsContainer.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gm.gemini.model.UbiPeriodicVehicleDataService;
import com.gm.gemini.plugin_common_resources.ui.view.FontTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IdeDiscountsEarnedFragment extends Fragment implements InsuranceCarrierPresenter.CarrierView {
    InsuranceCarrierPresenter presenter;

    private FontTextView receivedText;
    private FontTextView expirationText;
    private FontTextView nextAssessmentText;
    /**
     * Reassigned on every showCarriers call, so after both groups are shown it holds only the last
     * one.
     */
    private CenteredTextView discountsView;
    private LinearLayout discountsContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection happens here rather than in onViewCreated, so presenter and presenter.view are
        // ready when onViewCreated runs.
        SmartDriverPlugin.component.inject(this);
        InsuranceCarrierPresenter presenter = this.presenter;
        presenter.view = this;
        return inflater.inflate(SmartDriverResources.layout.ide_discounts_earned_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        receivedText = view.findViewById(SmartDriverResources.id.discounts_received);
        expirationText = view.findViewById(SmartDriverResources.id.discounts_expiration);
        nextAssessmentText = view.findViewById(SmartDriverResources.id.next_assessment_date);
        discountsContainer = view.findViewById(SmartDriverResources.id.discounts_container);

        InsuranceCarrierPresenter presenter = this.presenter;
        String productName = presenter.resources.getString(SmartDriverResources.string.global_label_onstar);
        // The product name fills the placeholder of the received string, and openUrl puts the
        // result into receivedText.
        presenter.view.openUrl(presenter.resources.getString(SmartDriverResources.string.smart_driver_ide_activated_available_discounts_received, new String[]{productName}));

        String str = presenter.dataStore.getAssessmentDate();
        // A null or empty date skips both date lines, leaving those text views as the layout
        // defines them.
        if (!UrlUtils.isNullOrEmpty(str)) {
            // The same raw date is formatted here and again for the next-assessment line, so both
            // lines show one value.
            String date = presenter.formatter.formatDate(str);
            presenter.view.showCarrierName(presenter.resources.getString(SmartDriverResources.string.smart_driver_ide_activated_available_discounts_expiration, new String[]{date}));
            presenter.view.showButtonLabel(presenter.resources.getString(SmartDriverResources.string.smart_driver_ide_activated_available_next_assessment_date, new String[]{presenter.formatter.formatDate(str)}));
        }

        List<? extends UbiPeriodicVehicleDataService> assessments = presenter.dataStore.getPeriodicVehicleData();
        // An empty list adds no groups at all.
        if (!assessments.isEmpty()) {
            List<RankedItem> availCarriers = new ArrayList<>();
            List<RankedItem> potentialCarriers = new ArrayList<>();

            for (UbiPeriodicVehicleDataService ave : assessments) {
                // Statuses compare ignoring case: "a" or "A" joins the available list, "b" or "B"
                // the potential list, and null or any other value, such as "X", is skipped.
                String status = ave.getDiscountEligibilityStatus();
                if (status != null) {
                    if (status.equalsIgnoreCase("A")) {
                        availCarriers.add(presenter.updateCarrier(ave));
                    } else if (status.equalsIgnoreCase("B")) {
                        potentialCarriers.add(presenter.updateCarrier(ave));
                    }
                }
            }
            // A carrier without an entry gives null and is left out of its group.
            availCarriers.removeAll(Collections.singleton(null));
            potentialCarriers.removeAll(Collections.singleton(null));
            // A group is added only when its list has items; available is added before potential,
            // so it appears above it.
            if (!availCarriers.isEmpty()) {
                // Collections.sort is stable, so items the presenter's comparator ranks equal keep
                // their order from the data.
                Collections.sort(availCarriers, presenter.comparator());
                presenter.view.showCarriers(SmartDriverResources.string.smart_driver_ide_activated_available_discounts_available, availCarriers);
            }
            if (!potentialCarriers.isEmpty()) {
                Collections.sort(potentialCarriers, presenter.comparator());
                presenter.view.showCarriers(SmartDriverResources.string.smart_driver_ide_activated_available_discounts_potential, potentialCarriers);
            }
        }
    }

    //interface CarrierView
    @Override
    public final void openUrl(String text) {
        receivedText.setText(text);
    }

    //interface CarrierView
    @Override
    public final void showCarrierName(String expiration) {
        expirationText.setText(expiration);
    }

    //interface CarrierView
    @Override
    public final void showButtonLabel(String label) {
        nextAssessmentText.setText(label);
    }

    //interface CarrierView
    @Override
    public final void showCarriers(int textResId, List<RankedItem> carriers) {
        // A fresh group view is built per call, so two calls give two separate groups in the
        // container.
        discountsView = new CenteredTextView(getContext());
        CenteredTextView centeredTextView = discountsView;
        centeredTextView.titleView.setText(textResId);

        for (RankedItem item : carriers) {
            InsuranceProviderView providerView = new InsuranceProviderView(centeredTextView.context);
            // The item's sortOrder is used as the image resource id of the provider row.
            final int resId = item.sortOrder;
            providerView.setInsuranceProviderImageResource(resId);
            String url = item.value;
            String text = item.label;
            // The listener is given the row and the item's value as its URL; the item's label
            // becomes the button text.
            DiscountRowListener listener = new DiscountRowListener(providerView, url);
            providerView.getStartedButton.bind(listener, text);
            centeredTextView.addView(providerView);
        }
        // Appended after any existing children, so groups show in the order showCarriers is
        // called.
        discountsContainer.addView(discountsView);
    }
}

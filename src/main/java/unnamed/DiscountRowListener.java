/*
 * Opens the stored URL through the view's intent launcher whenever an info block button is
 * clicked, ignoring the clicked button's string.
 */
package unnamed;

public final class DiscountRowListener implements InfoBlockButtonListener {

    final InsuranceProviderView view;
    final String url;

    public DiscountRowListener(InsuranceProviderView insuranceProviderView, String str) {
        this.view = insuranceProviderView;
        this.url = str;
    }

    @Override
    public final void infoBlockButtonClicked(String str) {
        this.view.intentLauncher.openUrl(this.url);
    }
}

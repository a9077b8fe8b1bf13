/*
 * Fills the billing view from an AccountResponse. The address and the credit card are handled
 * independently: each is either formatted from its fields or reset to dashes when its part of the
 * response is missing. A missing response or account falls back to showNotAvailable, whose
 * clearData resets both parts. Each formatted string is passed to the view together with its
 * AccessibilityAnnouncer.spaceDigits form as alternate text.
 */
package unnamed;

/**
 * Presenter for Billing Info Block. Displays address and credit card info.
 */
public final class BillingPresenter extends BasePresenter<BillingPresenter.View2> {
    private final ResourceUtil resourceUtil;
    private final AccessibilityAnnouncer billingFormatter;

    public BillingPresenter(EventBus eventBus, Navigator router, ResourceUtil resourceUtil, AccessibilityAnnouncer billingFormatter) {
        super(eventBus, router, resourceUtil);
        this.resourceUtil = resourceUtil;
        this.billingFormatter = billingFormatter;
    }

    @Override
    protected void bindData(AccountResponse response) {
        if (response != null && response.account != null) {
            if (response.account.accountOwner != null && response.account.accountOwner.address != null) {
                AccountResponse.OwnerAddress address = response.account.accountOwner.address;

                // Every part is passed through orDashes, so the format calls below never receive
                // null.
                String addressLine1 = orDashes(address.addressLine1);
                String addressLine2 = orDashes(address.addressLine2);
                String city = orDashes(address.city);
                String stateCode = orDashes(address.provinceOrStateCode);
                String zipCode = orDashes(address.postalCode);

                // Hide line 2, if empty
                if (!dashesText.equals(addressLine2)) {
                    String addressString = String.format(resourceUtil.getString(R.string.account_label_billing_address2), addressLine1, addressLine2, city, stateCode, zipCode);
                    String alternateAddress = AccessibilityAnnouncer.spaceDigits(addressString);
                    view.setAddress(addressString, alternateAddress);
                } else {
                    String addressString = String.format(resourceUtil.getString(R.string.account_label_billing_no_address2), addressLine1, city, stateCode, zipCode);
                    String alternateAddress = AccessibilityAnnouncer.spaceDigits(addressString);
                    view.setAddress(addressString, alternateAddress);
                }

            } else {
                // A missing owner or address clears only the address; the card section below still
                // runs.
                clearAddress();
            }

            if (response.account.paymentMethodOnFile != null && response.account.paymentMethodOnFile.creditCard != null) {
                AccountResponse.CreditCard creditCard = response.account.paymentMethodOnFile.creditCard;

                view.setCreditCardTypeText(orDashes(creditCard.type));

                String number = response.account.paymentMethodOnFile.creditCard.number;
                // An empty or null number shows dashes in both forms instead of formatting the
                // label around nothing.
                if (UrlUtils.isNullOrEmpty(number)) {
                    view.setCreditCardNumber(dashesText, dashesText);
                } else {
                    String creditCardNumber = String.format(resourceUtil.getString(R.string.account_label_billing_credit_card_number), number);
                    String alternateNumber = AccessibilityAnnouncer.spaceDigits(creditCardNumber);
                    view.setCreditCardNumber(creditCardNumber, alternateNumber);
                }

                AccountResponse.CreditCard creditCard1 = response.account.paymentMethodOnFile.creditCard;
                // The expiry date falls back to dashes independently of the card type and number.
                view.setExpirationDateText(orDashes(creditCard1.expiryDate));
            } else {
                clearCreditCard();
            }

        } else {
            // showNotAvailable sets the not-available icon colors and calls clearData, clearing
            // both address and card.
            showNotAvailable();
        }

    }

    @Override
    protected void clearData() {
        clearAddress();
        clearCreditCard();
    }

    private void clearCreditCard() {
        view.setCreditCardTypeText(dashesText);
        view.setCreditCardNumber(dashesText, dashesText);
        view.setExpirationDateText(dashesText);
    }

    private void clearAddress() {
        view.setAddress(dashesText, dashesText);
    }


    /**
     * Billing-specific view calls; setAddress and setCreditCardNumber take the display text
     * followed by its alternate form.
     */
    public interface View2 extends BasePresenter.View2 {

        void setAddress(String addressString, String alternateAddress);

        void setCreditCardNumber(String creditCardNumber, String alternateNumber);

        void setCreditCardTypeText(String type);

        void setExpirationDateText(String expiryDate);
    }
}

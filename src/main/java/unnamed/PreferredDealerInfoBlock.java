/*
 * Custom view that inflates its layout, finds the header and button views, has its presenter
 * injected, and then links the presenter back to itself. The presenter drives the view through
 * setDealer, showButtons and showUpdateFailed, and button taps flow back through
 * infoBlockButtonClicked. Event-bus registration follows window attachment, so a detached block
 * stops reacting to dealer changes.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;
import com.gm.gmoc.dealer.Dealer;
import com.gm.gmoc.model.Address;
import com.gm.plugin.preferred_dealer.ui.fullscreen.PreferredDealerInfoBlockHeader;

/**
 * Shows one preferred dealer: name, address and phone in the header, and the buttons its
 * presenter (InfoBlockState) allows. The presenter hears preferred-dealer events while the block
 * is attached.
 */
public final class PreferredDealerInfoBlock extends InfoBlock implements InfoBlockState.View, InfoBlockButtonClickListener {
    InfoBlockState presenter;
    private final PreferredDealerInfoBlockHeader header;
    private final VerticalInfoBlockButtons buttons;

    public PreferredDealerInfoBlock(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.preferred_dealer_info_block, this);
        header = (PreferredDealerInfoBlockHeader) findViewById(R.id.preferredDealerHeader);
        buttons = (VerticalInfoBlockButtons) findViewById(R.id.preferredDealerButtons);
        // Injection must come before the next line, because presenter stays null until
        // injectInfoBlock fills it.
        PreferredDealerPlugin.component.injectInfoBlock(this);
        presenter.view = this;
    }

    final void showDealer(Dealer dealer) {
        presenter.showDealer(dealer);
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered checks keep repeated attach or detach calls from registering the
        // presenter twice or unregistering one that is not registered.
        if (!presenter.eventBus.isRegistered(presenter)) {
            presenter.eventBus.register(presenter);
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter.eventBus.isRegistered(presenter)) {
            presenter.eventBus.unregister(presenter);
        }
    }

    /**
     * The second address line is the postal code and city, then the state or province.
     */
    @Override
    public final void setDealer(Dealer dealer) {
        header.setDealerName(dealer.dealerName);
        header.setDealerAddressTitle(getContext().getString(R.string.preferred_dealer_label_address));
        header.setDealerPhoneTitle(getContext().getString(R.string.preferred_dealer_label_phone));
        // A missing address becomes an empty Address, so the field reads below need no null
        // checks.
        Address address = dealer.address != null ? dealer.address : new Address();
        PreferredDealerInfoBlockHeader.setTextOrHideWithDescription(header.dealerAddress, address.addressLine1,
                address.addressLine1);
        // With postal code "48226", city "Detroit" and subdivision "MI", this gives "48226 Detroit
        // MI". trim removes the spaces that a missing part leaves at either end, and when all
        // three parts are missing the result is "".
        String line2 = (StringUtils2.nullToEmpty(address.postalCode) + " " + StringUtils2.nullToEmpty(address.cityName)
                + " " + StringUtils2.nullToEmpty(address.countrySubdivisionCode)).trim();
        PreferredDealerInfoBlockHeader.setTextOrHideWithDescription(header.dealerAddressLine2, line2, line2);
        // The description passes the phone through spaceDigits; nullToEmpty keeps spaceDigits from
        // getting null when the dealer has no phone.
        PreferredDealerInfoBlockHeader.setTextOrHideWithDescription(header.dealerPhone, dealer.getPhone(),
                AccessibilityAnnouncer.spaceDigits(StringUtils2.nullToEmpty(dealer.getPhone())));
    }

    @Override
    public final void showButtons(int[] labels) {
        // Passing this as the listener routes each tap to infoBlockButtonClicked and from there to
        // the presenter.
        buttons.setButtons(this, labels);
    }

    @Override
    public final void showUpdateFailed() {
        Dialogs.createPositiveDialog(getContext(), getContext().getString(R.string.preferred_dealer_label_service_dealer_failed),
                getContext().getString(R.string.global_dialog_ok)).show();
    }

    @Override
    public final void infoBlockButtonClicked(int label) {
        presenter.onButtonClicked(label);
    }
}

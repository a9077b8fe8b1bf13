/*
 * Builds the app-info button list. After injection, the fragment checks the presenter's
 * collaborators to decide which entries apply, and adds one button per entry to the
 * ActionButtonBar. The presenter is the click listener for every button. Each add goes through
 * notifyListener, which calls back into onButtonClicked here. That makes two orderings necessary:
 * onCreateView must set the buttons field first, and presenter.listener must be set before the
 * first notifyListener call. Buttons are added in a fixed sequence, so their on-screen order
 * follows the order of the calls below.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.gemini.model.Region;

public class AppInfoFragment extends Fragment implements AppInfoPresenter.AppInfoNavigator {
   AppInfoPresenter presenter;
   /**
    * Set in onCreateView; null before that, so adding buttons earlier would throw
    * NullPointerException.
    */
   private ActionButtonBar buttons;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      AnalyticsHolder.track(R.string.analytics_screen_view_app_info);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View rootView = inflater.inflate(R.layout.fragment_app_info, container, false);
      buttons = (ActionButtonBar)rootView.findViewById(R.id.info_block_buttons);
      return rootView;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      // Never reassigned, so every "show = enabled" below means show = true.
      boolean enabled = true;
      super.onActivityCreated(savedInstanceState);
      AppInfoPlugin.component.injectAppInfoFragment(this);
      AppInfoPresenter presenter = this.presenter;
      // Must come before any notifyListener call, which dereferences this listener.
      presenter.listener = this;
      boolean show;
      // Command history is hidden only when both the account-state check and the vehicle-feature
      // check fail.
      if(!presenter.accountState.isSatisfied() && !presenter.vehicleFeatures.isBevBoltOrAmpera()) {
         show = false;
      } else {
         show = true;
      }

      if(show) {
         presenter.notifyListener(AppInfoPresenter.commandHistoryLabel);
      }

      // Communication needs the NA region plus at least one of wifi, theft or preferences being
      // enabled.
      if(presenter.vehicleInfo.regionChecker.isRegion(Region.NA) && (presenter.vehicleInfo.wifi.isEnabled() || presenter.vehicleInfo.theft.isEnabled() || presenter.vehicleInfo.hasPreferences())) {
         show = enabled;
      } else {
         show = false;
      }

      if(show) {
         presenter.notifyListener(AppInfoPresenter.communicationLabel);
      }

      // Units, terms, acknowledgements and regional info are added with no condition.
      presenter.notifyListener(AppInfoPresenter.unitsLabel);
      // Bluetooth pairing needs the vehicle-feature check and a registered "ble/show" route,
      // because clicking it may navigate there.
      if(presenter.vehicleFeatures.isBevBoltOrAmpera() && presenter.router.hasRoute("ble/show")) {
         show = enabled;
      } else {
         show = false;
      }

      if(show) {
         presenter.notifyListener(AppInfoPresenter.bluetoothPairingLabel);
      }

      presenter.notifyListener(AppInfoPresenter.termsLabel);
      // This entry navigates to a route outside this plugin, so it is shown only when the router
      // knows that route.
      if(presenter.router.hasRoute("atyourservice/showSettings") && presenter.atYourServiceSettings.isEnabled()) {
         show = enabled;
      } else {
         show = false;
      }

      if(show) {
         // Calls the listener directly instead of through notifyListener; it reaches
         // onButtonClicked the same way.
         presenter.listener.onButtonClicked(presenter, AppInfoPresenter.atYourServiceSettingsLabel);
      }

      presenter.notifyListener(AppInfoPresenter.acknowledgementsLabel);
      presenter.notifyListener(AppInfoPresenter.regionalInfoLabel);
      // Fingerprint needs both a satisfied account state and fingerprint availability.
      if(presenter.accountState.isSatisfied() && presenter.appConfiguration.isFingerprintAvailable()) {
         show = enabled;
      } else {
         show = false;
      }

      if(show) {
         presenter.notifyListener(AppInfoPresenter.fingerprintLabel);
      }

   }

   /**
    * The presenter passes itself as listener, so clicks on the added button come back to
    * infoBlockButtonClicked.
    */
   @Override
   public final void onButtonClicked(InfoBlockButtonClickListener listener, int labelRes) {
      this.buttons.addListButtons(listener, labelRes);
   }
}

/*
 * Injection interface for the app-info plugin, with one inject method per screen or view; each
 * fills that target's injected fields. Because it extends VehicleComponent, the same object can
 * also serve wherever a vehicle component is expected. AppInfoPlugin keeps an instance in a static
 * field. AppInfoFragment calls injectAppInfoFragment on it, and CommandHistoryDetailFragment hands
 * it to its own component builder.
 */
package unnamed;

import com.gm.gemini.core_plugins.appinfo.AppInfoView;
import com.gm.gemini.core_plugins.appinfo.fingerprint_authentication.FingerPrintAuthInfoBlock;

public interface AppInfoPluginComponent extends VehicleComponent {
    void injectAdvancedDiagnosticsFragment(AdvancedDiagnosticsFragment advancedDiagnosticsFragment);

    void injectAppInfoFragment(AppInfoFragment appInfoFragment);

    void injectAppInfoHistoryFragment(AppInfoHistoryFragment appInfoHistoryFragment);

    void injectAppInfoView(AppInfoView appInfoView);

    void injectCommunicationPreferencesFragment(CommunicationPreferencesFragment communicationPreferencesFragment);

    void injectFingerPrintAuthInfoBlock(FingerPrintAuthInfoBlock fingerPrintAuthInfoBlock);

    void injectRegionalInfoFragment(RegionalInfoFragment regionalInfoFragment);

    void injectTermsConditionsFragment(TermsAndConditionsFragment termsAndConditionsFragment);

    void injectTheftNotificationsExplainedFragment(TheftNotificationsExplainedFragment theftNotificationsExplainedFragment);

    void injectTheftNotificationsFragment(TheftNotificationsFragment theftNotificationsFragment);

    void injectUnitSelectionFragment(UnitsSelectionFragment unitsSelectionFragment);

    void injectWifiDataNotificationsFragment(WifiDataNotificationsFragment wifiDataNotificationsFragment);
}

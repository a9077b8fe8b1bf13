/*
 * Dagger component extending VehicleComponent that injects the three legal-screen fragments routed
 * by LegalPlugin.
 */
package unnamed;

public interface LegalPluginComponent extends VehicleComponent {
    void injectLegalFragment(LegalFragment instance);

    void injectAgreementFragment(LegalAgreementFragment instance);

    void injectOwnershipFragment(VehicleOwnershipFragment instance);
}

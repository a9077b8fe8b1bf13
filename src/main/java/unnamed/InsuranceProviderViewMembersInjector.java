/*
 * Fills InsuranceProviderView's intentLauncher field. injectMembers first lets the LinearLayout
 * injector handle inherited members, then assigns a value taken from the provider. Instances come
 * only from create, and the constructor's asserts reject null arguments only when assertions are
 * enabled.
 */
package unnamed;

import android.widget.LinearLayout;

public final class InsuranceProviderViewMembersInjector implements MembersInjector<InsuranceProviderView> {
    private final MembersInjector<LinearLayout> superInjector;

    private final Provider<IntentLauncher> intentLauncherProvider;

    @Override
    public final void injectMembers(InsuranceProviderView insuranceProviderView) {
        if (insuranceProviderView == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.superInjector.injectMembers(insuranceProviderView);
        // The provider is asked again on every injection, so each view gets whatever it yields at
        // that moment.
        insuranceProviderView.intentLauncher = this.intentLauncherProvider.get();
    }

    private InsuranceProviderViewMembersInjector(MembersInjector<LinearLayout> membersInjector, Provider<IntentLauncher> provider) {
        assert membersInjector != null;
        this.superInjector = membersInjector;
        assert provider != null;
        this.intentLauncherProvider = provider;
    }

    public static MembersInjector<InsuranceProviderView> create(MembersInjector<LinearLayout> membersInjector, Provider<IntentLauncher> provider) {
        return new InsuranceProviderViewMembersInjector(membersInjector, provider);
    }
}

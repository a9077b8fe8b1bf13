/*
 * Fills an UpsellFragment's injected fields. injectMembers rejects a null fragment and runs the
 * Fragment injector first. It then takes one value from each of three providers for the vehicle
 * data service, navigator and presenter fields. The constructor is private, so create is the only
 * way to build it.
 */
package unnamed;

import android.support.v4.app.Fragment;


import javax.inject.Provider;

public final class UpsellFragmentMembersInjector implements MembersInjector<UpsellFragment> {
    private final MembersInjector<Fragment> fragmentInjector;
    private final Provider<VehicleDataService> vehicleDataServiceProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<UpsellPresenter> upsellPresenterProvider;

    /**
     * The null checks are asserts, so they only run with assertions enabled; a null provider
     * otherwise fails at injectMembers.
     */
    private UpsellFragmentMembersInjector(MembersInjector<Fragment> fragmentInjector2, Provider<VehicleDataService> vehicleDataServiceProvider2, Provider<Navigator> navigatorProvider2, Provider<UpsellPresenter> upsellPresenterProvider2) {
        assert fragmentInjector2 != null;
        this.fragmentInjector = fragmentInjector2;
        assert vehicleDataServiceProvider2 != null;
        this.vehicleDataServiceProvider = vehicleDataServiceProvider2;
        assert navigatorProvider2 != null;
        this.navigatorProvider = navigatorProvider2;
        assert upsellPresenterProvider2 != null;
        this.upsellPresenterProvider = upsellPresenterProvider2;
    }

    @Override
    public void injectMembers(UpsellFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.fragmentInjector.injectMembers(instance);
        instance.vehicleDataService = this.vehicleDataServiceProvider.get();
        instance.navigator = this.navigatorProvider.get();
        // The presenter is set last; the fragment reads it in onActivityCreated right after its
        // injection call returns.
        instance.upsellPresenter = this.upsellPresenterProvider.get();
    }

    public static MembersInjector<UpsellFragment> create(MembersInjector<Fragment> fragmentInjector2, Provider<VehicleDataService> vehicleDataServiceProvider2, Provider<Navigator> navigatorProvider2, Provider<UpsellPresenter> upsellPresenterProvider2) {
        return new UpsellFragmentMembersInjector(fragmentInjector2, vehicleDataServiceProvider2, navigatorProvider2, upsellPresenterProvider2);
    }
}

package unnamed;

import android.support.v4.app.Fragment;
import javax.inject.Provider;

/**
 * Fills a fragment that a component receives through inject(Injectable). Injectable declares no
 * members of its own, so only the Fragment members are filled, through the supertype injector; the
 * component provider that the components pass in has nothing to fill.
 */
public final class FragmentInjectorFactory implements MembersInjector<Injectable> {
    private final dagger.MembersInjector<Fragment> supertypeInjector;

    @Override
    public final void injectMembers(Injectable instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers((Fragment) instance);
    }

    private FragmentInjectorFactory(dagger.MembersInjector<Fragment> supertypeInjector) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
    }

    public static MembersInjector<Injectable> create(dagger.MembersInjector<Fragment> supertypeInjector, Provider<VehicleComponent> componentProvider) {
        return new FragmentInjectorFactory(supertypeInjector);
    }
}

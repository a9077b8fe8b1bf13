/*
 * Fills the injectable fields of a KeyFobFragment: first whatever the Fragment-level injector
 * sets, then keyFobController from its provider. Instances come only from create, since the
 * constructor is private.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class KeyFobFragment_MembersInjector implements MembersInjector {
    private final MembersInjector<Fragment> supertypeInjector;
    private final Provider<KeyFobController> keyFobControllerProvider;

    @Override
    public final void injectMembers(Object object) {
        KeyFobFragment keyFobFragment = (KeyFobFragment) object;
        // A null target fails fast with a NullPointerException carrying a message.
        if (keyFobFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Parent members go first and the controller last.
        this.supertypeInjector.injectMembers(keyFobFragment);
        keyFobFragment.keyFobController = keyFobControllerProvider.get();
    }

    private KeyFobFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<KeyFobController> keyFobControllerProvider) {
        // These asserts run only with JVM assertions enabled; otherwise null arguments are stored
        // as given.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert keyFobControllerProvider != null;
        this.keyFobControllerProvider = keyFobControllerProvider;
    }

    public static MembersInjector<KeyFobFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<KeyFobController> keyFobControllerProvider) {
        return new KeyFobFragment_MembersInjector(supertypeInjector, keyFobControllerProvider);
    }
}

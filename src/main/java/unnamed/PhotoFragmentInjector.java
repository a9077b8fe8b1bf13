/*
 * Contract for a component that injects the fields of a PhotoFragment.
 */
package unnamed;

public interface PhotoFragmentInjector {

    void injectInto(PhotoFragment photoFragment);
}

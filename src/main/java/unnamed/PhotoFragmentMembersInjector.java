/*
 * Assigns a PhotoFragment's display helper and presenter from their providers after running the
 * base Fragment injector. A null fragment is rejected with NullPointerException. With the factory
 * wiring in DaggerPhotoComponent each presenter get builds a new presenter. Injecting twice
 * therefore replaces the presenter and the photo file it held.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class PhotoFragmentMembersInjector implements MembersInjector<PhotoFragment> {
  private final MembersInjector<Fragment> baseInjector;
  private final Provider<PhotoDisplayHelper> photoDisplayHelper;
  private final Provider<PhotoPresenter> presenter;

  public void injectMembers(PhotoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      baseInjector.injectMembers(instance);
      instance.photoDisplayHelper = photoDisplayHelper.get();
      instance.presenter = presenter.get();
    }
  }

  public static MembersInjector<PhotoFragment> create(MembersInjector<Fragment> baseInjector, Provider<PhotoDisplayHelper> photoDisplayHelper, Provider<PhotoPresenter> presenter) {
    return new PhotoFragmentMembersInjector(baseInjector, photoDisplayHelper, presenter);
  }

  private PhotoFragmentMembersInjector(MembersInjector<Fragment> baseInjector, Provider<PhotoDisplayHelper> photoDisplayHelper, Provider<PhotoPresenter> presenter) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert photoDisplayHelper != null;
    this.photoDisplayHelper = photoDisplayHelper;
    assert presenter != null;
    this.presenter = presenter;
  }
}

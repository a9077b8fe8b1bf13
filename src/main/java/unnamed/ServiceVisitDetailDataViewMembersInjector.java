/*
 * Fills a detail data view's injected fields. The RelativeLayout injector runs first for inherited
 * members, then a fresh presenter from the provider goes into the view's presenter field. The
 * constructor is private, so instances come from create.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.gm.plugin.servicevisit.ui.fullscreen.detailview.ServiceVisitDetailDataView;

public final class ServiceVisitDetailDataViewMembersInjector implements MembersInjector<ServiceVisitDetailDataView> {
    private final MembersInjector<RelativeLayout> layoutInjector;
    private final Provider<ServiceVisitPresenter3> detailProvider;

    private ServiceVisitDetailDataViewMembersInjector(MembersInjector<RelativeLayout> layoutInjector,
            Provider<ServiceVisitPresenter3> detailProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null argument shows up
        // later, as a NullPointerException on the first injection.
        assert layoutInjector != null;
        this.layoutInjector = layoutInjector;
        assert detailProvider != null;
        this.detailProvider = detailProvider;
    }

    @Override
    public final void injectMembers(ServiceVisitDetailDataView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited members are injected before the subclass field.
        layoutInjector.injectMembers(instance);
        instance.presenter = detailProvider.get();
    }

    public static MembersInjector<ServiceVisitDetailDataView> create(MembersInjector<RelativeLayout> layoutInjector,
        Provider<ServiceVisitPresenter3> detailProvider) {
        return new ServiceVisitDetailDataViewMembersInjector(layoutInjector, detailProvider);
    }
}

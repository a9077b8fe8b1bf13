/*
 * Carries the view, application and build configuration given by the caller; the provide factories
 * read these fields at each get call.
 */
package unnamed;

public final class PresenterModule {
    SocialMediaPresenter.SocialMediaView view;
    AnalyticsApplication serviceRegistry;
    BuildConfiguration client;

    public PresenterModule(final SocialMediaPresenter.SocialMediaView view, final AnalyticsApplication serviceRegistry, final BuildConfiguration client) {
        this.view = view;
        this.serviceRegistry = serviceRegistry;
        this.client = client;
    }
}

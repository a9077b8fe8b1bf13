/*
 * Fills a VideoPlayerActivity's injected fields. It first applies whatever the AppCompatActivity
 * injector sets, then sets a theme resolver and a presenter drawn from their providers. Instances
 * come only from create, which keeps the three collaborators for every later injectMembers call.
 */
package unnamed;

import android.support.v7.app.AppCompatActivity;

import com.gm.plugin.howtovideos.ui.fullscreen.VideoPlayerActivity;

/**
 * Sets the video player's theme resolver and presenter after the activity members.
 */
public final class VideoPlayerInjector implements MembersInjector<VideoPlayerActivity> {
    private final MembersInjector<AppCompatActivity> activityInjector;
    private final Provider<ThemeResolver> themeResolverProvider;
    private final Provider<RemoteCommandHandler> presenterProvider;

    private VideoPlayerInjector(MembersInjector<AppCompatActivity> activityInjector,
                                Provider<ThemeResolver> themeResolverProvider,
                                Provider<RemoteCommandHandler> presenterProvider) {
        // Java assertions run only when enabled; without them, a null collaborator surfaces at the
        // first injectMembers call instead.
        assert activityInjector != null;
        this.activityInjector = activityInjector;
        assert themeResolverProvider != null;
        this.themeResolverProvider = themeResolverProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(VideoPlayerActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are filled before the activity's own two fields.
        activityInjector.injectMembers(instance);
        // Each call asks the providers again, so whether an activity gets a shared or new object
        // depends on the provider.
        instance.themeResolver = themeResolverProvider.get();
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<VideoPlayerActivity> create(MembersInjector<AppCompatActivity> activityInjector,
                                                              Provider<ThemeResolver> themeResolverProvider,
                                                              Provider<RemoteCommandHandler> presenterProvider) {
        return new VideoPlayerInjector(activityInjector, themeResolverProvider, presenterProvider);
    }
}

package unnamed;

import com.gm.plugin.key_fob.views.KeyFobQuickView;

/**
 * Injects the key fob screens, its quick view and its dashboard plugin.
 */
public interface KeyFobComponent extends VehicleComponent {

    void inject(KeyFobFragment keyFobFragment);

    void inject(RemoteExplanationFragment remoteExplanationFragment);

    void inject(KeyFobQuickView keyFobQuickView);

    void inject(KeyFobDashboardPlugin keyFobDashboardPlugin);
}

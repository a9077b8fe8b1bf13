package unnamed;

/**
 * Posted when the plugins are torn down (sign-out, or the app graph being rebuilt), so views that
 * keep plugin state in statics, such as the energy assistant's shared web view, drop it.
 */
public final class PluginLifecycleEvent {
}

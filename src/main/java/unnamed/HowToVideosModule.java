package unnamed;

/**
 * Module of the how-to videos component. It holds no values: its factories build the video host
 * client, the plugin's preferences store and the model variant source from other providers.
 */
public final class HowToVideosModule {
}

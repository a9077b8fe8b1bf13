/*
 * Defines how a SocialMediaLayout's injected fields get filled; SocialMediaComponent implements
 * it.
 */
package unnamed;

import com.gm.gemini.ui.socialmedia.SocialMediaLayout;

public interface SocialMediaLayoutInjector
{

    public abstract void inject(SocialMediaLayout socialmedialayout);
}

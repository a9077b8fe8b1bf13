/*
 * Builds a new ProgressDialogController on each get call around the Context its provider returns.
 * Each controller therefore owns its own dialog, which is created on its first show.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class ProgressDialogControllerFactory
    implements Factory
{

    @Override
    public final Object get()
    {
        return new ProgressDialogController(contextProvider.get());
    }

    private ProgressDialogControllerFactory(Provider<Context> provider)
    {
        assert provider != null;
        contextProvider = provider;
    }

    public static Factory<ProgressDialogController> create(Provider<Context> provider)
    {
        return new ProgressDialogControllerFactory(provider);
    }

    private final Provider<Context> contextProvider;

}

/*
 * Adapts the module's getPicasso method to the Factory interface, reading the context from its
 * provider on each call rather than once at construction.
 */
package com.gm.plugin.atyourservice;

import android.content.Context;

import unnamed.Factory;
import unnamed.Picasso;
import unnamed.Provider;

/**
 * Supplies the image loader for the context the provider gives; each get() asks the module again.
 */
public final class PluginAtYourServiceModule_GetPicassoFactory implements Factory<Picasso> {
  private final PluginAtYourServiceModule module;
  private final Provider<Context> contextProvider;

  public PluginAtYourServiceModule_GetPicassoFactory(PluginAtYourServiceModule module, Provider<Context> contextProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument
    // surfaces later, in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Picasso get() {
    Picasso provided = module.getPicasso(contextProvider.get());
    // A null from the module becomes an immediate exception here instead of reaching whoever
    // injected the loader.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Picasso> create(PluginAtYourServiceModule module, Provider<Context> contextProvider) {
    return new PluginAtYourServiceModule_GetPicassoFactory(module, contextProvider);
  }
}

/*
 * Two Dagger modules register FastReplyViewModel with Hilt under its fully qualified class name.
 * KeyModule adds that name to a set of strings, and BindsModule maps the same name to the view
 * model instance.
 */
package com.zentabex.generation.business.textchat.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FastReplyViewModel_HiltModules {
  private FastReplyViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zentabex.generation.business.textchat.view.FastReplyViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This map key and the string KeyModule returns name the same view model, so they must stay
     * identical when either changes.
     */
    @Binds
    @IntoMap
    @StringKey("com.zentabex.generation.business.textchat.view.FastReplyViewModel")
    public abstract ViewModel binds(FastReplyViewModel vm);
  }
}

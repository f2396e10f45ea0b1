/*
 * Two Dagger modules register MarginalViewModel with Hilt under its fully qualified class name.
 * KeyModule adds that name to a set of strings, and BindsModule maps the same name to the view
 * model instance.
 */
package com.zentabex.generation.business.marginal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MarginalViewModel_HiltModules {
  private MarginalViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zentabex.generation.business.marginal.MarginalViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This map key and the string KeyModule returns name the same view model, so they must stay
     * identical.
     */
    @Binds
    @IntoMap
    @StringKey("com.zentabex.generation.business.marginal.MarginalViewModel")
    public abstract ViewModel binds(MarginalViewModel vm);
  }
}

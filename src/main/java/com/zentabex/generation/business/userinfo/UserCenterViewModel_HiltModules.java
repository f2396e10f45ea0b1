/*
 * Defines the Dagger modules for UserCenterViewModel. BindsModule contributes the view model to a
 * map of ViewModel bindings keyed by String, while KeyModule contributes a String to a set. The
 * two keys are the same class name, so each name in the set finds its view model in the map.
 */
package com.zentabex.generation.business.userinfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers the view model's key and binds it into the view model map.
 */
public final class UserCenterViewModel_HiltModules {
  private UserCenterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zentabex.generation.business.userinfo.UserCenterViewModel")
    public abstract ViewModel binds(UserCenterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey on binds exactly; a mismatch leaves a set entry with no map
      // entry.
      return "com.zentabex.generation.business.userinfo.UserCenterViewModel";
    }
  }
}

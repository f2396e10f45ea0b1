/*
 * Registers PersonalVideoViewModel with Hilt under its fully qualified class name. BindsModule
 * puts the instance into a ViewModel map keyed by that string, and KeyModule adds the same string
 * to a set of keys.
 */
package com.zentabex.generation.business.mainpage.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalVideoViewModel_HiltModules {
  private PersonalVideoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule are identical, so the map entry and the set
     * entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.zentabex.generation.business.mainpage.viewmodel.PersonalVideoViewModel")
    public abstract ViewModel binds(PersonalVideoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zentabex.generation.business.mainpage.viewmodel.PersonalVideoViewModel";
    }
  }
}

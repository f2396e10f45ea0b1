/*
 * Places GiftViewModel in Dagger's view model lookup. BindsModule maps its fully qualified class
 * name to the ViewModel, and KeyModule adds the same name to a string set. Both literals must
 * match, so they must change together.
 */
package com.zentabex.generation.business.voiceroom.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GiftViewModel_HiltModules {
  private GiftViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed; the value is GiftViewModel built with its two repositories.
     */
    @Binds
    @IntoMap
    @StringKey("com.zentabex.generation.business.voiceroom.viewmodel.GiftViewModel")
    public abstract ViewModel binds(GiftViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * One string goes into the set; identical strings collapse into one entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.zentabex.generation.business.voiceroom.viewmodel.GiftViewModel";
    }
  }
}

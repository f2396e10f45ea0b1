/*
 * Registers GameViewModel with Dagger multibindings. BindsModule adds it to a ViewModel map under
 * its fully qualified class name, and KeyModule contributes the same name to a string set.
 */
package com.zentabex.generation.business.voiceroom.bottom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GameViewModel_HiltModules {
  private GameViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay identical to the string returned by KeyModule.provide(), or the two
     * collections drift apart.
     */
    @Binds
    @IntoMap
    @StringKey("com.zentabex.generation.business.voiceroom.bottom.GameViewModel")
    public abstract ViewModel binds(GameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zentabex.generation.business.voiceroom.bottom.GameViewModel";
    }
  }
}

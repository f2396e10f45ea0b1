/*
 * Registers GameRulesViewModel with Dagger multibindings. BindsModule puts the view model into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * string set.
 */
package com.zentabex.generation.business.voiceroom.bottom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GameRulesViewModel_HiltModules {
  private GameRulesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string in KeyModule.provide() are separate literals. Changing one
     * without the other makes the map and the set disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.zentabex.generation.business.voiceroom.bottom.GameRulesViewModel")
    public abstract ViewModel binds(GameRulesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zentabex.generation.business.voiceroom.bottom.GameRulesViewModel";
    }
  }
}

/*
 * Registers RankingDetailViewModel with Dagger multibindings. BindsModule places it in a ViewModel
 * map under its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.zentabex.generation.business.voiceroom.bottom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RankingDetailViewModel_HiltModules {
  private RankingDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and KeyModule's returned string are separate literals that must match. Editing
     * only one leaves the map and the set inconsistent.
     */
    @Binds
    @IntoMap
    @StringKey("com.zentabex.generation.business.voiceroom.bottom.RankingDetailViewModel")
    public abstract ViewModel binds(RankingDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zentabex.generation.business.voiceroom.bottom.RankingDetailViewModel";
    }
  }
}

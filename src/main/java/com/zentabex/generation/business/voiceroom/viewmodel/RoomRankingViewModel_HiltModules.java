/*
 * Registers RoomRankingViewModel with Hilt: KeyModule adds its full class name to a set of
 * strings, and BindsModule puts the view model into a Map<String, ViewModel> under that same name.
 */
package com.zentabex.generation.business.voiceroom.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * RoomRankingViewModel 的 Hilt 模块。
 *
 * 与 RoomContainerViewModel_HiltModules 结构完全相同，只是类名替换为 RoomRankingViewModel。
 */
public final class RoomRankingViewModel_HiltModules {
  private RoomRankingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey below and to the class's real full name, since the set
      // entry and the map key are matched by this string.
      return "com.zentabex.generation.business.voiceroom.viewmodel.RoomRankingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zentabex.generation.business.voiceroom.viewmodel.RoomRankingViewModel")
    public abstract ViewModel binds(RoomRankingViewModel vm);
  }
}

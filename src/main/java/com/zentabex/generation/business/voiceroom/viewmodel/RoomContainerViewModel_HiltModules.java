package com.zentabex.generation.business.voiceroom.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * RoomContainerViewModel 的 Hilt 模块
 *
 * 1. BindsModule - 将 ViewModel 绑定到以全限定名为 key 的 Map 中
 * 2. KeyModule   - 提供 ViewModel 全限定名
 */
public final class RoomContainerViewModel_HiltModules {
  /**
   * Holder for the two nested modules only; the private constructor keeps it from being
   * instantiated.
   */
  private RoomContainerViewModel_HiltModules() {
  }

  /**
   * KeyModule：将这个 ViewModel 的 key（全限定名）加入 String 集合。
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey on binds below. Renaming or moving the class means
      // changing both strings.
      return "com.zentabex.generation.business.voiceroom.viewmodel.RoomContainerViewModel";
    }
  }

  /**
   * BindsModule：将 RoomContainerViewModel 实例绑定为 ViewModel 类型。
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body: the map entry reuses whatever binding supplies RoomContainerViewModel, seen as
     * ViewModel.
     */
    @Binds
    @IntoMap                            // 放入 Map<String, ViewModel> 中
    @StringKey("com.zentabex.generation.business.voiceroom.viewmodel.RoomContainerViewModel")
    // Map 的 key 是 ViewModel 的全限定名字符串
    public abstract ViewModel binds(RoomContainerViewModel vm);
  }
}

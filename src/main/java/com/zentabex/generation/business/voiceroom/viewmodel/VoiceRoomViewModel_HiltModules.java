/*
 * Registers VoiceRoomViewModel with Hilt: KeyModule adds its full class name to a string set, and
 * BindsModule maps that name to the injected view model in a Map<String, ViewModel>.
 */
package com.zentabex.generation.business.voiceroom.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * VoiceRoomViewModel 的 Hilt 模块。
 *
 * VoiceRoomViewModel 依赖 RoomRepository、IMRepository、ReceiveMessageRepository 三个依赖。
 */
public final class VoiceRoomViewModel_HiltModules {
  private VoiceRoomViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey in BindsModule and the class's full name, or the set entry and
      // the map key would point to different names.
      return "com.zentabex.generation.business.voiceroom.viewmodel.VoiceRoomViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zentabex.generation.business.voiceroom.viewmodel.VoiceRoomViewModel")
    public abstract ViewModel binds(VoiceRoomViewModel vm);
  }
}

/*
 * Exposes the VoiceRoomViewModel key as a Dagger Factory<String>; get and provide return
 * KeyModule's constant, and create shares a single instance.
 */
package com.zentabex.generation.business.voiceroom.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceRoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VoiceRoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null from the module with an exception.
    return Preconditions.checkNotNullFromProvides(VoiceRoomViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: INSTANCE is created only on first use of create().
   */
  private static final class InstanceHolder {
    private static final VoiceRoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoiceRoomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the TopVoiceViewModel key as a Dagger Factory<String>; get and provide return
 * KeyModule's constant, and create always returns the same instance.
 */
package com.zentabex.generation.business.voiceroom.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopVoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopVoiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of passing on a null from the module.
    return Preconditions.checkNotNullFromProvides(TopVoiceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, when create() first loads this holder.
   */
  private static final class InstanceHolder {
    private static final TopVoiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopVoiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

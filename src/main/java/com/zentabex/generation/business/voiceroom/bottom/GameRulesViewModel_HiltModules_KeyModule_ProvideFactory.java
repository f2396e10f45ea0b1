/*
 * Exposes KeyModule's view model name to Dagger as a Factory of String, through one shared
 * instance.
 */
package com.zentabex.generation.business.voiceroom.bottom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameRulesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GameRulesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, because a @Provides value must not be null.
    return Preconditions.checkNotNullFromProvides(GameRulesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final GameRulesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameRulesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

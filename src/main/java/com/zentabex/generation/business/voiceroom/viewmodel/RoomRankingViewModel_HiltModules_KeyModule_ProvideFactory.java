/*
 * Exposes the RoomRankingViewModel key as a Dagger Factory<String>; get and provide both return
 * KeyModule's constant, and create returns one shared instance.
 */
package com.zentabex.generation.business.voiceroom.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomRankingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoomRankingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the module returns null.
    return Preconditions.checkNotNullFromProvides(RoomRankingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE once, the first time create() touches this holder.
   */
  private static final class InstanceHolder {
    private static final RoomRankingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoomRankingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

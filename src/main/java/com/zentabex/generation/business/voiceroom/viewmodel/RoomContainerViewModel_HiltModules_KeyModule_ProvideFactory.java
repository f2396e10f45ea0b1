/*
 * Supplies the RoomContainerViewModel key string as a Dagger Factory<String>; get and provide both
 * read the constant from KeyModule, and create hands out one shared, stateless instance.
 */
package com.zentabex.generation.business.voiceroom.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoomContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null, so a null key never reaches the string set.
    return Preconditions.checkNotNullFromProvides(RoomContainerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RoomContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoomContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies VoiceChildRoomViewModel's key string to Dagger as a Factory<String>. create always
 * returns one shared instance held in InstanceHolder. The instance get and the static provide both
 * call KeyModule.provide, then pass the result through checkNotNullFromProvides, which throws if
 * the string is null.
 */
package com.zentabex.generation.business.voiceroom.otherroom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class VoiceChildRoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // No state is kept, so one instance serves every caller.
  public static VoiceChildRoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast here, not later when the set is read, if the provides method ever yields null.
    return Preconditions.checkNotNullFromProvides(VoiceChildRoomViewModel_HiltModules.KeyModule.provide());
  }

  // Nested holder defers building the instance until create first touches it, and JVM class
  // initialization runs that only once.
  private static final class InstanceHolder {
    private static final VoiceChildRoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoiceChildRoomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

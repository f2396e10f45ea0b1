/*
 * Supplies KeyModule's RankingDetailViewModel name to Dagger as a Factory of String, using a
 * single shared factory instance.
 */
package com.zentabex.generation.business.voiceroom.bottom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankingDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RankingDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() yields null, because values from @Provides methods must not be
    // null.
    return Preconditions.checkNotNullFromProvides(RankingDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates the single instance only when create() first references it.
   */
  private static final class InstanceHolder {
    private static final RankingDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RankingDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

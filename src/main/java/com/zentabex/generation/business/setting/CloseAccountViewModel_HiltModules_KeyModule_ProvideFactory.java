/*
 * Supplies the CloseAccountViewModel key string to Dagger as a Factory. get() delegates to
 * provide(), which calls KeyModule.provide() and passes the result through a non-null check.
 * create() returns one shared instance, built the first time InstanceHolder is touched.
 */
package com.zentabex.generation.business.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CloseAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CloseAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CloseAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CloseAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloseAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

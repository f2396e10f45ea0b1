/*
 * Presents KeyModule.provide() as a Dagger Factory of String: get() delegates to the static
 * provide(), which returns the VisitorViewModel key and throws through checkNotNullFromProvides if
 * it is null. create() shares a single instance.
 */
package com.zentabex.generation.business.visitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VisitorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VisitorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VisitorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created only once InstanceHolder is loaded, which first happens inside create().
     */
    private static final VisitorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisitorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

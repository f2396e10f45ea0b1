/*
 * Supplies the MainDownloadViewModel key string to Dagger through one shared factory instance.
 * That instance is held in a nested class, which Java initializes on first use. get and provide
 * both return KeyModule.provide after a non-null check.
 */
package com.zentabex.generation.business.mainpage.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainDownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainDownloadViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MainDownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainDownloadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

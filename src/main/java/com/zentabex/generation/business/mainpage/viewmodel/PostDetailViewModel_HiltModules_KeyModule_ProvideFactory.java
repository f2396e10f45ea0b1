/*
 * Supplies the PostDetailViewModel key string to Dagger through one shared factory instance. That
 * instance is held in a nested class, which Java initializes on first use. get and provide both
 * return KeyModule.provide after a non-null check.
 */
package com.zentabex.generation.business.mainpage.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PostDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PostDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

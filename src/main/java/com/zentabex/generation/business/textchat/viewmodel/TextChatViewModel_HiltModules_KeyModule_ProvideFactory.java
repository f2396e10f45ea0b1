/*
 * Wraps KeyModule.provide() as a Dagger Factory of String: get() and the static provide() both
 * return the TextChatViewModel key, and checkNotNullFromProvides throws if that method ever
 * returns null. create() returns one shared instance.
 */
package com.zentabex.generation.business.textchat.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TextChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TextChatViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched through create(), so the class loader makes it a
     * lazy single instance.
     */
    private static final TextChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TextChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

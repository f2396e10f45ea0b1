/*
 * Supplies PreferenceStorage by fetching a Context from contextProvider and passing it to
 * AppModule.providePreference; each get() calls the module again, and create or the static method
 * let callers build the factory or invoke the module directly.
 */
package com.zentabex.generation.di;

import android.content.Context;

import com.zentabex.generation.data.local.PreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferenceFactory implements Factory<PreferenceStorage> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferenceFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStorage get() {
    return providePreference(module, contextProvider.get());
  }

  public static AppModule_ProvidePreferenceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferenceFactory(module, contextProvider);
  }

  public static PreferenceStorage providePreference(AppModule instance, Context context) {
    // A null return from providePreference is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePreference(context));
  }
}

/*
 * Supplies an OkHttpClient by taking PreferenceStorage from storageProvider and passing it to
 * AppModule.provideOkHttpClient. get() repeats both steps on each call, so this factory holds no
 * client itself.
 */
package com.zentabex.generation.di;

import com.zentabex.generation.data.local.PreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<PreferenceStorage> storageProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule module,
      Provider<PreferenceStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public OkHttpClient get() {
    // The storage is fetched here, at get time, not when the factory is built.
    return provideOkHttpClient(module, storageProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module,
      Provider<PreferenceStorage> storageProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, storageProvider);
  }

  public static OkHttpClient provideOkHttpClient(AppModule instance, PreferenceStorage storage) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so null
    // never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(storage));
  }
}

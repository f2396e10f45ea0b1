/*
 * Supplies the ApiService by handing the OkHttpClient from okHttpClientProvider to
 * AppModule.provideRetrofitService, so the client must be resolvable before the service can be
 * built; no instance is kept between get() calls.
 */
package com.zentabex.generation.di;

import com.zentabex.generation.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideRetrofitServiceFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideRetrofitServiceFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiService get() {
    return provideRetrofitService(module, okHttpClientProvider.get());
  }

  public static AppModule_ProvideRetrofitServiceFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideRetrofitServiceFactory(module, okHttpClientProvider);
  }

  public static ApiService provideRetrofitService(AppModule instance, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException when the module method yields null
    // instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitService(okHttpClient));
  }
}

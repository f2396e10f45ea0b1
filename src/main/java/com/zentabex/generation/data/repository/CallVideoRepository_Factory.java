/*
 * Supplies CallVideoRepository objects to Dagger from two providers, one for ApiService and one
 * for PreferenceStorage. The factory only stores the providers. Each get resolves both, in that
 * order, and hands them to newInstance, which calls the constructor and does nothing else.
 */
package com.zentabex.generation.data.repository;

import com.zentabex.generation.data.local.PreferenceStorage;
import com.zentabex.generation.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallVideoRepository_Factory implements Factory<CallVideoRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PreferenceStorage> storageProvider;

  public CallVideoRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<PreferenceStorage> storageProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public CallVideoRepository get() {
    return newInstance(apiServiceProvider.get(), storageProvider.get());
  }

  public static CallVideoRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<PreferenceStorage> storageProvider) {
    return new CallVideoRepository_Factory(apiServiceProvider, storageProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code outside Dagger can build a repository
   * without providers.
   */
  public static CallVideoRepository newInstance(ApiService apiService, PreferenceStorage storage) {
    return new CallVideoRepository(apiService, storage);
  }
}

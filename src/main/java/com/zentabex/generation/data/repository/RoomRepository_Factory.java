/*
 * Builds RoomRepository objects for Dagger from an ApiService provider and a storage provider. The
 * storage here is typed as the concrete SharedPreferenceStorage rather than PreferenceStorage, so
 * the binding this factory consumes must be for that class. get resolves both providers on each
 * call, ApiService first.
 */
package com.zentabex.generation.data.repository;

import com.zentabex.generation.data.local.SharedPreferenceStorage;
import com.zentabex.generation.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomRepository_Factory implements Factory<RoomRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharedPreferenceStorage> storageProvider;

  public RoomRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferenceStorage> storageProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public RoomRepository get() {
    return newInstance(apiServiceProvider.get(), storageProvider.get());
  }

  public static RoomRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferenceStorage> storageProvider) {
    return new RoomRepository_Factory(apiServiceProvider, storageProvider);
  }

  /**
   * Direct construction with arguments that are already resolved; no providers are involved.
   */
  public static RoomRepository newInstance(ApiService apiService, SharedPreferenceStorage storage) {
    return new RoomRepository(apiService, storage);
  }
}

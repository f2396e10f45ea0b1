/*
 * Builds IMRepository objects for Dagger from providers of ApiService, VoiceRtcClient and
 * PreferenceStorage. create stores the three providers. get resolves each one once per call, in
 * the order api, client, storage, and passes the results to newInstance, which only calls the
 * constructor.
 */
package com.zentabex.generation.data.repository;

import com.zentabex.generation.data.VoiceRtcClient;
import com.zentabex.generation.data.local.PreferenceStorage;
import com.zentabex.generation.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMRepository_Factory implements Factory<IMRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<VoiceRtcClient> clientProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public IMRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<VoiceRtcClient> clientProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.clientProvider = clientProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public IMRepository get() {
    // Every get yields a new repository. Whether the VoiceRtcClient it receives is shared or fresh
    // depends on that provider, not on this class.
    return newInstance(apiServiceProvider.get(), clientProvider.get(), preferenceStorageProvider.get());
  }

  public static IMRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<VoiceRtcClient> clientProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new IMRepository_Factory(apiServiceProvider, clientProvider, preferenceStorageProvider);
  }

  /**
   * Accepts objects that are already resolved, so the repository can be built without Dagger
   * providers.
   */
  public static IMRepository newInstance(ApiService apiService, VoiceRtcClient client,
      PreferenceStorage preferenceStorage) {
    return new IMRepository(apiService, client, preferenceStorage);
  }
}

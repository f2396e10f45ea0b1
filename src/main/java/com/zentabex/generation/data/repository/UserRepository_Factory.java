/*
 * Supplies UserRepository objects to Dagger from an ApiService provider and a PreferenceStorage
 * provider. The factory only holds the providers. Each get resolves both, ApiService first, and
 * passes them to newInstance, which calls the constructor.
 */
package com.zentabex.generation.data.repository;

import com.zentabex.generation.data.local.PreferenceStorage;
import com.zentabex.generation.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PreferenceStorage> storageProvider;

  public UserRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<PreferenceStorage> storageProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public UserRepository get() {
    // Each call builds a new repository, so any reuse across callers has to come from outside this
    // class.
    return newInstance(apiServiceProvider.get(), storageProvider.get());
  }

  public static UserRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<PreferenceStorage> storageProvider) {
    return new UserRepository_Factory(apiServiceProvider, storageProvider);
  }

  public static UserRepository newInstance(ApiService apiService, PreferenceStorage storage) {
    return new UserRepository(apiService, storage);
  }
}

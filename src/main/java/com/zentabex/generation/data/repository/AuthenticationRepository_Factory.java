/*
 * Provides AuthenticationRepository instances to Dagger, each built around the ApiService from the
 * held provider. The constructor and create only store the provider. The ApiService is resolved
 * once per get call and never at factory construction.
 */
package com.zentabex.generation.data.repository;

import com.zentabex.generation.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRepository_Factory implements Factory<AuthenticationRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public AuthenticationRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AuthenticationRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AuthenticationRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AuthenticationRepository_Factory(apiServiceProvider);
  }

  /**
   * Builds the repository directly from an ApiService that is already in hand, with no providers
   * involved.
   */
  public static AuthenticationRepository newInstance(ApiService apiService) {
    return new AuthenticationRepository(apiService);
  }
}

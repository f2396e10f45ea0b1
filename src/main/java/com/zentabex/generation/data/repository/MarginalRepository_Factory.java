/*
 * Supplies MarginalRepository objects to Dagger, each built around an ApiService taken from the
 * stored provider every time get runs.
 */
package com.zentabex.generation.data.repository;

import com.zentabex.generation.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarginalRepository_Factory implements Factory<MarginalRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public MarginalRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MarginalRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Returns a new factory on each call; the provider is held, not resolved, until get.
   */
  public static MarginalRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MarginalRepository_Factory(apiServiceProvider);
  }

  /**
   * Builds a repository straight from an ApiService that is already resolved.
   */
  public static MarginalRepository newInstance(ApiService apiService) {
    return new MarginalRepository(apiService);
  }
}

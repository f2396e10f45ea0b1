/*
 * Builds DiamondRepository objects for Dagger from a single ApiService provider, which get
 * resolves anew on each call before passing the result to newInstance.
 */
package com.zentabex.generation.data.repository;

import com.zentabex.generation.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiamondRepository_Factory implements Factory<DiamondRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public DiamondRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DiamondRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Wraps the provider in a new factory on every call; no factory is cached here.
   */
  public static DiamondRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new DiamondRepository_Factory(apiServiceProvider);
  }

  public static DiamondRepository newInstance(ApiService apiService) {
    return new DiamondRepository(apiService);
  }
}

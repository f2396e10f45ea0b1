/*
 * Builds MarginalViewModel instances for Dagger. get() asks the stored provider for a
 * MarginalRepository on each call and passes it to newInstance, so every call constructs a new
 * view model. create() wraps a provider in a factory, and newInstance() constructs directly when a
 * repository is already at hand.
 */
package com.zentabex.generation.business.marginal;

import com.zentabex.generation.data.repository.MarginalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarginalViewModel_Factory implements Factory<MarginalViewModel> {
  private final Provider<MarginalRepository> marginalRepositoryProvider;

  public MarginalViewModel_Factory(Provider<MarginalRepository> marginalRepositoryProvider) {
    this.marginalRepositoryProvider = marginalRepositoryProvider;
  }

  @Override
  public MarginalViewModel get() {
    return newInstance(marginalRepositoryProvider.get());
  }

  public static MarginalViewModel_Factory create(
      Provider<MarginalRepository> marginalRepositoryProvider) {
    return new MarginalViewModel_Factory(marginalRepositoryProvider);
  }

  public static MarginalViewModel newInstance(MarginalRepository marginalRepository) {
    return new MarginalViewModel(marginalRepository);
  }
}

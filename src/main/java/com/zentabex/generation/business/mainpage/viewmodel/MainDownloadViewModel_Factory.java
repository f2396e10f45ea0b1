/*
 * Builds a MainDownloadViewModel for Dagger. get pulls a GiftRepository from the stored provider
 * and passes it to newInstance, which calls the constructor. create wraps a provider in a new
 * factory.
 */
package com.zentabex.generation.business.mainpage.viewmodel;

import com.zentabex.generation.data.repository.GiftRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainDownloadViewModel_Factory implements Factory<MainDownloadViewModel> {
  private final Provider<GiftRepository> giftRepositoryProvider;

  public MainDownloadViewModel_Factory(Provider<GiftRepository> giftRepositoryProvider) {
    this.giftRepositoryProvider = giftRepositoryProvider;
  }

  @Override
  public MainDownloadViewModel get() {
    // Each call to get builds a new view model.
    return newInstance(giftRepositoryProvider.get());
  }

  public static MainDownloadViewModel_Factory create(
      Provider<GiftRepository> giftRepositoryProvider) {
    return new MainDownloadViewModel_Factory(giftRepositoryProvider);
  }

  public static MainDownloadViewModel newInstance(GiftRepository giftRepository) {
    return new MainDownloadViewModel(giftRepository);
  }
}

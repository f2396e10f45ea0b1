/*
 * Produces GiftSVGAHelper objects for Dagger: get() pulls a GiftRepository from the stored
 * provider at call time and gives it to newInstance, which calls the constructor. Every get()
 * builds a new helper.
 */
package com.zentabex.generation.business.voiceroom;

import com.zentabex.generation.data.repository.GiftRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftSVGAHelper_Factory implements Factory<GiftSVGAHelper> {
  private final Provider<GiftRepository> repositoryProvider;

  public GiftSVGAHelper_Factory(Provider<GiftRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GiftSVGAHelper get() {
    return newInstance(repositoryProvider.get());
  }

  public static GiftSVGAHelper_Factory create(Provider<GiftRepository> repositoryProvider) {
    return new GiftSVGAHelper_Factory(repositoryProvider);
  }

  /**
   * Builds the helper straight from a repository, with no provider involved.
   */
  public static GiftSVGAHelper newInstance(GiftRepository repository) {
    return new GiftSVGAHelper(repository);
  }
}

/*
 * Supplies VisitorViewModel objects for Dagger: get() reads a UserRepository from the stored
 * provider at call time and hands it to newInstance, which runs the constructor. Nothing is
 * cached, so every get() builds a new view model.
 */
package com.zentabex.generation.business.visitor;

import com.zentabex.generation.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorViewModel_Factory implements Factory<VisitorViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public VisitorViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public VisitorViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static VisitorViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new VisitorViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Static, so a caller with a UserRepository already in hand can build the view model without a
   * factory.
   */
  public static VisitorViewModel newInstance(UserRepository userRepository) {
    return new VisitorViewModel(userRepository);
  }
}

/*
 * Produces FriendListViewModel objects for Dagger from a UserRepository Provider, not a room
 * repository. The provider is stored at construction or by create. get resolves a repository and
 * passes it to newInstance, which calls the constructor, so every get yields a fresh view model.
 */
package com.zentabex.generation.business.voiceroom.viewmodel;

import com.zentabex.generation.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FriendListViewModel_Factory implements Factory<FriendListViewModel> {
  // Kept unresolved until get, so making the factory does not build the repository.
  private final Provider<UserRepository> userRepositoryProvider;

  public FriendListViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FriendListViewModel get() {
    // Resolves on each call; whether view models share one repository is decided by the binding's
    // scope.
    return newInstance(userRepositoryProvider.get());
  }

  public static FriendListViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new FriendListViewModel_Factory(userRepositoryProvider);
  }

  // Static path that needs no provider; the constructor takes the UserRepository as its only
  // argument.
  public static FriendListViewModel newInstance(UserRepository userRepository) {
    return new FriendListViewModel(userRepository);
  }
}

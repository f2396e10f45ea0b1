/*
 * Creates UserCenterViewModel objects for Dagger: get() fetches a RoomRepository from the stored
 * provider on every call and forwards it to newInstance, which invokes the constructor. No
 * instance is cached here, so two get() calls give two separate view models.
 */
package com.zentabex.generation.business.userinfo;

import com.zentabex.generation.data.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterViewModel_Factory implements Factory<UserCenterViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public UserCenterViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public UserCenterViewModel get() {
    return newInstance(roomRepositoryProvider.get());
  }

  public static UserCenterViewModel_Factory create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new UserCenterViewModel_Factory(roomRepositoryProvider);
  }

  /**
   * Lets code that already has a repository build the view model directly, skipping the provider.
   */
  public static UserCenterViewModel newInstance(RoomRepository roomRepository) {
    return new UserCenterViewModel(roomRepository);
  }
}

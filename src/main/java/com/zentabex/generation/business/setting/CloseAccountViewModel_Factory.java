/*
 * Builds CloseAccountViewModel instances for Dagger. get() asks the stored provider for a
 * RoomRepository on each call and passes it to newInstance, so every call constructs a new view
 * model. create() wraps a provider in a factory, and newInstance() constructs directly with a
 * given repository.
 */
package com.zentabex.generation.business.setting;

import com.zentabex.generation.data.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseAccountViewModel_Factory implements Factory<CloseAccountViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public CloseAccountViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public CloseAccountViewModel get() {
    return newInstance(roomRepositoryProvider.get());
  }

  public static CloseAccountViewModel_Factory create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new CloseAccountViewModel_Factory(roomRepositoryProvider);
  }

  public static CloseAccountViewModel newInstance(RoomRepository roomRepository) {
    return new CloseAccountViewModel(roomRepository);
  }
}

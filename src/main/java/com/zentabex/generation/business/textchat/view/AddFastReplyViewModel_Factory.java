/*
 * Builds AddFastReplyViewModel instances for Dagger. get() asks the stored provider for a
 * RoomRepository on each call and passes it to newInstance, so every call constructs a new view
 * model. create() wraps a provider in a factory, and newInstance() constructs directly with a
 * given repository.
 */
package com.zentabex.generation.business.textchat.view;

import com.zentabex.generation.data.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFastReplyViewModel_Factory implements Factory<AddFastReplyViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public AddFastReplyViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public AddFastReplyViewModel get() {
    return newInstance(roomRepositoryProvider.get());
  }

  public static AddFastReplyViewModel_Factory create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new AddFastReplyViewModel_Factory(roomRepositoryProvider);
  }

  public static AddFastReplyViewModel newInstance(RoomRepository roomRepository) {
    return new AddFastReplyViewModel(roomRepository);
  }
}

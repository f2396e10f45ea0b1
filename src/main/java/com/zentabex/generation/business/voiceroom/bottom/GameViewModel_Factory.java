/*
 * Builds GameViewModel instances for Dagger. Each get() pulls a RoomRepository from the stored
 * provider and hands it to the view model's constructor.
 */
package com.zentabex.generation.business.voiceroom.bottom;

import com.zentabex.generation.data.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameViewModel_Factory implements Factory<GameViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public GameViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public GameViewModel get() {
    return newInstance(roomRepositoryProvider.get());
  }

  public static GameViewModel_Factory create(Provider<RoomRepository> roomRepositoryProvider) {
    return new GameViewModel_Factory(roomRepositoryProvider);
  }

  /**
   * The static path takes a repository directly, so callers that already hold one need no
   * provider.
   */
  public static GameViewModel newInstance(RoomRepository roomRepository) {
    return new GameViewModel(roomRepository);
  }
}

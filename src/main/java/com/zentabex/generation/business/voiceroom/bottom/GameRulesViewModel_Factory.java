/*
 * Builds GameRulesViewModel instances for Dagger. The factory keeps a RoomRepository provider, and
 * each get() asks that provider for a repository and passes it to the view model's constructor.
 */
package com.zentabex.generation.business.voiceroom.bottom;

import com.zentabex.generation.data.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameRulesViewModel_Factory implements Factory<GameRulesViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public GameRulesViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public GameRulesViewModel get() {
    return newInstance(roomRepositoryProvider.get());
  }

  public static GameRulesViewModel_Factory create(Provider<RoomRepository> roomRepositoryProvider) {
    return new GameRulesViewModel_Factory(roomRepositoryProvider);
  }

  /**
   * The static path takes a repository directly, so callers that already hold one skip the
   * provider.
   */
  public static GameRulesViewModel newInstance(RoomRepository roomRepository) {
    return new GameRulesViewModel(roomRepository);
  }
}

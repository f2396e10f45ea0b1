/*
 * Builds RoomRankingViewModel instances. create wraps a RoomRepository provider, get asks that
 * provider for a repository and passes it on, and newInstance calls the constructor directly.
 */
package com.zentabex.generation.business.voiceroom.viewmodel;

import com.zentabex.generation.data.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomRankingViewModel_Factory implements Factory<RoomRankingViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public RoomRankingViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public RoomRankingViewModel get() {
    // The provider is asked on each call, so each call builds a new view model; whether they share
    // a repository depends on how RoomRepository is scoped.
    return newInstance(roomRepositoryProvider.get());
  }

  public static RoomRankingViewModel_Factory create(Provider<RoomRepository> roomRepositoryProvider) {
    return new RoomRankingViewModel_Factory(roomRepositoryProvider);
  }

  public static RoomRankingViewModel newInstance(RoomRepository roomRepository) {
    return new RoomRankingViewModel(roomRepository);
  }
}

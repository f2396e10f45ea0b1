/*
 * Builds RankingDetailViewModel instances for Dagger. The factory stores a RoomRepository
 * provider, and each get() asks it for a repository and passes that to the view model's
 * constructor.
 */
package com.zentabex.generation.business.voiceroom.bottom;

import com.zentabex.generation.data.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingDetailViewModel_Factory implements Factory<RankingDetailViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public RankingDetailViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public RankingDetailViewModel get() {
    return newInstance(roomRepositoryProvider.get());
  }

  public static RankingDetailViewModel_Factory create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new RankingDetailViewModel_Factory(roomRepositoryProvider);
  }

  /**
   * The static path builds the view model from a repository the caller already holds, with no
   * provider involved.
   */
  public static RankingDetailViewModel newInstance(RoomRepository roomRepository) {
    return new RankingDetailViewModel(roomRepository);
  }
}

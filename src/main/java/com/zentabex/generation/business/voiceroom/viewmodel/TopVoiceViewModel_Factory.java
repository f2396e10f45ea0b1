/*
 * Creates TopVoiceViewModel objects from a RoomNoticeRepository provider: get pulls a repository
 * and passes it to newInstance. The static create and newInstance let callers build either the
 * factory or the view model directly.
 */
package com.zentabex.generation.business.voiceroom.viewmodel;

import com.zentabex.generation.data.repository.RoomNoticeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopVoiceViewModel_Factory implements Factory<TopVoiceViewModel> {
  private final Provider<RoomNoticeRepository> roomNoticeRepositoryProvider;

  public TopVoiceViewModel_Factory(
      Provider<RoomNoticeRepository> roomNoticeRepositoryProvider) {
    this.roomNoticeRepositoryProvider = roomNoticeRepositoryProvider;
  }

  @Override
  public TopVoiceViewModel get() {
    // Builds a new view model on every call; the repository is shared only if its provider returns
    // the same one.
    return newInstance(roomNoticeRepositoryProvider.get());
  }

  public static TopVoiceViewModel_Factory create(
      Provider<RoomNoticeRepository> roomNoticeRepositoryProvider) {
    return new TopVoiceViewModel_Factory(roomNoticeRepositoryProvider);
  }

  public static TopVoiceViewModel newInstance(RoomNoticeRepository roomNoticeRepository) {
    return new TopVoiceViewModel(roomNoticeRepository);
  }
}

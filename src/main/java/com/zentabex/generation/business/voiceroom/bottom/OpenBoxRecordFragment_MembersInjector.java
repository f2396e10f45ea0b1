/*
 * Fills OpenBoxRecordFragment's roomRepository field for Dagger. injectMembers pulls a repository
 * from the stored provider and passes it to the static setter, which assigns the field.
 */
package com.zentabex.generation.business.voiceroom.bottom;

import com.zentabex.generation.data.repository.RoomRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenBoxRecordFragment_MembersInjector implements MembersInjector<OpenBoxRecordFragment> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public OpenBoxRecordFragment_MembersInjector(
      Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  public static MembersInjector<OpenBoxRecordFragment> create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new OpenBoxRecordFragment_MembersInjector(roomRepositoryProvider);
  }

  @Override
  public void injectMembers(OpenBoxRecordFragment instance) {
    injectRoomRepository(instance, roomRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible to this package. The fragment has no
   * repository until injectMembers or this method runs.
   */
  public static void injectRoomRepository(OpenBoxRecordFragment instance,
      RoomRepository roomRepository) {
    instance.roomRepository = roomRepository;
  }
}

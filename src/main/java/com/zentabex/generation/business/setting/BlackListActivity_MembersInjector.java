/*
 * Fills the roomRepository field of a BlackListActivity. injectMembers fetches a RoomRepository
 * from the stored provider and hands it to the static injectRoomRepository, which writes the
 * field. That static method can also be called alone with a repository already obtained.
 */
package com.zentabex.generation.business.setting;

import com.zentabex.generation.data.repository.RoomRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackListActivity_MembersInjector implements MembersInjector<BlackListActivity> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public BlackListActivity_MembersInjector(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  public static MembersInjector<BlackListActivity> create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new BlackListActivity_MembersInjector(roomRepositoryProvider);
  }

  @Override
  public void injectMembers(BlackListActivity instance) {
    injectRoomRepository(instance, roomRepositoryProvider.get());
  }

  public static void injectRoomRepository(BlackListActivity instance,
      RoomRepository roomRepository) {
    // Writes the field directly, so roomRepository must not be private in BlackListActivity.
    instance.roomRepository = roomRepository;
  }
}

/*
 * Fills the roomRepository field of a CountAndSafeActivity. injectMembers fetches a RoomRepository
 * from the stored provider and hands it to the static injectRoomRepository, which writes the
 * field. That static method can also be called alone with a repository already obtained.
 */
package com.zentabex.generation.business.setting;

import com.zentabex.generation.data.repository.RoomRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountAndSafeActivity_MembersInjector implements MembersInjector<CountAndSafeActivity> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public CountAndSafeActivity_MembersInjector(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  public static MembersInjector<CountAndSafeActivity> create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new CountAndSafeActivity_MembersInjector(roomRepositoryProvider);
  }

  @Override
  public void injectMembers(CountAndSafeActivity instance) {
    injectRoomRepository(instance, roomRepositoryProvider.get());
  }

  public static void injectRoomRepository(CountAndSafeActivity instance,
      RoomRepository roomRepository) {
    // Writes the field directly, so roomRepository must not be private in CountAndSafeActivity.
    instance.roomRepository = roomRepository;
  }
}

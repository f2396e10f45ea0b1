/*
 * Fills the roomRepository field of a ChooseGenderActivity. injectMembers fetches a RoomRepository
 * from the stored provider and hands it to the static injectRoomRepository, which writes the
 * field. That static method can also be called alone with a repository already obtained.
 */
package com.zentabex.generation.business.start.view;

import com.zentabex.generation.data.repository.RoomRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseGenderActivity_MembersInjector implements MembersInjector<ChooseGenderActivity> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public ChooseGenderActivity_MembersInjector(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  public static MembersInjector<ChooseGenderActivity> create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new ChooseGenderActivity_MembersInjector(roomRepositoryProvider);
  }

  @Override
  public void injectMembers(ChooseGenderActivity instance) {
    injectRoomRepository(instance, roomRepositoryProvider.get());
  }

  public static void injectRoomRepository(ChooseGenderActivity instance,
      RoomRepository roomRepository) {
    // Writes the field directly, so roomRepository must not be private in ChooseGenderActivity.
    instance.roomRepository = roomRepository;
  }
}

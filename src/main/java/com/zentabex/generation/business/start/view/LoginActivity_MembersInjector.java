/*
 * Fills the roomRepository field of a LoginActivity. injectMembers fetches a RoomRepository from
 * the stored provider and hands it to the static injectRoomRepository, which writes the field.
 * That static method can also be called alone with a repository already obtained.
 */
package com.zentabex.generation.business.start.view;

import com.zentabex.generation.data.repository.RoomRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public LoginActivity_MembersInjector(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new LoginActivity_MembersInjector(roomRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectRoomRepository(instance, roomRepositoryProvider.get());
  }

  public static void injectRoomRepository(LoginActivity instance, RoomRepository roomRepository) {
    // Writes the field directly, so roomRepository must not be private in LoginActivity.
    instance.roomRepository = roomRepository;
  }
}

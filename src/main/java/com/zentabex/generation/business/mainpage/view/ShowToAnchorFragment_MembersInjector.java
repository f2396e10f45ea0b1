/*
 * Fills the roomRepository field of a ShowToAnchorFragment from a Dagger provider. The
 * constructor, or the static create method, stores that provider. injectMembers then fetches one
 * RoomRepository from it and passes it to the static setter.
 */
package com.zentabex.generation.business.mainpage.view;

import com.zentabex.generation.data.repository.RoomRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowToAnchorFragment_MembersInjector implements MembersInjector<ShowToAnchorFragment> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public ShowToAnchorFragment_MembersInjector(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  public static MembersInjector<ShowToAnchorFragment> create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new ShowToAnchorFragment_MembersInjector(roomRepositoryProvider);
  }

  @Override
  public void injectMembers(ShowToAnchorFragment instance) {
    // get is called on every injection, so whether two fragments share one repository depends on
    // how the provider is scoped.
    injectRoomRepository(instance, roomRepositoryProvider.get());
  }

  public static void injectRoomRepository(ShowToAnchorFragment instance,
      RoomRepository roomRepository) {
    instance.roomRepository = roomRepository;
  }
}

/*
 * Fills the roomRepository field of a SayHiSendDialogFragment from a Dagger provider. The
 * constructor, or the static create method, stores that provider. injectMembers then fetches one
 * RoomRepository from it and passes it to the static setter.
 */
package com.zentabex.generation.business.mainpage.view;

import com.zentabex.generation.data.repository.RoomRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SayHiSendDialogFragment_MembersInjector implements MembersInjector<SayHiSendDialogFragment> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public SayHiSendDialogFragment_MembersInjector(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  public static MembersInjector<SayHiSendDialogFragment> create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new SayHiSendDialogFragment_MembersInjector(roomRepositoryProvider);
  }

  @Override
  public void injectMembers(SayHiSendDialogFragment instance) {
    // get is called on every injection, so whether two fragments share one repository depends on
    // how the provider is scoped.
    injectRoomRepository(instance, roomRepositoryProvider.get());
  }

  public static void injectRoomRepository(SayHiSendDialogFragment instance,
      RoomRepository roomRepository) {
    instance.roomRepository = roomRepository;
  }
}
